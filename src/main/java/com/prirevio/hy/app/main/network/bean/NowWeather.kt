package com.prirevio.hy.app.main.network.bean

import com.prirevio.hy.R

/**
 * 实时天气
 *
 * @property obsTime 数据观测时间
 * @property temp 温度，默认单位：摄氏度
 * @property feelsLike 体感温度，默认单位：摄氏度
 * @property icon 天气状况图标代码
 * @property text 天气状况的文字描述
 * @property wind360 风向360角度
 * @property windDir 风向
 * @property windScale 风力等级
 * @property windSpeed 风速，公里/小时
 * @property humidity 相对湿度，百分比数值
 * @property precip 当前小时累计降水量，默认单位：毫米
 * @property pressure 大气压强，默认单位：百帕
 * @property vis 能见度，默认单位：公里
 * @property cloud 云量，百分比数值
 * @property dew 露点温度
 */
data class NowWeather(
    var obsTime :String? = null,
    var temp :String? = null,
    var feelsLike :String? = null,
    var icon :String? = null,
    var text :String? = null,
    var wind360 :String? = null,
    var windDir :String? = null,
    var windScale :String? = null,
    var windSpeed :String? = null,
    var humidity :String? = null,
    var precip :String? = null,
    var pressure :String? = null,
    var vis :String? = null,
    var cloud :String? = null,
    var dew :String? = null
) {
    /**
     * 根据icon ID 查找天气 icon
     */
    val weatherIcon: Int get() {
        // A null icon reaches the else arm and shows the cloudy icon, while an icon string that is
        // not a number makes toInt() throw NumberFormatException.
        return when (icon?.toInt()) {
            // Any code not listed in an arm falls through to the cloudy icon.
            100, 150 -> R.drawable.icon_weather_qingtian//晴
            104, 154 -> R.drawable.icon_weather_yintian//阴
            in 300..318, in 350..351, 399 -> R.drawable.icon_weather_yutian//雨
            in 400..410, in 456..457, 499 -> R.drawable.icon_weather_xuetian//雪
            in 500..501, in 509..510, in 514..515 -> R.drawable.icon_weather_wutian//雾
            // when takes the first matching arm, so these ranges must stay disjoint from the fog
            // arm; for example, 509 shows fog and 511 shows haze.
            502, in 503..504, in 507..508, in 511..513 -> R.drawable.icon_weather_wumai//扬沙、霾
            else -> R.drawable.icon_weather_duoyun//多云
        }
    }
}
