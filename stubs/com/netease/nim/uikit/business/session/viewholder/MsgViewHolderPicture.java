// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/** Picture messages: the picture itself as a thumbnail, from its local file or else its URL. */
public class MsgViewHolderPicture extends MsgViewHolderBase {
    protected ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        if (thumbnail != null) return;
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics());
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setBackgroundColor(Color.rgb(0xE0, 0xE3, 0xE8));
        contentContainer.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    protected void bindContentView() {
        ImageAttachment a = (ImageAttachment) message.getAttachment();
        Glide.with(context).load(a.getThumbPath() != null ? a.getThumbPath() : a.getThumbUrl()).into(thumbnail);
    }
}
