/*
 * Turns a URL into a native screen. The private parser reads the page parameter into a NativePage,
 * and jumpNativePage opens the matching activity or toasts an unknown page index.
 */
package com.prirevio.im.utils

import android.content.Context
import android.widget.Toast
import com.hl.utils.UrlParamUtil
import com.prirevio.im.detail.UserDetailActivity

/**
 * 根据 url 中的 page 参数解析原生页面
 */
private fun parse2NativePage(url: String): NativePage {
    return when (val page = UrlParamUtil.getOneParameter(url, "page")) {
        "100201" -> {
            // For example, page=100201&userId=42 yields UserDetail("42"), which opens
            // UserDetailActivity with two empty leading arguments.
            NativePage.UserDetail(UrlParamUtil.getOneParameter(url, "userId"))
        }
        else -> NativePage.Unknown(page)
    }
}

/**
 * 跳转到 url 对应的原生页面
 */
fun jumpNativePage(context: Context, url: String) {
    when (val page = parse2NativePage(url)) {
        is NativePage.UserDetail -> UserDetailActivity.start(context, "", "", page.userId)
        is NativePage.Unknown -> Toast.makeText(
            context,
            "未知的原生页面， pageIndex == ${page.pageIndex}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
