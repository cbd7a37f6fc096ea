// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;

import java.util.LinkedHashMap;
import java.util.Map;

/** UIKit state: account, options, the chat screens in use, view holders by attachment class, providers. */
public final class NimUIKitImpl {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ANCHOR = "anchor";

    private static Context context;
    private static String account;
    private static UIKitOptions options = new UIKitOptions();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();
    private static Class<? extends Activity> p2pActivity = P2PMessageActivity.class;
    private static Class<? extends Activity> teamActivity = TeamMessageActivity.class;
    private static Class<? extends Activity> contactSelectActivity = ContactSelectActivity.class;
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;
    private static LocationProvider locationProvider;
    private static final TeamProvider teamProvider = teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    private static final SuperTeamProvider superTeamProvider = teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);

    static {
        // Only the image holder is preset here; the real UIKit also presets holders for its other
        // built-in attachment types, such as audio, video, location, file and notification.
        viewHolders.put(ImageAttachment.class, MsgViewHolderPicture.class); // the UIKit's own holder; the app registers its custom ones
    }

    private NimUIKitImpl() {
    }

    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (uiKitOptions != null) options = uiKitOptions;
        if (account == null) account = NIMClient.getCurrentAccount();
    }

    public static Context getContext() { return context; }

    public static UIKitOptions getOptions() { return options; }

    public static String getAccount() { return account; }

    public static void setAccount(String acc) { account = acc; }

    /**
     * Only the account is stored here; the real UIKit's loginSuccess also builds its data caches
     * for the new account.
     */
    public static void loginSuccess(String acc) { account = acc; }

    public static void logout() { account = null; }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The holder registered for this attachment's class or the nearest superclass; null if none. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(Class<?> attach) {
        for (Class<?> c = attach; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> h = viewHolders.get(c);
            if (h != null) return h;
        }
        return null;
    }

    public static void setSessionActivity(SessionTypeEnum type, Class<? extends Activity> activity) {
        if (type == SessionTypeEnum.P2P) p2pActivity = activity;
        else teamActivity = activity;
    }

    public static void setContactSelectActivity(Class<? extends Activity> activity) { contactSelectActivity = activity; }

    public static void setCommonP2PSessionCustomization(SessionCustomization c) { p2pCustomization = c; }

    public static void setCommonTeamSessionCustomization(SessionCustomization c) { teamCustomization = c; }

    public static SessionCustomization getCustomization(SessionTypeEnum type) {
        SessionCustomization c = type == SessionTypeEnum.P2P ? p2pCustomization : teamCustomization;
        return c != null ? c : new SessionCustomization();
    }

    public static LocationProvider getLocationProvider() { return locationProvider; }

    public static void setLocationProvider(LocationProvider provider) { locationProvider = provider; }

    public static TeamProvider getTeamProvider() { return teamProvider; }

    public static SuperTeamProvider getSuperTeamProvider() { return superTeamProvider; }

    public static void startSession(Context ctx, String sessionId, SessionTypeEnum type, IMMessage anchor) {
        Intent intent = new Intent(ctx, type == SessionTypeEnum.P2P ? p2pActivity : teamActivity);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, type);
        if (anchor != null) intent.putExtra(EXTRA_ANCHOR, anchor);
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void startContactSelector(Context ctx, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(ctx, contactSelectActivity);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        intent.putExtra("OPTION", option);
        if (ctx instanceof Activity) ((Activity) ctx).startActivityForResult(intent, requestCode);
        else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
}
