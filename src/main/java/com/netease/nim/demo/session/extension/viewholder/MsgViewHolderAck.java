package com.netease.nim.demo.session.extension.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Text message bubble that also shows a read/unread label under the sender's own messages when the
 * message asked for an acknowledgement.
 */
public  class MsgViewHolderAck extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderAck(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {

        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {

        // Background and text colour depend on direction and are set on every bind, so a recycled
        // holder never keeps the other side's style.
        layoutDirection();
        bodyTextView.setOnClickListener(v -> onItemClick());
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);

        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
         // Runs last so the label reflects the message just bound; every branch sets the label's
         // visibility, so no stale label survives recycling.
         setAckMsg();
    }
    /**
     * 消息发送后是否需要显示"已读"或"未读"标签。当前仅适用于单聊和高级群的消息，且为自己发送的消息
     */
    private void setAckMsg() {
        if (message.getSessionType() == SessionTypeEnum.P2P && message.needMsgAck() ) {
            if(!isReceivedMessage()){//自己发出去
                ackMsgTextView.setVisibility(View.VISIBLE);
                if (message.isRemoteRead()) {
                    ackMsgTextView.setText("已读");
                } else {
                    ackMsgTextView.setText("未读");
                }
            }
            else{//别人发过来
                ackMsgTextView.setVisibility(View.GONE);
                NIMSDK.getTeamService().sendTeamMessageReceipt(message);
            }

        } else if (message.getSessionType() == SessionTypeEnum.Team && message.needMsgAck()) {
            if(isReceivedMessage()) {//别人发过来
                ackMsgTextView.setVisibility(View.GONE);
                NIMSDK.getTeamService().sendTeamMessageReceipt(message);
            }else{
                ackMsgTextView.setVisibility(View.VISIBLE);
                // Both counts zero means no receipt data has arrived yet, so a neutral text is
                // shown instead of "0人未读".
                if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount() == 0) {
                    ackMsgTextView.setText( "还未查看");
                } else {
                    // Only the unread count is shown, e.g. 3 unread out of 10 recipients gives
                    // "3人未读".
                    ackMsgTextView.setText( message.getTeamMsgUnAckCount()+"人未读");
                }
            }
        } else {
            ackMsgTextView.setVisibility(View.GONE);
        }
    }
    /**
     * Reports no receipt display for this holder; read state is shown through setAckMsg instead.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(Color.parseColor("#31415F"));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.WHITE);
        }
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
