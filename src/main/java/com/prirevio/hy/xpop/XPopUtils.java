/*
 * Shows any popup with one shared XPopup setup: no shift for the keyboard, no dragging, and the
 * popup destroyed on dismiss.
 */
package com.prirevio.hy.xpop;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class XPopUtils {

    public static void showPop(Context context, BasePopupView popView) {

        // By default, both back press and outside touch can close the popup.
        showPop(context, popView, true);
    }

    public static void showPop(Context context, BasePopupView popView, boolean outSideEnable) {

        // A single flag controls both back-press and outside-touch dismissal.
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(outSideEnable)
                .dismissOnTouchOutside(outSideEnable)
                .asCustom(popView)
                .show();
    }
}
