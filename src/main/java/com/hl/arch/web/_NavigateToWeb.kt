/*
 * Lets Java call navigateToWeb as navigateToWebFrom, with the receiver as the first argument; each
 * function forwards to the matching extension in WebViewFragment.kt. Without @JvmOverloads, Java
 * callers must pass title and showNav explicitly.
 */
package com.hl.arch.web

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

// navigateToWeb written with the context, fragment or view as the first argument.

@JvmName("navigateToWebFrom")
fun navigateToWeb(context: Context, url: String, title: String? = null, showNav: Boolean = false) {
    context.navigateToWeb(url, title, showNav)
}

@JvmName("navigateToWebFrom")
fun navigateToWeb(fragment: Fragment, url: String, title: String? = null, showNav: Boolean = false) {
    fragment.navigateToWeb(url, title, showNav)
}

@JvmName("navigateToWebFrom")
fun navigateToWeb(view: View, url: String, title: String? = null, showNav: Boolean = false) {
    view.navigateToWeb(url, title, showNav)
}
