/*
 * Popup for editing a friend's remark. The field opens holding the given remark, with the cursor
 * at its end. Confirm hands the trimmed text to OnCallBack.inputResult and closes the popup, while
 * cancel only closes it.
 */
package com.prirevio.im.detail

import android.content.Context
import android.view.View
import com.prirevio.im.R
import kotlinx.android.synthetic.main.popup_user_remark.view.*
import razerdp.basepopup.BasePopupWindow

class UserRemarkPopup(context: Context, private val remark: String, private val callback: OnCallBack) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.popup_user_remark))
    }

    override fun onViewCreated(contentView: View) {
        contentView.apply {
            et_remark.setText(remark)
            et_remark.setSelection(remark.length)

            tv_cancel.setOnClickListener {
                dismiss()
            }

            tv_confirm.setOnClickListener {
                // Because of trim, input made only of spaces reaches the callback as an empty
                // string.
                callback.inputResult(et_remark.text.toString().trim())
                dismiss()
            }
        }
    }

    interface OnCallBack {
        fun inputResult(remark: String)
    }
}
