// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** A grid of a session's pictures and videos, with month headers (date items). */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATE = 1;
    private static final int TYPE_MEDIA = 2;
    private final Context context;
    private final List<MediaItem> items;

    public MediaAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    public boolean isDateType(int position) {
        return items.get(position).isDateType();
    }

    @Override
    public int getItemViewType(int position) {
        return isDateType(position) ? TYPE_DATE : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DATE) {
            TextView t = new TextView(context);
            t.setPadding(24, 16, 24, 8);
            t.setTextColor(Color.DKGRAY);
            return new RecyclerView.ViewHolder(t) {
            };
        }
        ImageView iv = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, context.getResources().getDisplayMetrics());
        iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setPadding(2, 2, 2, 2);
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        if (item.isDateType()) {
            ((TextView) holder.itemView).setText(TimeUtil.getDateTimeString(item.time, "yyyy年M月"));
            return;
        }
        MsgAttachment a = item.getMessage().getAttachment();
        String src = null;
        if (a instanceof ImageAttachment) {
            src = ((ImageAttachment) a).getThumbPath() != null ? ((ImageAttachment) a).getThumbPath() : ((ImageAttachment) a).getThumbUrl();
        } else if (a instanceof VideoAttachment) {
            src = ((VideoAttachment) a).getThumbPath() != null ? ((VideoAttachment) a).getThumbPath() : ((VideoAttachment) a).getThumbUrl();
        }
        Glide.with(context).load(src).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MediaItem {
        private final IMMessage message;
        private final boolean dateType;
        public long time;

        public MediaItem(IMMessage message, boolean isDateType) {
            this.message = message;
            this.dateType = isDateType;
            this.time = message == null ? 0 : message.getTime();
        }

        public IMMessage getMessage() {
            return message;
        }

        public boolean isDateType() {
            return dateType;
        }
    }
}
