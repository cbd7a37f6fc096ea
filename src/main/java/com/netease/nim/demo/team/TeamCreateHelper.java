package com.netease.nim.demo.team;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Creates IM teams.
 */
public class TeamCreateHelper {

    /**
     * Creates an advanced team named {@code name} with the given members (IM accounts) and the
     * creator; the callback gets the new team.
     */
    public static void createAdvancedTeam(Context context, List<String> memberAccounts, String name,
                                          RequestCallback<CreateTeamResult> callback) {
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        NIMClient.getService(TeamService.class)
                .createTeam(fields, TeamTypeEnum.Advanced, "", memberAccounts)
                .setCallback(callback);
    }
}
