package com.hl.uikit

import android.view.View

// onClick written with the view as the first argument: onClick(view) { ... }.

@JvmName("onClickOf")
fun onClick(view: View, action: () -> Unit) {
    view.onClick(action)
}
