/*
 * Shows a centered popup listing report reasons, lets the user check at most one, and passes the
 * checked reason to a callback on confirm. The adapter gets a new list holding the same
 * ReportReason objects, so isChecked changes also show in reportReasons. Item clicks change the
 * selection, binding copies isChecked into the checkbox, and the confirm button reads the adapter
 * data.
 */
package com.prirevio.im.popwindow

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.uikit.visibleOrGone
import com.hl.utils.getDpInt
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.im.R
import com.prirevio.repository.bean.ReportReason

class ReportPop(context: Context, private val reportReasons: List<ReportReason>) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.prirevio_im_layout_pop_report
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 286 dp, converted to pixels.
        return getDpInt(286)
    }

    /**
     * The default does nothing, so confirming before setSureAction is called only looks up the
     * reason.
     */
    private var sureAction: (ReportReason) -> Unit = {}

    override fun onCreate() {
        val adapter = object : BaseAbstractAdapter<ReportReason>(reportReasons.toMutableList()) {
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_report_reason

            override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: ReportReason?) {
                itemData?.let { data ->
                    viewHolder.itemView.onClick {
                        // Single choice: uncheck every other checked reason before toggling this one
                        data.apply { modifyDataByCondition({ it != this && it.isChecked }) { isChecked = false } }
                        // Toggling instead of setting true lets a second tap clear the choice and
                        // leave nothing checked.
                        data.isChecked = !data.isChecked
                        notifyItemChanged(position)
                    }
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: ReportReason?) {
                itemData?.let { data ->
                    viewHolder.getView<CheckBox>(R.id.item_report_reason_check)?.let {
                        it.isChecked = data.isChecked
                    }
                    viewHolder.getView<TextView>(R.id.item_report_reason_text)?.let {
                        it.text = data.reasonName
                    }
                    // Hides the divider on the last row; != compares with equals, so a row equal
                    // to the last item also loses its divider.
                    viewHolder.getView<View>(R.id.item_pop_divider)
                        ?.visibleOrGone(this.data.last() != data)
                }
            }
        }
        findViewById<RecyclerView>(R.id.report_reason_recycler_view).adapter = adapter

        findViewById<TextView>(R.id.pop_cancel).onClick { dismiss() }
        findViewById<TextView>(R.id.pop_sure).onClick {
            // sureAction returns Unit, so the elvis toast shows only when no reason is checked.
            adapter.data.firstOrNull { it.isChecked }
                ?.let {
                    sureAction.invoke(it)
                } ?: context.toast("请选择举报缘由")
        }
    }

    fun setSureAction(sureAction: (ReportReason) -> Unit) {
        this.sureAction = sureAction
    }

}
