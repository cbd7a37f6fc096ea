package com.hl.utils

import android.content.Context
import android.view.Gravity

// showShortToast written with the context as the first argument.

@JvmName("shortToast")
fun showShortToast(context: Context, msg: CharSequence?, gravity: Int = Gravity.NO_GRAVITY) {
    context.showShortToast(msg, gravity)
}
