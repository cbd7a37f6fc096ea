package com.hl.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date written in [pattern] (SimpleDateFormat). */
fun Date.toFormatString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Now, as "yyyy-MM-dd HH:mm:ss". */
fun getNowDateTimeString(): String = Date().toFormatString("yyyy-MM-dd HH:mm:ss")
