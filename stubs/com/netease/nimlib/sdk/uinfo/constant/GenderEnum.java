// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static GenderEnum typeOfValue(int value) {
        for (GenderEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
