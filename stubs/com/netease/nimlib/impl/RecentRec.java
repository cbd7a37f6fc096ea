// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/** A session in one account's recent list. */
final class RecentRec implements RecentContact {
    final String owner;
    final String contactId;
    final SessionTypeEnum sessionType;
    MessageImpl last;
    int unread;
    long tag;
    Map<String, Object> extension;
    MsgStatusEnum statusOverride;

    RecentRec(String owner, String contactId, SessionTypeEnum sessionType) {
        this.owner = owner;
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    @Override public String getContactId() { return contactId; }

    @Override public String getFromAccount() { return last == null ? null : last.from; }

    @Override public String getFromNick() { return last == null ? null : last.getFromNick(); }

    @Override public SessionTypeEnum getSessionType() { return sessionType; }

    @Override public String getRecentMessageId() { return last == null ? null : last.uuid; }

    @Override public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.undef : last.msgType; }

    @Override
    public MsgStatusEnum getMsgStatus() {
        if (statusOverride != null) return statusOverride;
        return last == null ? MsgStatusEnum.success : last.status;
    }

    @Override public void setMsgStatus(MsgStatusEnum status) { this.statusOverride = status; }

    @Override public int getUnreadCount() { return unread; }

    @Override public String getContent() { return last == null ? "" : last.content; }

    @Override public long getTime() { return last == null ? 0 : last.time; }

    @Override public MsgAttachment getAttachment() { return last == null ? null : last.getAttachment(); }

    @Override public long getTag() { return tag; }

    @Override public void setTag(long tag) { this.tag = tag; }

    @Override public Map<String, Object> getExtension() { return extension; }

    @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }

    @Override
    public String toString() { return "RecentContact{" + sessionType + " " + contactId + " unread=" + unread + "}"; }
}
