// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init(0), passed(1), declined(2), ignored(3), expired(4);

    private final int value;

    SystemMessageStatus(int value) { this.value = value; }

    public int getValue() { return value; }

    public static SystemMessageStatus typeOfValue(int value) {
        for (SystemMessageStatus e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
