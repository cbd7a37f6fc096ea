/*
 * Turns a byte count held as a decimal string into a whole-number size in the largest fitting
 * unit.
 */
@file:JvmName("MergeMsgDetailAdapterKt")

package com.netease.nim.demo.session.activity

fun String.fileSize(): String {
    val fileLength = toLong()
    fun gb(size: Long) = "${size/1024/1024/1024}GB"
    fun mb(size: Long) = "${size/1024/1024}MB"
    fun kb(size: Long) = "${size/1024}KB"
    fun b(size: Long) = "${size}B"
    // Units are checked from largest down and divisions truncate, e.g. 1536 gives "1KB" and
    // 1048575 gives "1023KB".
    if (1024L * 1024 * 1024 <= fileLength) return gb(fileLength)
    if (1024L * 1024 <= fileLength) return mb(fileLength)
    if (1024L <= fileLength) return kb(fileLength)
    return b(fileLength)
}
