/*
 * Turns one create-team BaseResponse into a stream for flatMap, as its Custom counterpart does: a
 * Success event passes the data to ObservableHandler.createData, and any other event is posted on
 * EventBus before failing with ApiException.
 */
package com.prirevio.im.team

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.CreateTeamResp
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

object CreateTeamCreateTeamProgressMapper : Function<BaseResponse<*>, ObservableSource<*>> {

	override fun apply(result: BaseResponse<*>): ObservableSource<*> {
		val apiEvent = ApiEvent.create(result.code, result.msg)
		if (apiEvent is ApiEvent.Success) {
			// Null data becomes a new CreateTeamResp, which needs a no-argument constructor.
			return ObservableHandler.createData(result.data ?: CreateTeamResp::class.java.newInstance())
		}

		EventBus.getDefault().post(apiEvent)
		return Observable.error<Any>(ApiException(result.code, result.msg))
	}
}
