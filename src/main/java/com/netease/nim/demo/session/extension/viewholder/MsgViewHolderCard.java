/*
 * Renders a contact-card chat message. inflateContentView looks up the card views once, and
 * bindContentView fills them on each bind from the message's CardAttachment, so inflation must
 * happen before binding.
 */
package com.netease.nim.demo.session.extension.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hl.utils.GlideUtil;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.attachment.CardAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * @Description: 自定义用户名片消息类型
 */
public class MsgViewHolderCard extends MsgViewHolderBase {

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvOrg;
    private ConstraintLayout layoutContent;

    public MsgViewHolderCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_card;
    }

    @Override
    public void inflateContentView() {
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvOrg = (TextView) view.findViewById(R.id.tv_org);
        layoutContent = (ConstraintLayout) view.findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {

        // The cast assumes this holder is bound only to messages carrying a CardAttachment. Any
        // other attachment type throws ClassCastException here.
        CardAttachment attachment = (CardAttachment) message.getAttachment();
        tvName.setText(attachment.getUserName());
        // TextUtils.isEmpty treats null and "" alike, so a card without an organization shows a
        // fixed fallback label instead of a blank line.
        String org = TextUtils.isEmpty(attachment.getUserOrg()) ? "个人名片" : attachment.getUserOrg();
        tvOrg.setText(org);

        // The bubble width is 65% of the screen width, truncated to an int. For example, a
        // 1080-wide screen gives (int)(1080 * 0.65) = 702.
        setLayoutWidth((int) (getScreenWidth() * 0.65), layoutContent);
        GlideUtil.loadHead(context, attachment.getHeadImgUrl(), ivHead, null);
    }

    @Override
    public void onItemClick() {
        CardAttachment attachment = (CardAttachment) message.getAttachment();

    }

}
