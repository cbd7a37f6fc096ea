// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private String accountId;
    private long uid;
    private String channelId;
    private long createTimestamp;
    private long expireTimestamp;

    public MemberInfo(String accountId, long uid, String channelId, long createTimestamp, long expireTimestamp) {
        this.accountId = accountId;
        this.uid = uid;
        this.channelId = channelId;
        this.createTimestamp = createTimestamp;
        this.expireTimestamp = expireTimestamp;
    }

    public String getAccountId() { return accountId; }

    public long getUid() { return uid; }

    public String getChannelId() { return channelId; }

    public long getCreateTimestamp() { return createTimestamp; }

    public long getExpireTimestamp() { return expireTimestamp; }
}
