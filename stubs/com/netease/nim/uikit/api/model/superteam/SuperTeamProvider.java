// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.team.model.Team;

/** Super teams are kept as teams of the in-process IM. */
public interface SuperTeamProvider {
    Team getTeamById(String teamId);
}
