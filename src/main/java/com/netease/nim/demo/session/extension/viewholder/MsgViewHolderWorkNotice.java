/*
 * Shows a message's WorkNoticeAttachment as a card: getContentResId names the layout,
 * inflateContentView caches its title, detail and container views, and bindContentView uses those
 * cached views to size the container and fill in the title.
 */
package com.netease.nim.demo.session.extension.viewholder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.attachment.WorkNoticeAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderWorkNotice extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvDetail;
    private ConstraintLayout layoutContent;

    public MsgViewHolderWorkNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_work_notice;
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);
        layoutContent = findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        // The card width is 75% of the screen, e.g. a 1080 px screen gives 810, truncated to int;
        // it is set before the null check, so cards without an attachment are still sized.
        setLayoutWidth((int) ((double) getScreenWidth() * (0.75)), layoutContent);

        if (message.getAttachment() == null) {
            return;
        }
        // The cast assumes the attachment is a WorkNoticeAttachment, and any other type throws
        // ClassCastException.
        WorkNoticeAttachment attachment = (WorkNoticeAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());
        tvDetail.setOnClickListener(view -> {

        });
    }

}
