package com.hl.uikit.search

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView

/**
 * The search field of lists: an always-open SearchView with a hint.
 */
open class UIKitSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {

    init {
        setIconifiedByDefault(false)
        if (queryHint.isNullOrEmpty()) queryHint = "搜索"
    }
}
