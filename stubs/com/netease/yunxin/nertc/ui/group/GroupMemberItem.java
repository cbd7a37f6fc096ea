// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.group): one member tile of a group call. state: 0 waiting,
// 1 in the call, 2 rejected, 3 hung up, 4 no answer / busy (not the real library).
package com.netease.yunxin.nertc.ui.group;

public class GroupMemberItem {
    private final String groupId;
    private final String accId;
    private int state;
    private boolean self;
    private boolean mute;
    /** Whether the member's video is shown. */
    public boolean videoLive;

    public GroupMemberItem(String groupId, String accId) {
        this.groupId = groupId;
        this.accId = accId;
    }

    public String getGroupId() { return groupId; }
    public String getAccId() { return accId; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public boolean isSelf() { return self; }
    public void setSelf(boolean self) { this.self = self; }
    /** Read by the tiles as "voice enabled". */
    public boolean isMute() { return mute; }
    public void setMute(boolean mute) { this.mute = mute; }
    public boolean isVideoLive() { return videoLive; }
    public void setVideoLive(boolean videoLive) { this.videoLive = videoLive; }
}
