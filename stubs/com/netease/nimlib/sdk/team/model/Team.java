// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getCreator();

    String getAnnouncement();

    String getIntroduce();

    String getExtension();

    int getMemberCount();

    int getMemberLimit();

    long getCreateTime();

    /** True while the logged-in account is a member. */
    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
