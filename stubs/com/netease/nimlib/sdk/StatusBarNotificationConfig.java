// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk;

import android.app.Activity;

/** How the SDK reminds of a message in the status bar; only the fields the app sets. */
public class StatusBarNotificationConfig {
    /** The activity a tapped reminder starts, with the messages in extra "com.netease.nim.EXTRA.NOTIFY_CONTENT". */
    public Class<? extends Activity> notificationEntrance;
}
