// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;

/** Shortcuts for {@link NIMClient#getService(Class)}. */
public final class NIMSDK {
    private NIMSDK() {
    }

    /**
     * Like every shortcut here, it returns the one ImStore object cast to the asked interface, and
     * throws IllegalArgumentException if ImStore does not implement it; the SDK instead gives a
     * separate service object for each interface.
     */
    public static AuthService getAuthService() { return NIMClient.getService(AuthService.class); }

    public static AuthServiceObserver getAuthServiceObserve() { return NIMClient.getService(AuthServiceObserver.class); }

    public static MsgService getMsgService() { return NIMClient.getService(MsgService.class); }

    public static MsgServiceObserve getMsgServiceObserve() { return NIMClient.getService(MsgServiceObserve.class); }

    public static SystemMessageObserver getSystemMessageObserver() { return NIMClient.getService(SystemMessageObserver.class); }

    public static TeamService getTeamService() { return NIMClient.getService(TeamService.class); }

    public static TeamServiceObserver getTeamServiceObserver() { return NIMClient.getService(TeamServiceObserver.class); }

    public static UserService getUserService() { return NIMClient.getService(UserService.class); }

    public static UserServiceObserve getUserServiceObserve() { return NIMClient.getService(UserServiceObserve.class); }

    public static FriendService getFriendService() { return NIMClient.getService(FriendService.class); }

    public static FriendServiceObserve getFriendServiceObserve() { return NIMClient.getService(FriendServiceObserve.class); }

    public static NosService getNosService() { return NIMClient.getService(NosService.class); }
}
