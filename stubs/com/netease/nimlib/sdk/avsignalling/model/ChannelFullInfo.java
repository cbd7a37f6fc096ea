// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;
    private final ArrayList<MemberInfo> members;

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo, List<MemberInfo> members) {
        this.channelBaseInfo = channelBaseInfo;
        this.members = members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    public ChannelBaseInfo getChannelBaseInfo() { return channelBaseInfo; }

    public String getChannelId() { return channelBaseInfo == null ? null : channelBaseInfo.getChannelId(); }

    public ArrayList<MemberInfo> getMembers() { return members; }
}
