package com.hl.arch.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hl.arch.api.ApiEvent
import com.hl.arch.api.IApiEventProvider
import com.hl.arch.api.PublicResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A view model that runs API calls in its scope. A response is judged by the [IApiEventProvider]
 * this view model is (a plain code 200 or 0 counts as success otherwise); failures go to
 * [apiEventFailedLiveData], thrown errors to [errorLiveData].
 */
abstract class BaseLiveDataVM : ViewModel(), LiveDataVM {

    private val _loading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Throwable>()
    private val _apiEventFailed = MutableLiveData<ApiEvent.Failed>()

    override val loadingLiveData: LiveData<Boolean> get() = _loading
    override val errorLiveData: LiveData<Throwable> get() = _error
    val apiEventFailedLiveData: LiveData<ApiEvent.Failed> get() = _apiEventFailed

    private fun eventOf(resp: PublicResp<*>): ApiEvent {
        val msg = resp.msg ?: ""
        val provider = this as? IApiEventProvider
        return provider?.createApiEvent(resp.code, msg)
            ?: if (resp.code == 200 || resp.code == 0) ApiEvent.Success(resp.code, msg)
            else ApiEvent.Failed.UnknownError(resp.code, msg)
    }

    /**
     * Runs [block]; on success hands the data to [onSuccess], otherwise calls [onFail] with the code
     * and message and, if [needDispatchFailEvent], posts the failure to [apiEventFailedLiveData].
     */
    @Suppress("UNCHECKED_CAST")
    fun <BODY> apiLaunch(
        needLoading: Boolean = true,
        needDispatchFailEvent: Boolean = true,
        block: suspend () -> PublicResp<BODY>,
        onFail: ((String, String) -> Unit)? = null,
        onSuccess: (BODY) -> Unit = {}
    ) {
        viewModelScope.launch {
            if (needLoading) _loading.value = true
            try {
                val resp = block()
                val event = eventOf(resp)
                if (event is ApiEvent.Success) {
                    onSuccess(resp.data as BODY)
                } else {
                    onFail?.invoke(resp.code.toString(), resp.msg ?: "")
                    if (needDispatchFailEvent && event is ApiEvent.Failed) {
                        _apiEventFailed.value = event
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onFail?.invoke("-1", e.message ?: "")
                _error.value = e
            } finally {
                if (needLoading) _loading.value = false
            }
        }
    }

    /**
     * Runs [block] and gives its data, on success, through the returned LiveData.
     */
    fun <T> createApiLaunchLiveData(
        needLoading: Boolean = true,
        needDispatchFailEvent: Boolean = true,
        block: suspend () -> PublicResp<T>
    ): LiveData<T> {
        val result = MutableLiveData<T>()
        // A success without a body (data null) still signals its observers, with Unit
        @Suppress("UNCHECKED_CAST")
        apiLaunch(needLoading, needDispatchFailEvent, block, null) { result.value = it ?: Unit as T }
        return result
    }
}
