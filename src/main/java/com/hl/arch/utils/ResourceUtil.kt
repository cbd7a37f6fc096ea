/*
 * Resolves colour and dimension resources from a context, a view or a fragment. The view and
 * fragment forms delegate to their context; the fragment form goes through requireContext, which
 * throws when the fragment is detached. getDimensionPixelSize rounds to whole pixels, so 1.5dp at
 * density 2 gives 3.
 */
package com.hl.arch.utils

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getColorByRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.getColorByRes(@ColorRes id: Int): Int = context.getColorByRes(id)

fun Fragment.getColorByRes(@ColorRes id: Int): Int = requireContext().getColorByRes(id)

/**
 * The dimension [id] in whole pixels.
 */
fun Context.getPxByRes(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getPxByRes(@DimenRes id: Int): Int = context.getPxByRes(id)

fun Fragment.getPxByRes(@DimenRes id: Int): Int = requireContext().getPxByRes(id)
