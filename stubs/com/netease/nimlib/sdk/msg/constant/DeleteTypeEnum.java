// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum DeleteTypeEnum {
    LOCAL(0), REMOTE(1), LOCAL_AND_REMOTE(2);

    private final int value;

    DeleteTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static DeleteTypeEnum typeOfValue(int value) {
        for (DeleteTypeEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
