// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A message to a chat room (session type ChatRoom); no one else is in the room here. */
public final class ChatRoomMessageImpl extends MessageImpl implements ChatRoomMessage {
    /** The room's copy of a message built for it. */
    public ChatRoomMessageImpl(MessageImpl built) {
        super(built.to, SessionTypeEnum.ChatRoom, built.msgType);
        content = built.content;
        attachment = built.attachment;
        attachStr = built.attachStr;
        uuid = built.uuid;
    }
}
