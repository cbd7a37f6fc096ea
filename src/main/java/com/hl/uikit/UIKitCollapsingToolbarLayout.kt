/*
 * Wraps CollapsingToolbarLayout's setScrimsShown so registered OnScrimsListeners hear each change
 * of scrim state once; the remembered state starts null, so the first call always notifies, and
 * later calls repeating the same value are dropped.
 */
package com.hl.uikit

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that tells its listeners when its scrims appear (the bar collapsed)
 * or go (the bar expanded).
 */
open class UIKitCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    fun interface OnScrimsListener {
        fun onScrimsStateChange(shown: Boolean)
    }

    private val listeners = mutableListOf<OnScrimsListener>()
    private var shown: Boolean? = null

    fun addOnScrimsListener(listener: OnScrimsListener) {
        listeners.add(listener)
    }

    fun removeOnScrimsListener(listener: OnScrimsListener) {
        listeners.remove(listener)
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (this.shown != shown) {
            this.shown = shown
            // Iterates a copy so a listener may add or remove listeners during the callback
            // without a ConcurrentModificationException.
            listeners.toList().forEach { it.onScrimsStateChange(shown) }
        }
    }
}
