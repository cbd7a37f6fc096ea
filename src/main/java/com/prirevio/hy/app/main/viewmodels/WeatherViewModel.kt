/*
 * Loads the current weather for a coordinate pair and posts it to one lazily created LiveData.
 * Replies whose code is not 200, and failed requests, leave its last value in place.
 */
package com.prirevio.hy.app.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hl.utils.setSafeValue
import com.prirevio.hy.app.main.base.BaseViewModel
import com.prirevio.hy.app.main.network.bean.NowWeather
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class WeatherViewModel : BaseViewModel() {

    /**
     * 获取最新天气
     */
    val nowWeatherLiveData: MutableLiveData<NowWeather> by lazy { MutableLiveData<NowWeather>() }

    fun getLocateNowWeather(longitude: String, latitude: String) {
        viewModelScope.launch {
            try {
                // The service takes a single string with longitude first, so "116.4" and "39.9"
                // become "116.4,39.9".
                val info = service.getLocateNowWeather("$longitude,$latitude")
                if (info.code == "200") {
                    setSafeValue(nowWeatherLiveData, info.now)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope still ends the coroutine instead of
                // being swallowed below.
                throw e
            } catch (e: Exception) {
                // A failed request is dropped as well, so the LiveData keeps its last value.
            }
        }
    }
}
