// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/** What a chat screen offers besides text: extra input actions, title-bar buttons, and the one-line digest of a message. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public ArrayList<OptionsButton> buttons;

    public String getMessageDigest(IMMessage message) {
        if (message == null) return "";
        MsgTypeEnum t = message.getMsgType();
        switch (t) {
            case text:
            case tip:
                return message.getContent() == null ? "" : message.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                return message.getAttachment() instanceof FileAttachment
                        ? "[文件] " + ((FileAttachment) message.getAttachment()).getDisplayName() : "[文件]";
            case custom:
                return "[自定义消息]";
            default:
                return "[消息]";
        }
    }

    public abstract static class OptionsButton implements Serializable {
        public int iconId;
        public String title;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
