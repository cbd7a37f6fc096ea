// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class TeamRec implements Team {
    final String id;
    String name;
    String icon;
    TeamTypeEnum type = TeamTypeEnum.Advanced;
    String creator;
    String announcement;
    String introduce;
    String extension;
    final long createTime = System.currentTimeMillis();
    boolean dismissed;
    final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    final Map<String, TeamMessageNotifyTypeEnum> notify = new HashMap<>();

    TeamRec(String id) {
        this.id = id;
    }

    @Override public String getId() { return id; }

    @Override public String getName() { return name; }

    @Override public String getIcon() { return icon; }

    @Override public TeamTypeEnum getType() { return type; }

    @Override public String getCreator() { return creator; }

    @Override public String getAnnouncement() { return announcement; }

    @Override public String getIntroduce() { return introduce; }

    @Override public String getExtension() { return extension; }

    @Override public int getMemberCount() { synchronized (ImStore.get()) { return members.size(); } }

    /**
     * Fixed at 200 in this stub for every team, where the SDK reports the member limit that team
     * was created or updated with.
     */
    @Override public int getMemberLimit() { return 200; }

    @Override public long getCreateTime() { return createTime; }

    @Override
    public boolean isMyTeam() {
        String me = ImStore.get().currentAccount();
        synchronized (ImStore.get()) { return !dismissed && me != null && members.containsKey(me); }
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        TeamMessageNotifyTypeEnum t = notify.get(ImStore.get().currentAccount());
        return t == null ? TeamMessageNotifyTypeEnum.All : t;
    }

    @Override
    public String toString() { return "Team{" + id + ", " + name + "}"; }

    static final class Member implements TeamMember {
        final String tid;
        final String account;
        TeamMemberType type;
        String teamNick;
        boolean inTeam = true;
        final long joinTime = System.currentTimeMillis();

        Member(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        @Override public String getTid() { return tid; }

        @Override public String getAccount() { return account; }

        @Override public TeamMemberType getType() { return type; }

        @Override public String getTeamNick() { return teamNick; }

        @Override public boolean isInTeam() { return inTeam; }

        @Override public long getJoinTime() { return joinTime; }
    }
}
