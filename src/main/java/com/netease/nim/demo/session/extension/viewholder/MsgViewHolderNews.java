/*
 * Renders a news message as a title, a source line, a date and an optional picture, in a bubble
 * 75% of the screen wide. All content is read from the message's NewsAttachment each time the
 * holder is bound.
 */
package com.netease.nim.demo.session.extension.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.attachment.NewsAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * @Description: 自定义新闻消息类型
 */
public class MsgViewHolderNews extends MsgViewHolderBase {

    private TextView tvTitle;
    private TextView tvSender;
    private TextView tvDate;
    private ImageView ivImg;
    private ConstraintLayout layoutContent;



    public MsgViewHolderNews(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_msg_news;
    }

    @Override
    public void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSender = (TextView) findViewById(R.id.tv_sender);
        tvDate = (TextView) findViewById(R.id.tv_date);
        ivImg = (ImageView) findViewById(R.id.iv_img);
        layoutContent = (ConstraintLayout) findViewById(R.id.layout_content);

    }

    @Override
    public void bindContentView() {
        // Width is applied before the null check, so a message without an attachment still gets
        // the sized bubble. On a 1080-wide screen this is (int)(1080 * 0.75) = 810.
        setLayoutWidth((int) (getScreenWidth() * 0.75), layoutContent);

        if(message.getAttachment() ==null){
            // With no attachment, the text and image views keep whatever they last displayed.
            return;
        }
        NewsAttachment attachment = (NewsAttachment) message.getAttachment();
        tvTitle.setText(attachment.getTitle());
        tvSender.setText("来源："+attachment.getSender());
        tvDate.setText(attachment.getDate());
        // A null or empty picture URL hides the image. The other branch sets it back to visible,
        // so a reused view hidden for an earlier message shows its picture again.
        if(TextUtils.isEmpty(attachment.getUrl())){
            ivImg.setVisibility(View.GONE);
        }else{
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(context).load(attachment.getUrl()).into(ivImg);
        }
        layoutContent.setOnClickListener(v -> {
        });


    }

}
