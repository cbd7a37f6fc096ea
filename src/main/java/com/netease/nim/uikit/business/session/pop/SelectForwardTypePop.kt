/*
 * Bottom sheet that asks whether to forward messages one by one or merged. The caller registers an
 * observer through the chainable setObserver. onCreate binds the three text views. Tapping single
 * or merge notifies the observer and then dismisses the sheet, while cancel only dismisses it.
 */
package com.netease.nim.uikit.business.session.pop

import android.content.Context
import android.widget.TextView
import com.hl.uikit.onClick
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.R

class SelectForwardTypePop(context:Context):BottomPopupView(context) {
    private var mSingleForward:TextView?=null
    private var mMergeForward:TextView?=null
    private var mCancel:TextView?=null
    /**
     * This is optional. With no observer set, the taps still dismiss the sheet but trigger no
     * callback.
     */
    private var observer:OnForwardTypeObserver?=null
    fun setObserver(observer: OnForwardTypeObserver):SelectForwardTypePop{
        this.observer=observer
        return this
    }
    override fun getImplLayoutId() =R.layout.select_forward_type_pop
    override fun onCreate() {
        super.onCreate()
        mSingleForward=findViewById(R.id.select_forward_type_single)
        mMergeForward=findViewById(R.id.select_forward_type_merge)
        mCancel=findViewById(R.id.select_forward_cancel)
        mSingleForward?.onClick {
            observer?.onSingle()
            dismiss()
        }
        mMergeForward?.onClick {
            observer?.onMerge()
            dismiss()
        }
        mCancel?.onClick {
            dismiss()
        }
    }

    interface OnForwardTypeObserver{
        fun onSingle()
        fun onMerge()
    }
}
