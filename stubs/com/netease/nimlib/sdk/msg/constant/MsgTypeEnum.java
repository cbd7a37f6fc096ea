// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(0), text(1), image(2), audio(3), video(4), location(5), file(6), avchat(7), notification(8), tip(9), robot(10), nrtc_netcall(11), custom(12);

    private final int value;

    MsgTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
