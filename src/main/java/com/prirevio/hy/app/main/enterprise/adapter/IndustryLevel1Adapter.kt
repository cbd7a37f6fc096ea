/*
 * Binds IndustryLevel1 items into Level1VH rows, marking the selected one with a visible tag image
 * and a selected name. A tap on an unselected row only forwards its position to the observer set
 * by setObserver. The adapter never changes isSelect itself, so the observer must update the data
 * and rebind.
 */
package com.prirevio.hy.app.main.enterprise.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.onClick
import com.prirevio.hy.app.main.base.BaseRecycleAdapter
import com.prirevio.hy.R
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1

class IndustryLevel1Adapter(context: Context) : BaseRecycleAdapter<IndustryLevel1, Level1VH>(context) {


    private var observer: OnLevel1ItemClickObserver? = null

    fun setObserver(observer: OnLevel1ItemClickObserver) {
        this.observer = observer
    }


    override fun getLayoutId(): Int = R.layout.layout_item_adapter_industry_level1

    override fun onSetUpViewHolder(view: View?): RecyclerView.ViewHolder = Level1VH(view!!)

    override fun onBindView(vh: Level1VH?, t: IndustryLevel1, position: Int) {
        vh?.let {
            // INVISIBLE rather than GONE keeps the tag's space in the row.
            it.level1TagImage?.visibility = if (t.isSelect) View.VISIBLE else View.INVISIBLE
            it.level1Name?.isSelected = t.isSelect
            it.level1Name?.text = t.classifyName
            it.itemView.onClick {
                if (t.isSelect) return@onClick
                observer?.onLevel1Click(position)
            }
        }
    }
}
