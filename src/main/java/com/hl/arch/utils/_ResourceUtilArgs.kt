package com.hl.arch.utils

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes

// getColorByRes written with the context or view as the first argument.

@JvmName("colorOf")
fun getColorByRes(context: Context, @ColorRes id: Int): Int = context.getColorByRes(id)

@JvmName("colorOf")
fun getColorByRes(view: View, @ColorRes id: Int): Int = view.getColorByRes(id)
