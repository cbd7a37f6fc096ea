// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One message. For P2P it keeps both ends (from, to); the session id it reports is the other end,
 * seen from the logged-in account. A custom attachment also travels as its JSON text, which the
 * receiving side turns back into an attachment through the registered parser.
 */
public class MessageImpl implements IMMessage {
    String uuid = UUID.randomUUID().toString();
    long serverId;
    String from;
    String to;
    SessionTypeEnum sessionType;
    MsgTypeEnum msgType;
    MsgStatusEnum status = MsgStatusEnum.sending;
    MsgDirectionEnum direct;
    String content;
    long time;
    MsgAttachment attachment;
    String attachStr;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;
    Map<String, Object> remoteExtension;
    Map<String, Object> localExtension;
    String pushContent;
    boolean msgAck;
    final Set<String> ackAccounts = new HashSet<>();
    Boolean checked;

    public MessageImpl(String to, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.to = to;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.from = ImStore.get().currentAccount();
        this.time = System.currentTimeMillis();
    }

    /** A copy for another session, as a forwarded message. */
    MessageImpl copyTo(String to, SessionTypeEnum sessionType) {
        MessageImpl m = new MessageImpl(to, sessionType, msgType);
        m.content = content;
        m.attachment = getAttachment();
        m.attachStr = attachStr;
        m.attachStatus = attachStatus;
        m.remoteExtension = remoteExtension;
        m.pushContent = pushContent;
        return m;
    }

    /** Forwarded copy for another session, sent by the logged-in account. */
    public MessageImpl forwardTo(String to, SessionTypeEnum sessionType) {
        return copyTo(to, sessionType);
    }

    /** An anchor for queries: a message that is never sent, at a given time. */
    public void setTimeForAnchor(long time) {
        this.time = time;
    }

    /** The receiving side's copy: same message, attachment rebuilt from its JSON text. */
    MessageImpl receivedCopy() {
        MessageImpl m = copyTo(to, sessionType);
        m.uuid = uuid;
        m.serverId = serverId;
        m.from = from;
        m.time = time;
        m.status = MsgStatusEnum.success;
        m.msgAck = msgAck;
        if (attachStr != null && msgType == MsgTypeEnum.custom) m.attachment = ImStore.get().parseAttachment(attachStr);
        return m;
    }

    @Override public String getUuid() { return uuid; }

    @Override public long getServerId() { return serverId; }

    @Override public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.getUuid()); }

    @Override
    public String getSessionId() {
        if (sessionType != SessionTypeEnum.P2P) return to;
        String me = ImStore.get().currentAccount();
        return me != null && me.equals(from) ? to : (me != null && me.equals(to) ? from : to);
    }

    /** The receiving account (P2P) or the team id. */
    public String getTo() { return to; }

    @Override public SessionTypeEnum getSessionType() { return sessionType; }

    @Override public String getFromAccount() { return from; }

    @Override public void setFromAccount(String account) { this.from = account; }

    @Override
    public String getFromNick() {
        UserRec u = ImStore.get().user(from);
        return u != null && u.name != null ? u.name : from;
    }

    @Override public MsgTypeEnum getMsgType() { return msgType; }

    @Override public MsgStatusEnum getStatus() { return status; }

    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }

    @Override
    public MsgDirectionEnum getDirect() {
        if (direct != null) return direct;
        String me = ImStore.get().currentAccount();
        return me != null && me.equals(from) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }

    @Override public String getContent() { return content; }

    @Override public void setContent(String content) { this.content = content; }

    @Override public long getTime() { return time; }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null && msgType == MsgTypeEnum.custom) {
            attachment = ImStore.get().parseAttachment(attachStr);
        }
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = attachment == null ? null : attachment.toJson(true);
    }

    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }

    @Override public void setAttachStatus(AttachStatusEnum status) { this.attachStatus = status; }

    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    @Override public void setRemoteExtension(Map<String, Object> extension) { this.remoteExtension = extension; }

    @Override public Map<String, Object> getLocalExtension() { return localExtension; }

    @Override public void setLocalExtension(Map<String, Object> extension) { this.localExtension = extension; }

    @Override public String getPushContent() { return pushContent; }

    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }

    @Override
    public boolean isRemoteRead() {
        return sessionType == SessionTypeEnum.P2P && ImStore.get().readTime(to, from) >= time;
    }

    @Override public boolean needMsgAck() { return msgAck; }

    @Override public void setMsgAck() { this.msgAck = true; }

    @Override public boolean hasSendAck() { return ackAccounts.contains(ImStore.get().currentAccount()); }

    @Override public int getTeamMsgAckCount() { return ackAccounts.size(); }

    @Override
    public int getTeamMsgUnAckCount() {
        if (sessionType != SessionTypeEnum.Team) return 0;
        TeamRec t = ImStore.get().team(to);
        return t == null ? 0 : Math.max(0, t.getMemberCount() - 1 - ackAccounts.size());
    }

    @Override public Boolean isChecked() { return checked; }

    @Override public Boolean getChecked() { return checked; }

    @Override public void setChecked(Boolean checked) { this.checked = checked; }

    @Override
    public String toString() {
        return "IMMessage{" + msgType + " " + from + "->" + to + " '" + content + "'}";
    }
}
