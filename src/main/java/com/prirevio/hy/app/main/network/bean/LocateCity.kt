/*
 * Holds a located city's coordinates as strings, plus its name and current weather for display.
 */
package com.prirevio.hy.app.main.network.bean

data class LocateCity(
    var latitude: String = "",//纬度
    var longitude: String = "",//经度
    var cityName: String = "",
    var cityWeather: String = "",
    var weatherIcon: Int = 0,
    var temperature: String = ""
)
