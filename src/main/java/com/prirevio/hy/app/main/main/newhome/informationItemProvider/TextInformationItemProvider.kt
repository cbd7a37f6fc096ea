/*
 * Renders a text-only information recommendation row in a multi-type list and opens its news
 * detail web page when tapped. The provider answers for the TEXT show type and inflates its own
 * layout. On bind it sets the title, then fills the footer fields, hiding each footer label whose
 * value is blank and hiding the divider on the adapter's final item.
 */
package com.prirevio.hy.app.main.main.newhome.informationItemProvider

import android.view.View
import android.widget.TextView

import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.visibleOrGone
import com.prirevio.hy.R
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.network.bean.InformationRecommend
import com.prirevio.hy.app.main.network.bean.InformationShowType

class TextInformationItemProvider :
    BaseItemProvider<InformationRecommend>() {

    /**
     * The adapter routes items to this provider by matching this code against each item's view
     * type.
     */
    override val itemViewType: Int = InformationShowType.TEXT.code

    override val layoutId: Int = R.layout.item_home_text_information_recommend

    override fun onItemBind(holder: BaseViewHolder<InformationRecommend>, itemData: InformationRecommend) {
        holder.getView<TextView>(R.id.tvTitle)?.text = itemData.newsTitle

        updateBottomInfo(holder,itemData)
    }

    /**
     * Each footer TextView is looked up with a safe call, so a layout without that id simply skips
     * it.
     */
    private fun updateBottomInfo(holder: BaseViewHolder<InformationRecommend>, itemData: InformationRecommend) {
        holder.getView<TextView>(R.id.item_industry_name)?.let { itemView ->
            itemView.text = itemData.industryName
            itemView.visibleOrGone(!itemData.industryName.isNullOrBlank())
        }
        holder.getView<TextView>(R.id.item_publish_user_name)?.let { itemView ->
            itemView.text = itemData.publishUserName
            itemView.visibleOrGone(!itemData.publishUserName.isNullOrBlank())
        }
        holder.getView<TextView>(R.id.item_read_count)?.let { itemView ->
            itemView.text = itemData.readCountString
            // readCountString is checked with isBlank rather than isNullOrBlank, so it is treated
            // as non-null here.
            itemView.visibleOrGone(!itemData.readCountString.isBlank())
        }
        holder.getView<TextView>(R.id.item_publish_time)?.let { itemView ->
            itemView.text = itemData.publishForMonthDay
            itemView.visibleOrGone(!itemData.publishForMonthDay.isNullOrBlank())
        }

        // The divider is hidden for the last item of the list
        ((holder.adapter as BaseMultiAdapter<*>).data.last() != itemData).let {
            // The comparison uses equals against the adapter's last data element, and the result
            // drives visibility directly.
            holder.getView<View>(R.id.line)?.visibleOrGone(it)
        }
    }

    override fun onItemClick(itemView: View, position: Int, itemData: InformationRecommend) {
        // A null or blank newsUuid makes the click do nothing; otherwise the uuid is appended as
        // the id query of the H5 detail path.
        if(!itemData.newsUuid.isNullOrBlank()) itemView.navigateToWeb(Constant.getH5Url("/home/news/info?id=" + itemData.newsUuid))
    }
}
