package com.hl.utils

import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Sets this popup up with the XPopup options in [config] and gives it back, not yet shown.
 */
fun <T : BasePopupView> T.createPop(config: XPopup.Builder.() -> Unit = {}): T {
    XPopup.Builder(context).apply(config).asCustom(this)
    return this
}

/**
 * Sets this popup up with [config] and shows it.
 */
fun <T : BasePopupView> T.showPop(config: XPopup.Builder.() -> Unit = {}): T {
    createPop(config).show()
    return this
}

fun <T : BasePopupView> Fragment.showPop(pop: T, config: XPopup.Builder.() -> Unit = {}): T = pop.showPop(config)
