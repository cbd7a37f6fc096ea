/*
 * Binds IndustryLevel2 items into Level2VH rows, showing a checked or unchecked icon from
 * isSelect. Taps on unselected rows pass the bound position to the observer from setObserver.
 * Selection is not changed here, so the observer has to update the list and refresh.
 */
package com.prirevio.hy.app.main.enterprise.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.onClick
import com.prirevio.hy.app.main.base.BaseRecycleAdapter
import com.prirevio.hy.R
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2

class IndustryLevel2Adapter(context: Context) : BaseRecycleAdapter<IndustryLevel2, Level2VH>(context) {


    private var observer: OnLevel2ItemClickObserver? = null

    fun setObserver(observer: OnLevel2ItemClickObserver) {
        this.observer = observer
    }


    override fun getLayoutId(): Int = R.layout.layout_item_adapter_industry_level2

    override fun onSetUpViewHolder(view: View?): RecyclerView.ViewHolder = Level2VH(view!!)

    override fun onBindView(vh: Level2VH?, t: IndustryLevel2, position: Int) {
        vh?.let {
            it.level2Name?.text = t.classifyName
            if (t.isSelect) it.level2State?.setImageResource(R.drawable.ic_industry_checked)
            else it.level2State?.setImageResource(R.drawable.ic_industry_unchecked)
            it.itemView.onClick {
                // Tapping an already checked row is ignored, so the observer only hears of changes
                // and a row cannot be unchecked here.
                if (t.isSelect) return@onClick
                observer?.onLevel2Click(position)
            }
        }
    }
}
