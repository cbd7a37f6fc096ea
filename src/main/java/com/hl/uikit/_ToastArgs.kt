package com.hl.uikit

import android.content.Context

// toast written with the context as the first argument.

@JvmName("toastOf")
fun toast(context: Context, msg: CharSequence?) {
    context.toast(msg)
}
