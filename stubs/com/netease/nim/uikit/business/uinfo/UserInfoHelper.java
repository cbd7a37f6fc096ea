// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** Names to show for accounts and sessions, from the IM's user and team records. */
public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    /** The account's nickname, or the account itself when it has none. */
    public static String getUserName(String account) {
        if (account == null) return "";
        NimUserInfo u = NIMClient.getService(UserService.class).getUserInfo(account);
        return u != null && !TextUtils.isEmpty(u.getName()) ? u.getName() : account;
    }

    public static String getUserDisplayName(String account) {
        return getUserName(account);
    }

    /** In a team, the member's team nickname when set; otherwise as getUserDisplayName. */
    public static String getUserDisplayNameInSession(String account, SessionTypeEnum sessionType, String sessionId) {
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            TeamMember m = NIMClient.getService(TeamService.class).queryTeamMemberBlock(sessionId, account);
            if (m != null && !TextUtils.isEmpty(m.getTeamNick())) return m.getTeamNick();
        }
        return getUserDisplayName(account);
    }

    /** Title of a session: the peer's name ("我的电脑" for oneself), or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) return "我的电脑";
            return getUserDisplayName(id);
        }
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            Team t = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            return t != null && !TextUtils.isEmpty(t.getName()) ? t.getName() : (id == null ? "" : id);
        }
        return id == null ? "" : id;
    }
}
