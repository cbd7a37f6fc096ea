/*
 * Displays a location message as a title, a subtitle and a map snapshot inside a bubble 65% of the
 * screen wide. Views are looked up once in inflateContentView and refilled from the
 * MyLocationAttachment on every bind. A tap hands the stored coordinates to the UI kit's
 * registered location provider to open a map.
 */
package com.netease.nim.demo.session.extension.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.attachment.MyLocationAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderMyLocation extends MsgViewHolderBase {
    public ImageView mapView;

    public TextView addressText;
    public TextView tvDetail;
    private ConstraintLayout layoutContent;

    public MsgViewHolderMyLocation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_my_location;
    }

    @Override
    public void inflateContentView() {
        mapView = (ImageView) view.findViewById(R.id.message_item_location_image);
        addressText = (TextView) view.findViewById(R.id.tv_address);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        layoutContent = (ConstraintLayout) view.findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        MyLocationAttachment attachment = (MyLocationAttachment) message.getAttachment();
        addressText.setText(attachment.getLocationTitle());
        tvDetail.setText(attachment.getLocationSubTitle());

        setLayoutWidth((int) (getScreenWidth() * 0.65), layoutContent);
        loadThumbnailImage(attachment.getLocationImg(), "jpeg");

    }

    private void loadThumbnailImage(String path, final String mimeType) {
        // The same default map drawable appears while the snapshot loads and again if Glide fails
        // to load it, so a bad or missing image source still shows a map picture.
        Glide.with(context).load(path).placeholder(R.drawable.img_default_map)
                .error(R.drawable.img_default_map).into(mapView);
    }

    @Override
    public void onItemClick() {
        // Tapping does nothing when no location provider is registered. Otherwise longitude is
        // passed before latitude, with the title used as the map label.
        if (NimUIKitImpl.getLocationProvider() != null) {
            MyLocationAttachment attachment = (MyLocationAttachment) message.getAttachment();
            NimUIKitImpl.getLocationProvider().openMap(context, attachment.getLng(), attachment.getLat(),
                    attachment.getLocationTitle());
        }
    }
}
