/*
 * Routes each invite response through CreateTeamInviteToTeamProgressMapper. Subscription and
 * disposal run on the io scheduler, so the mapper and its EventBus posts run there, while results
 * and errors reach subscribers on the Android main thread.
 */
package com.prirevio.im.team

import com.prirevio.repository.bean.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object CreateTeamInviteToTeamProgressTransformer : ObservableTransformer<BaseResponse<*>, Any?> {
	override fun apply(tObservable: Observable<BaseResponse<*>>): ObservableSource<Any?> {
		return tObservable.flatMap(CreateTeamInviteToTeamProgressMapper)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}
}
