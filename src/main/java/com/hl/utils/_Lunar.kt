/*
 * Formats dates as Chinese text: the weekday from Calendar, and the lunar month and day through
 * ICU's ChineseCalendar, optionally after the sexagenary year.
 */
package com.hl.utils

import android.icu.util.ChineseCalendar
import java.util.Calendar

private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
private val LUNAR_MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
private val DAY_TENS = arrayOf("初", "十", "廿", "三")
private val DIGITS = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")
private val STEMS = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
private val BRANCHES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

/** Today's day of the week, for example "星期二". */
fun nowDayOfWeekString(): String = WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

/**
 * This date in the Chinese lunar calendar, for example "冬月初七", with the sexagenary year in
 * front ("甲辰年冬月初七") when [withYear].
 */
fun Calendar.toLunarString(withYear: Boolean): String {
    val chinese = ChineseCalendar()
    chinese.timeInMillis = timeInMillis
    // ICU's MONTH starts at 0, so it indexes LUNAR_MONTHS directly.
    val month = chinese.get(ChineseCalendar.MONTH)
    val day = chinese.get(ChineseCalendar.DAY_OF_MONTH)
    val leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1
    // Multiples of ten are spelled out because the tables would give 十十 for 10. Otherwise day 7
    // gives 初 + 七 = 初七 and day 21 gives 廿 + 一 = 廿一.
    val dayText = when (day) {
        10 -> "初十"
        20 -> "二十"
        30 -> "三十"
        else -> DAY_TENS[day / 10] + DIGITS[day % 10]
    }
    val monthText = (if (leap) "闰" else "") + LUNAR_MONTHS[month] + "月"
    if (!withYear) return monthText + dayText
    // ICU's YEAR counts 1 to 60 within the cycle, so one is taken off first. For example, 41
    // becomes 40, which gives stem 40 % 10 = 0 (甲) and branch 40 % 12 = 4 (辰).
    val cycleYear = chinese.get(ChineseCalendar.YEAR) - 1
    return STEMS[cycleYear % 10] + BRANCHES[cycleYear % 12] + "年" + monthText + dayText
}
