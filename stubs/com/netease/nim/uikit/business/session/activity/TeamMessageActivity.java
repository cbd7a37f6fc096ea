// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.os.Bundle;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/** Team chat; writing stops when the user is no longer in the team. */
public class TeamMessageActivity extends BaseMessageActivity {
    protected Team team;

    private final Observer<List<Team>> teamUpdate = teams -> {
        for (Team t : teams) if (t.getId().equals(sessionId)) updateTeam();
    };
    private final Observer<Team> teamRemove = t -> {
        if (t.getId().equals(sessionId)) updateTeam();
    };

    public static void start(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        if (customization != null) NimUIKitImpl.setCommonTeamSessionCustomization(customization);
        NimUIKitImpl.startSession(context, tid, SessionTypeEnum.Team, anchor);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeamServiceObserver o = NIMClient.getService(TeamServiceObserver.class);
        o.observeTeamUpdate(teamUpdate, true);
        o.observeTeamRemove(teamRemove, true);
        updateTeam();
    }

    protected void updateTeam() {
        team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        boolean in = team != null && team.isMyTeam();
        messagePanel.setInputEnabled(in, in ? null : "你已不在该群");
        refreshTitle();
    }

    public Team getTeam() {
        return team;
    }

    @Override
    protected void onDestroy() {
        TeamServiceObserver o = NIMClient.getService(TeamServiceObserver.class);
        o.observeTeamUpdate(teamUpdate, false);
        o.observeTeamRemove(teamRemove, false);
        super.onDestroy();
    }
}
