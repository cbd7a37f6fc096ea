/*
 * Checks a group-member list response: success yields the list, and any other code is broadcast on
 * EventBus and becomes an ApiException error; GetAllGroupMemberCustomTransformer applies it
 * through flatMap.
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

/**
 * 文件名：GetAllGroupMemberCustomMapper
 */
object GetAllGroupMemberCustomMapper :
    Function<BaseResponse<List<ChatPeople>>, ObservableSource<List<ChatPeople>>> {
    /**
     * Success with a null list emits an empty ArrayList instead, so observers always receive a
     * list.
     */
    override fun apply(result: BaseResponse<List<ChatPeople>>): ObservableSource<List<ChatPeople>> = when (val apiEvent =
        ApiEvent.create(result.code, result.msg)) {
        is ApiEvent.Success -> ObservableHandler.createData(
            result.data ?: ArrayList()
        )
        else -> {
            // The event goes out before the error stream is returned, so the failure is announced
            // even when no onError handler acts on it.
            EventBus.getDefault().post(apiEvent)
            Observable.error(ApiException(result.code, result.msg))
        }
    }
}
