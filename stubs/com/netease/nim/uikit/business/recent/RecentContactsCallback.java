// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** The one-line text for a custom message; null for the default. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);
}
