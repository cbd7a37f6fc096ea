/*
 * Shows short toasts through the application context; a null message shows empty text, and a
 * detached Fragment shows none.
 */
package com.hl.uikit

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast of [msg]. */
fun Context.toast(msg: CharSequence?) {
    Toast.makeText(applicationContext ?: this, msg ?: "", Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: CharSequence?) {
    context?.toast(msg)
}
