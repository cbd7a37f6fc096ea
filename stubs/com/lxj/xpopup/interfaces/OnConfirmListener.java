// Stand-in for XPopup (com.lxj.xpopup.interfaces): called when a confirm popup's OK button is pressed (not the real library).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
