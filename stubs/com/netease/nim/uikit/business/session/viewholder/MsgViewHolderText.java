// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Text messages, and the one-line digest of any message that has no holder of its own. */
public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        if (bodyTextView != null) return;
        bodyTextView = new TextView(context);
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        bodyTextView.setPadding(p, p, p, p);
        bodyTextView.setMaxWidth((int) (getScreenWidth() * 0.65));
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected boolean isMiddleItem() {
        return message != null && (message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification);
    }

    @Override
    protected void bindContentView() {
        boolean received = isReceivedMessage();
        int res = received ? NimUIKitImpl.getOptions().messageLeftBackground : NimUIKitImpl.getOptions().messageRightBackground;
        if (res != 0) {
            bodyTextView.setBackgroundResource(res);
        } else {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(bodyTextView.getPaddingLeft());
            bubble.setColor(isMiddleItem() ? Color.TRANSPARENT : received ? Color.rgb(0xF0, 0xF2, 0xF5) : Color.rgb(0x33, 0x7E, 0xFF));
            bodyTextView.setBackground(bubble);
        }
        bodyTextView.setTextColor(isMiddleItem() ? Color.GRAY : received ? Color.parseColor("#31415F") : Color.WHITE);
        MoonUtil.identifyFaceExpression(context, bodyTextView, getDisplayText(), 0);
    }

    protected String getDisplayText() {
        if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.notification) return message.getContent();
        if (context instanceof BaseMessageActivity) return ((BaseMessageActivity) context).customization.getMessageDigest(message);
        return NimUIKitImpl.getCustomization(message.getSessionType()).getMessageDigest(message);
    }
}
