// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal(0), Owner(1), Manager(2), Apply(3);

    private final int value;

    TeamMemberType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static TeamMemberType typeOfValue(int value) {
        for (TeamMemberType e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
