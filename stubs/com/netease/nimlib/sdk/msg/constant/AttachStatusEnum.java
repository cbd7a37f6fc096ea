// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def(0), transferring(1), transferred(2), fail(3);

    private final int value;

    AttachStatusEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static AttachStatusEnum typeOfValue(int value) {
        for (AttachStatusEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
