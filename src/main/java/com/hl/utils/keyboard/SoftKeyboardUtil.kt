/*
 * Hides the soft keyboard for the window that holds the given view, and does nothing if the input
 * method service is unavailable.
 */
package com.hl.utils.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {
    @JvmStatic
    fun hideSoftInput(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
