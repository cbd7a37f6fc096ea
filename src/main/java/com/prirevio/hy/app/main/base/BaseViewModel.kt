/*
 * Base view model that takes its API event handling from YKYApiEventProvider through delegation.
 * It offers subclasses one API service instance plus a launcher that hands that service to each
 * request.
 */
package com.prirevio.hy.app.main.base

import com.hl.arch.api.IApiEventProvider
import com.hl.arch.api.PublicResp
import com.hl.arch.mvvm.vm.BaseLiveDataVM
import com.prirevio.hy.app.main.Repository
import com.prirevio.hy.app.main.network.RequestApiInterface
import com.prirevio.hy.app.main.network.YKYApiEventProvider

open class BaseViewModel : BaseLiveDataVM(), IApiEventProvider by YKYApiEventProvider() {

	/**
	 * Built on first access, then reused for every request this view model makes.
	 */
	protected val service: RequestApiInterface by lazy {
		Repository.buildApi<RequestApiInterface>()
	}

	/**
	 * 网络接口调用 如果返回的code是正常的，就回调onSuccess，否则回调onFail
	 * @param onSuccess 成功的回调
	 * @param onFail 失败的回调
	 */
	protected fun <BODY> serviceLaunch(
		needLoading: Boolean = true,
		needDispatchFailEvent: Boolean = true,
		request: suspend (RequestApiInterface) -> PublicResp<BODY>,
		onFail: ((String, String) -> Unit)? = null,
		onSuccess: (BODY) -> Unit = {}
	) {
		// The flags and callbacks pass through unchanged; only the request is wrapped so it gets
		// the shared service.
		apiLaunch(
			needLoading, needDispatchFailEvent,
			{ request(service) },
			onFail,
			onSuccess
		)
	}
}
