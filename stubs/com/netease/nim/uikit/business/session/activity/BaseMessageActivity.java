// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.list.MessageListPanel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A chat screen for one session (intent extra "account"). A subclass may give its own layout
 * (getContentViewId); the chat goes into its view with id message_fragment_container.
 */
public abstract class BaseMessageActivity extends UI {
    protected String sessionId;
    public SessionCustomization customization;
    protected MessageListPanel messagePanel;

    protected abstract SessionTypeEnum getSessionType();

    /** A layout of the subclass's own, or 0 for the plain chat screen. */
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        sessionId = intent.getStringExtra(NimUIKitImpl.EXTRA_ACCOUNT);
        if (sessionId == null) sessionId = "";
        customization = NimUIKitImpl.getCustomization(getSessionType());
        ViewGroup container = null;
        int layout = getContentViewId();
        if (layout != 0) {
            setContentView(layout);
            int id = getResources().getIdentifier("message_fragment_container", "id", getPackageName());
            View v = id == 0 ? null : findViewById(id);
            if (v instanceof ViewGroup) {
                container = (ViewGroup) v;
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                if (lp instanceof LinearLayout.LayoutParams) {
                    lp.height = 0;
                    ((LinearLayout.LayoutParams) lp).weight = 1f;
                } else if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                container.setLayoutParams(lp);
            }
        }
        if (container == null) {
            container = new FrameLayout(this);
            setContentView(container);
        }
        IMMessage anchor = (IMMessage) intent.getSerializableExtra(NimUIKitImpl.EXTRA_ANCHOR);
        messagePanel = new MessageListPanel(this, container, sessionId, getSessionType(), customization, anchor);
        refreshTitle();
    }

    protected void refreshTitle() {
        String title = UserInfoHelper.getUserTitleName(sessionId, getSessionType());
        setTitle(title);
        messagePanel.setTitle(title);
    }

    public String getSessionId() {
        return sessionId;
    }

    public MessageListPanel getMessagePanel() {
        return messagePanel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        messagePanel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        messagePanel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messagePanel != null) messagePanel.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        messagePanel.onActivityResult(requestCode, resultCode, data);
    }
}
