/*
 * Describes one recommended news item from the network and derives display text from it: an
 * abbreviated view count, a relative publish time, the first industry name and the layout chosen
 * by showType.
 */
package com.prirevio.hy.app.main.network.bean

import com.hl.utils.date.toFormatString
import java.util.Date

data class InformationRecommend(
    var newsTitle: String? = null,
    var newsImageUrlList: List<String>?,
    var newsUuid: String? = null,
    var newsIndustryName: List<String>? = null,
    var newsTypeName: List<String>? = null,
    var newsFirstTypeName: List<String>? = null,

    var publishUserName: String? = null,
    var publishTime: String? = null,
    var publishTimeStamp: Long? = null,
    var readCount: String? = null,

    var topFlag: String? = null,

    var describe: String? = null,
    var likeCount: String? = null,
    var showType: Int = 1,

    var source: String? = null,
) {
    /**
     * 获取浏览量
     */
    val readCountString: String get() {
        // Missing or non-numeric counts become 0, so the result reads 0浏览.
        val count = readCount?.toLongOrNull() ?: 0
        return if (count < 10000L) {
            count.toString()
        } else {
            var result = String.format("%.1f", count / 10000F)
            // E.g. 12345 formats to 1.2, giving 1.2万浏览; 20000 formats to 2.0, whose trailing .0 is
            // dropped, giving 2万浏览.
            if (result.lastOrNull() == '0') {
                result = result.dropLast(2)
            }
            "${result}万"
        } + "浏览"
    }

    val industryName get() = newsIndustryName?.firstOrNull()

    /**
     * 获取新闻 发布时间 MM-dd 与今天对比有前天、昨天
     * 3分钟内：“刚刚”
     * 3分钟外-60分钟内：“n分钟前”，精确到分
     * 60分钟外-1天内：“n小时前”，精确到小时
     * 1天后-1前天：“昨天”
     * 前天-2天内显示“前天”
     * 2天后：显示具体日期 如8月1日
     */
    val publishForMonthDay: String? get() {
        return publishTimeStamp?.let {
            // Elapsed milliseconds; a future timestamp gives a negative diff and shows 刚刚.
            val diff = System.currentTimeMillis() - it
            when {
                diff <= 3 * 60 * 1000 -> "刚刚"
                diff <= 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前"
                // Integer division truncates, so 90 minutes shows 1小时前.
                diff <= 24 * 60 * 60 * 1000 -> "${diff / (60 * 60 * 1000)}小时前"
                diff <= 2 * 24 * 60 * 60 * 1000 -> "昨天"
                diff <= 3 * 24 * 60 * 60 * 1000 -> "前天"
                else -> Date(it).toFormatString("MM月dd日")
            }
        }
    }

    /**
     * Throws when showType is outside 1 to 4.
     */
    val informationShowType get() = InformationShowType.getByCode(showType)
}
