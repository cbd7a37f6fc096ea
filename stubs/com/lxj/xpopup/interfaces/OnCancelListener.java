// Stand-in for XPopup (com.lxj.xpopup.interfaces): called when a confirm popup's cancel button is pressed (not the real library).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
