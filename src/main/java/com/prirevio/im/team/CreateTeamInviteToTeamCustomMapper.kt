/*
 * Turns one invite BaseResponse into a stream for flatMap: a Success event passes the data to
 * ObservableHandler.createData, and any other event is posted on the default EventBus before the
 * stream fails with ApiException.
 */
package com.prirevio.im.team

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object CreateTeamInviteToTeamCustomMapper : Function<BaseResponse<*>, ObservableSource<*>> {

	override fun apply(result: BaseResponse<*>): ObservableSource<*> {
		val apiEvent = ApiEvent.create(result.code, result.msg)
		if (apiEvent is ApiEvent.Success) {
			// Null data becomes a plain new Object, so a success still carries a value.
			return ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
		}

		EventBus.getDefault().post(apiEvent)
		return Observable.error<Any>(ApiException(result.code, result.msg))
	}
}
