// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(0), P2P(1), Team(2), SUPER_TEAM(3), System(4), Ysf(5), ChatRoom(6), QChat(7);

    private final int value;

    SessionTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
