// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1), VIDEO(2), CUSTOM(3);

    private final int value;

    ChannelType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static ChannelType retrieveType(int value) {
        for (ChannelType t : values()) if (t.value == value) return t;
        return CUSTOM;
    }
}
