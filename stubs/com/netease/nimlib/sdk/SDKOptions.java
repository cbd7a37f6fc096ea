// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk;

/** Options handed to {@link NIMClient#init}; only the fields the app reads or sets. */
public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize = 350;
    public boolean sessionReadAck = true;
    public boolean teamNotificationMessageMarkUnread;
    /** Status-bar reminders of messages whose chat is not open; none when null. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
