/*
 * Maps a group-member list response for GetAllGroupMemberProgressTransformer, emitting the list on
 * success and an ApiException error otherwise, after posting the failure on EventBus.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import org.greenrobot.eventbus.EventBus

object GetAllGroupMemberProgressMapper :
    Function<BaseResponse<List<ChatPeople>>, ObservableSource<List<ChatPeople>>> {
    /**
     * A successful response without data yields an empty ArrayList rather than null.
     */
    override fun apply(result: BaseResponse<List<ChatPeople>>): ObservableSource<List<ChatPeople>> = when (val apiEvent =
        ApiEvent.create(result.code, result.msg)) {
        is ApiEvent.Success -> ObservableHandler.createData(
            result.data ?: ArrayList()
        )
        else -> {
            // The ApiEvent produced from the code and message is what listeners receive, not the
            // exception.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
