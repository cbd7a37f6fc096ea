// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** UIKit entry: init, the account, opening chats and the contact selector, registering view holders. */
public final class NimUIKit {
    private NimUIKit() {
    }

    public static void init(Context context) { NimUIKitImpl.init(context, null); }

    public static void init(Context context, UIKitOptions options) { NimUIKitImpl.init(context, options); }

    public static Context getContext() { return NimUIKitImpl.getContext(); }

    public static String getAccount() { return NimUIKitImpl.getAccount(); }

    public static void setAccount(String account) { NimUIKitImpl.setAccount(account); }

    public static void loginSuccess(String account) { NimUIKitImpl.loginSuccess(account); }

    public static void logout() { NimUIKitImpl.logout(); }

    public static void startP2PSession(Context context, String account) { startP2PSession(context, account, null); }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        NimUIKitImpl.startSession(context, account, SessionTypeEnum.P2P, anchor);
    }

    public static void startTeamSession(Context context, String teamId) { startTeamSession(context, teamId, null); }

    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        NimUIKitImpl.startSession(context, teamId, SessionTypeEnum.Team, anchor);
    }

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        NimUIKitImpl.startContactSelector(context, option, requestCode);
    }

    /** The chat screen opened for P2P (or team) sessions, e.g. the app's own subclass of P2PMessageActivity. */
    public static void setSessionActivity(SessionTypeEnum type, Class<? extends Activity> activity) {
        NimUIKitImpl.setSessionActivity(type, activity);
    }

    public static void setContactSelectActivity(Class<? extends Activity> activity) {
        NimUIKitImpl.setContactSelectActivity(activity);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonTeamSessionCustomization(customization);
    }

    public static void setLocationProvider(LocationProvider provider) { NimUIKitImpl.setLocationProvider(provider); }

    public static TeamProvider getTeamProvider() { return NimUIKitImpl.getTeamProvider(); }

    public static SuperTeamProvider getSuperTeamProvider() { return NimUIKitImpl.getSuperTeamProvider(); }
}
