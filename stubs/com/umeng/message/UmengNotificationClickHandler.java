// Stand-in for UMeng push (com.umeng.message): what the app does when the user taps a push notification (not the real library).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** Runs the tapped message's action; a custom one goes to {@link #dealWithCustomAction}. */
    public void handleMessage(Context context, UMessage msg) {
        if ("go_custom".equals(msg.after_open)) dealWithCustomAction(context, msg);
    }

    /** The app's own handling of a custom action; nothing by default. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
