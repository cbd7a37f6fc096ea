// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    undefined(0), Name(1), ICON(2), Introduce(3), Announcement(4), Extension(5), MaxMemberCount(6), VerifyType(7);

    private final int value;

    TeamFieldEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static TeamFieldEnum typeOfValue(int value) {
        for (TeamFieldEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
