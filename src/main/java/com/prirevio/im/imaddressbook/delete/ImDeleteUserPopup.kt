/*
 * Confirmation popup for member removal: cancel only dismisses, while confirm runs the caller's
 * callback first and then dismisses.
 */
package com.prirevio.im.imaddressbook.delete

import android.content.Context
import android.view.View
import com.prirevio.im.R
import razerdp.basepopup.BasePopupWindow

class ImDeleteUserPopup(context: Context,private val callback: OnSelectCallback) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.popup_im_delete_user))
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            callback.confirm()
            dismiss()
        }
    }

    /**
     * Implemented by the caller to act on confirmation, and there is no matching cancel callback.
     */
    interface OnSelectCallback {
        fun confirm()
    }

}
