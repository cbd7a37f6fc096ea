package com.hl.arch.web

import android.os.Bundle

/**
 * The arguments of a [WebViewFragment]: the page [url], whether to show the title bar
 * ([isNeedTitle]) and a fixed [title] (the page's own title when null or empty).
 */
class WebViewFragmentArgs private constructor(
    val url: String,
    val isNeedTitle: Boolean,
    val title: String?
) {
    class Builder(private val url: String) {
        private var isNeedTitle = true
        private var title: String? = null

        fun setIsNeedTitle(isNeedTitle: Boolean): Builder = apply { this.isNeedTitle = isNeedTitle }

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun build(): WebViewFragmentArgs = WebViewFragmentArgs(url, isNeedTitle, title)
    }

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_URL, url)
        putBoolean(KEY_IS_NEED_TITLE, isNeedTitle)
        putString(KEY_TITLE, title)
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_IS_NEED_TITLE = "isNeedTitle"
        private const val KEY_TITLE = "title"

        @JvmStatic
        fun fromBundle(bundle: Bundle?): WebViewFragmentArgs = WebViewFragmentArgs(
            bundle?.getString(KEY_URL) ?: "",
            bundle?.getBoolean(KEY_IS_NEED_TITLE, true) ?: true,
            bundle?.getString(KEY_TITLE)
        )
    }
}
