// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out(0), In(1);

    private final int value;

    MsgDirectionEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static MsgDirectionEnum typeOfValue(int value) {
        for (MsgDirectionEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
