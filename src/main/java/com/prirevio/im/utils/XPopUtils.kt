/*
 * Shows a custom XPopup view with dragging enabled, no shift for the keyboard, and destruction on
 * dismiss. Outside-tap dismissal is on by default and callers can turn it off.
 */
package com.prirevio.im.utils

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Pop 弹出辅助类
 */
object XPopUtils {
    
    /**
     * xPopup 弹窗
     */
    @JvmOverloads
    fun showPop(context: Context, popupView: BasePopupView,isDismissOutSide:Boolean = true) {
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(isDismissOutSide)
            .asCustom(popupView)
            .show()
    }

}
