/*
 * Supplies the API event set used by the response layer: one success event and a fixed list of
 * eight failure events, with event creation left to the interface default.
 */
package com.prirevio.hy.app.main.network

import com.hl.arch.api.ApiEvent
import com.hl.arch.api.IApiEventProvider

class YKYApiEventProvider : IApiEventProvider {

    override fun createApiEvent(code: Int, message: String): ApiEvent {
        return super.createApiEvent(code, message)
    }

    override fun provideSuccessApiEvent(): ApiEvent.Success {
        // Code 3001 with this message is the only success event this provider reports.
        return ApiEvent.Success(3001, "请求成功")
    }

    override fun provideFailedApiEvents(): List<ApiEvent.Failed> {
        return listOf(
            ApiEventFailed.Error,
            ApiEventFailed.NoResource,
            ApiEventFailed.NoLogin,
            ApiEventFailed.NoPermission,
            ApiEventFailed.RefreshToken,
            ApiEventFailed.ParamError,
            ApiEventFailed.NoProjectPermission,
            ApiEventFailed.FrequentOperation
        )
    }
}
