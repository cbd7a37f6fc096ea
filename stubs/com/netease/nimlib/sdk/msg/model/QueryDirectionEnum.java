// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
