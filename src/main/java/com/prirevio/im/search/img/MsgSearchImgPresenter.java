/*
 * Loads every image and video message of one chat session through the NIM message service and
 * passes the list to the attached view. queryPicAndVideo returns at once; the callback delivers
 * the result later, so each callback path checks hasView before calling the view. Success passes
 * the returned list through, while failure and exception both pass a new empty list, so the view
 * gets exactly one queryMessageListResult call per request.
 */
package com.prirevio.im.search.img;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.prirevio.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MsgSearchImgPresenter extends BasePresenter<IMsgSearchImgView> {

    public void queryPicAndVideo(String sessionId, SessionTypeEnum sessionTypeEnum) {
        // Only these two message types are matched; adding a type here widens the search with no
        // other change.
        List<MsgTypeEnum> typeEnumList = new ArrayList<>();
        typeEnumList.add(MsgTypeEnum.image);
        typeEnumList.add(MsgTypeEnum.video);
        // The empty anchor message carries only the session id, session type and a timestamp of 0;
        // the query moves in the QUERY_OLD direction from it with 0L as end time and
        // Integer.MAX_VALUE as count, so no count limit applies in practice.
        IMMessage startMessage = MessageBuilder.createEmptyMessage(sessionId, sessionTypeEnum, 0);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(typeEnumList, startMessage, 0L, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // The view can be detached while the request is in flight, and in that
                        // case the result is dropped.
                        if (hasView())
                            getView().queryMessageListResult(param);
                    }

                    // On failure or exception the view gets an empty result.
                    @Override
                    public void onFailed(int code) {
                        if (hasView())
                            getView().queryMessageListResult(new ArrayList<IMMessage>());
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (hasView())
                            getView().queryMessageListResult(new ArrayList<IMMessage>());
                    }
                });
    }
}
