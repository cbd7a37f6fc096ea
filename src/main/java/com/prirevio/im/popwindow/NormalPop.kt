/*
 * Centered confirmation dialog with a title, a message, and cancel, close and confirm controls.
 * Callers chain the setters to store the text and the observer. onCreate then finds the views,
 * attaches the listeners and copies in the stored text. Confirm notifies the observer and then
 * closes, while cancel and close only close.
 */
package com.prirevio.im.popwindow

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.im.R

class NormalPop(context: Context) : CenterPopupView(context) {
    private var mTitle: TextView? = null
    private var mContent: TextView? = null
    private var mCancel: TextView? = null
    private var mSure: TextView? = null
    private var mClose: ImageView? = null
    private var observer: OnPopSureObserver? = null
    private var title: String? = null
    private var content: String? = null

    override fun getImplLayoutId(): Int = R.layout.um_layout_pop_tips

    override fun onCreate() {
        super.onCreate()
        initViews()
        setListener()
        // This runs last because it writes into the views that initViews looks up.
        refreshView()
    }

    private fun initViews() {
        mTitle = findViewById(R.id.tips_pop_title)
        mContent = findViewById(R.id.tips_pop_content)
        mCancel = findViewById(R.id.tips_pop_cancel)
        mSure = findViewById(R.id.tips_pop_sure)
        mClose = findViewById(R.id.tips_pop_close)
    }

    private fun setListener() {
        mCancel!!.setOnClickListener { dismiss() }
        mClose!!.setOnClickListener { dismiss() }
        mSure!!.setOnClickListener {
            // The observer is notified before the dialog closes. With no observer set, confirm
            // just closes.
            observer?.onSure()
            dismiss()
        }
    }

    fun refreshView() {
        // A null or empty title falls back to a fixed heading. Empty content shows as blank.
        mTitle!!.text = if (TextUtils.isEmpty(title)) "提示" else title
        mContent!!.text = if (TextUtils.isEmpty(content)) "" else content
    }

    /**
     * This only stores the value. It reaches the screen on the next refreshView, which needs the
     * views found in onCreate.
     */
    fun setPopTitle(title: String?): NormalPop {
        this.title = title
        return this
    }

    fun setPopContent(content: String?): NormalPop {
        this.content = content
        return this
    }

    fun setObserver(observer: OnPopSureObserver?): NormalPop {
        this.observer = observer
        return this
    }

    interface OnPopSureObserver {
        fun onSure()
    }

}
