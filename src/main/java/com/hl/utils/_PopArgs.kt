package com.hl.utils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

// createPop written with the popup as the first argument.

@JvmName("createPopOf")
fun <T : BasePopupView> createPop(pop: T, config: XPopup.Builder.() -> Unit = {}): T = pop.createPop(config)
