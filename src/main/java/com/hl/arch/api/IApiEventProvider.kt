package com.hl.arch.api

/**
 * Names the success event and the known failure events of a project's API, and turns a response
 * code into one of them.
 */
interface IApiEventProvider {

    /**
     * The success event when [code] is the success code, else the known failure with that code or an
     * [ApiEvent.Failed.UnknownError], carrying [message]. Known events are the provider's own
     * objects, so callers can compare them by identity; a known event holds the latest message.
     */
    fun createApiEvent(code: Int, message: String): ApiEvent {
        val success = provideSuccessApiEvent()
        if (code == success.code) return success.also { it.msg = message }
        return provideFailedApiEvents().firstOrNull { it.code == code }?.also { it.msg = message }
            ?: ApiEvent.Failed.UnknownError(code, message)
    }

    fun provideSuccessApiEvent(): ApiEvent.Success

    fun provideFailedApiEvents(): List<ApiEvent.Failed>
}
