package com.hl.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A short toast of [msg]; [gravity] other than [Gravity.NO_GRAVITY] places it on the screen.
 */
@JvmOverloads
fun Context.showShortToast(msg: CharSequence?, gravity: Int = Gravity.NO_GRAVITY) {
    val toast = Toast.makeText(applicationContext ?: this, msg ?: "", Toast.LENGTH_SHORT)
    if (gravity != Gravity.NO_GRAVITY) toast.setGravity(gravity, 0, 0)
    toast.show()
}

fun Fragment.showShortToast(msg: CharSequence?, gravity: Int = Gravity.NO_GRAVITY) {
    context?.showShortToast(msg, gravity)
}

/**
 * A short toast telling of an error, in red, in the middle of the screen.
 */
fun Context.showShortError(msg: String?) {
    val text = TextView(this).apply {
        text = msg ?: ""
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#CCE53935"))
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
    }
    @Suppress("DEPRECATION")
    Toast(applicationContext ?: this).apply {
        view = text
        duration = Toast.LENGTH_SHORT
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

fun Fragment.showShortError(msg: String?) {
    context?.showShortError(msg)
}
