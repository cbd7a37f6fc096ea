package com.prirevio.hy.app.main.network.bean

/**
 * 天气信息
 */
data class WeatherInfo(var code : String? = null, var updateTime : String? = null, var fxLink: String? = null,
                       var now : NowWeather? = null, var refer: Refer? = null)
