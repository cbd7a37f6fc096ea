// Stand-in for XPopup (com.lxj.xpopup): the settings a popup is shown with, filled by XPopup.Builder (not the real library).
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isClickThrough = false;
    public boolean isCenterHorizontal = false;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isViewMode = false;
    public int maxWidth;
    public int navigationBarColor;
    /** Anchor of an attach popup. */
    public View atView;
}
