/*
 * A mutable ChannelBaseInfo whose setters write straight into the inherited fields. This lets a
 * parser such as SignallingHelper.parseChannelInfo build an instance field by field.
 */
package com.netease.nimlib.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ChannelInfo extends ChannelBaseInfo {

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setType(ChannelType type) {
        this.type = type;
    }

    public void setChannelExt(String channelExt) {
        this.channelExt = channelExt;
    }

    public void setCreatorAccountId(String creatorAccountId) {
        this.creatorAccountId = creatorAccountId;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setExpireTimestamp(long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }

    /**
     * parseChannelInfo never calls this setter, so channels parsed there keep whatever status the
     * base class holds.
     */
    public void setChannelStatus(ChannelStatus channelStatus) {
        this.channelStatus = channelStatus;
    }

    /**
     * The value is a boxed Long so that null can stand for an absent TTL. parseChannelInfo leaves
     * it null when tag 26 is missing.
     */
    public void setNertcTokenTtl(Long nertcTokenTtl) {
        this.nertcTokenTtl = nertcTokenTtl;
    }

    public void setNertcToken(String nertcToken) {
        this.nertcToken = nertcToken;
    }
}
