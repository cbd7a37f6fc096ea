// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    undefined(0), ApplyJoinTeam(1), RejectTeamApply(2), TeamInvite(3), DeclineTeamInvite(4), AddFriend(5);

    private final int value;

    SystemMessageType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static SystemMessageType typeOfValue(int value) {
        for (SystemMessageType e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
