/*
 * Resolves the backend base URL from the channel that ChannelReaderUtil reads through the
 * application context, and also reports that channel name. Channels that are missing or not listed
 * get the production URL.
 */
package com.prirevio.hy.common

import android.content.Context
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelHelper {

    /**
     * 根据渠道获取接口地址
     */
    @JvmStatic
    fun getBaseUrl(context: Context): String {
        // Any channel not matched here, null included, falls through to the final return.
        when (ChannelReaderUtil.getChannel(context.applicationContext)) {
            "EnvD" -> return "https://dev.portal.example/"
            "EnvT" -> return "https://test.portal.example/"
            "EnvUat" -> return ""
            "EnvP" -> return ""
            "EnvR" -> return "https://portal.example/"
        }

        //正式线
        return "https://portal.example/"
    }

    /**
     * 获取渠道名称
     */
    @JvmStatic
    fun getChannel(context: Context): String {
        val baseUrl = "https://portal.example/"
        // When no channel is read, the fixed baseUrl matches the EnvR branch, so "EnvR" is
        // returned.
        return ChannelReaderUtil.getChannel(context.applicationContext) ?: return when {
            baseUrl == "https://dev.portal.example/" -> "EnvD"
            baseUrl == "https://test.portal.example/" -> "EnvT"
            baseUrl == "" -> "EnvUat"
            baseUrl == "" -> "EnvP"
            baseUrl == "https://portal.example/" -> "EnvR"
            else -> "未知渠道"
        }
    }

}
