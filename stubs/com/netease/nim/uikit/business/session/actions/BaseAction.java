// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * An entry of the chat input's "+" menu. Request codes made with makeRequestCode carry the action's
 * index, so the chat screen hands the result back to this action with the plain code.
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient int index;
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public Activity getActivity() { return container == null ? null : container.activity; }

    public String getAccount() { return container == null ? null : container.account; }

    public SessionTypeEnum getSessionType() { return container == null ? null : container.sessionType; }

    public Container getContainer() { return container; }

    public void setContainer(Container container) { this.container = container; }

    public int getIconResId() { return iconResId; }

    public int getTitleId() { return titleId; }

    public void setIndex(int index) { this.index = index; }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        if (container != null) container.proxy.sendMessage(message);
    }

    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
