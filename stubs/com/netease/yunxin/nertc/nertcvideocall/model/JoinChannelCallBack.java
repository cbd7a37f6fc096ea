// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.nertcvideocall.model): result of joining a call's channel (not the real library).
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {
    /** channelFullInfo is null here: there is no signalling server. */
    void onJoinChannel(ChannelFullInfo channelFullInfo);

    void onJoinFail(String msg, int code);
}
