// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {
    protected String channelName;
    protected String channelId;
    protected ChannelType type;
    protected String channelExt;
    protected String creatorAccountId;
    protected long createTimestamp;
    protected long expireTimestamp;
    protected ChannelStatus channelStatus = ChannelStatus.NORMAL;
    protected Long nertcTokenTtl;
    protected String nertcToken;

    public String getChannelName() { return channelName; }

    public String getChannelId() { return channelId; }

    public ChannelType getType() { return type; }

    public String getChannelExt() { return channelExt; }

    public String getCreatorAccountId() { return creatorAccountId; }

    public long getCreateTimestamp() { return createTimestamp; }

    public long getExpireTimestamp() { return expireTimestamp; }

    public ChannelStatus getChannelStatus() { return channelStatus; }

    public Long getNertcTokenTtl() { return nertcTokenTtl; }

    public String getNertcToken() { return nertcToken; }

    public boolean isInvalid() { return channelStatus == ChannelStatus.INVALID; }
}
