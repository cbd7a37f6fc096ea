// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft(0), sending(1), success(2), fail(3), read(4), unread(5);

    private final int value;

    MsgStatusEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static MsgStatusEnum typeOfValue(int value) {
        for (MsgStatusEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
