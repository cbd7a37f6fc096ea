// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    undefined(0), Name(1), AVATAR(2), SIGNATURE(3), GENDER(4), EMAIL(5), BIRTHDAY(6), MOBILE(7), EXTEND(8);

    private final int value;

    UserInfoFieldEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static UserInfoFieldEnum typeOfValue(int value) {
        for (UserInfoFieldEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
