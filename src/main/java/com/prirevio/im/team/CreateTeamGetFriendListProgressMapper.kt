package com.prirevio.im.team

import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus

/**
 * Success emits the data, falling back to ArrayList::class.java.newInstance() when data is null. Other
 * codes are posted on EventBus, then fail with ApiException.
 */
object CreateTeamGetFriendListProgressMapper : Function<BaseResponse<*>, ObservableSource<*>> {

	override fun apply(result: BaseResponse<*>): ObservableSource<*> {
		val apiEvent = ApiEvent.create(result.code, result.msg)
		if (apiEvent is ApiEvent.Success) {
			return ObservableHandler.createData(result.data ?: ArrayList::class.java.newInstance())
		}

		EventBus.getDefault().post(apiEvent)
		return Observable.error<Any>(ApiException(result.code, result.msg))
	}
}
