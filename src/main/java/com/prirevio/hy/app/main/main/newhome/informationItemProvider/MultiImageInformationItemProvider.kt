/*
 * Shows one InformationRecommend as a multi-image news row with up to three thumbnails. onItemBind
 * first sets all three image slots to INVISIBLE, then walks at most three URLs and loads each one
 * into the slot matching its index through loadImage. updateBottomInfo then fills the meta row,
 * and onItemClick opens the item's news page through Constant.getH5Url.
 */
package com.prirevio.hy.app.main.main.newhome.informationItemProvider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.visible
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.prirevio.hy.R
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.network.bean.InformationRecommend
import com.prirevio.hy.app.main.network.bean.InformationShowType

/**
 * 实现多图样式的Item套件
 */
class MultiImageInformationItemProvider : BaseItemProvider<InformationRecommend>() {

    /**
     * 标识该套件对应的 ItemType
     */
    override val itemViewType: Int = InformationShowType.MULTI_IMAGE.code

    /**
     * 标识该套件对应的布局 ID（取值 > 0）
     */
    override val layoutId: Int = R.layout.item_home_multi_image_information_recommend

    /**
     * Fills up to three image slots from newsImageUrlList. With two URLs, only ivImage and
     * ivImage2 are loaded, and ivImage3 is hidden.
     */
    override fun onItemBind(
        holder: BaseViewHolder<InformationRecommend>,
        itemData: InformationRecommend
    ) {

        // 标题
        holder.getView<TextView>(R.id.tvTitle)?.text = itemData.newsTitle

        // 最多显示前三张图片
        listOf(R.id.ivImage, R.id.ivImage2, R.id.ivImage3).forEach { id ->
            holder.getView<ImageView>(id)?.visibility = View.INVISIBLE
        }
        // The INVISIBLE reset above clears slots shown for an earlier item on a reused holder,
        // while keeping their space in the layout. Each pass looks up all three views but loads
        // only the one whose position equals the index; with URLs [a, b, c, d], take(3) drops d,
        // and a, b and c go to ivImage, ivImage2 and ivImage3.
        itemData.newsImageUrlList?.take(3)?.forEachIndexed { index, s ->
            holder.getView<ImageView>(R.id.ivImage)?.let { ivImage ->
                if (index == 0) {
                    ivImage.loadImage(s)
                }
            }
            holder.getView<ImageView>(R.id.ivImage2)?.let { ivImage2 ->
                if (index == 1) {
                    ivImage2.loadImage(s)
                }
            }
            holder.getView<ImageView>(R.id.ivImage3)?.let { ivImage3 ->
                if (index == 2) {
                    ivImage3.loadImage(s)
                }
            }
        }

        // 底部信息栏
        updateBottomInfo(holder, itemData)

    }

    /**
     * Shared by all three slots, so each slot loads with the bg_plach_holder_3_2 placeholder.
     */
    private fun ImageView.loadImage(url: String) {
        // The slot is made visible before loading, so a slot that no URL reaches stays
        // hidden.
        visible()
        GlideUtil.load(this.context,
            url,
            this,
            R.drawable.bg_plach_holder_3_2)
    }

    /**
     * Each field is written and then shown only when it is non-blank; readCountString is checked
     * with isNotBlank, and the others are checked with isNullOrBlank.
     */
    private fun updateBottomInfo(
        holder: BaseViewHolder<InformationRecommend>,
        itemData: InformationRecommend
    ) {
        // 阅读数
        holder.getView<TextView>(R.id.item_read_count)?.let {
            it.text = itemData.readCountString
            it.visibleOrGone(itemData.readCountString.isNotBlank())
        }

        // 行业名称
        holder.getView<TextView>(R.id.item_industry_name)?.let {
            it.text = itemData.industryName
            it.visibleOrGone(!itemData.industryName.isNullOrBlank())
        }

        // 发布者
        holder.getView<TextView>(R.id.item_publish_user_name)?.let {
            it.text = itemData.publishUserName
            it.visibleOrGone(!itemData.publishUserName.isNullOrBlank())
        }

        // 发布时间
        holder.getView<TextView>(R.id.item_publish_time)?.let {
            it.text = itemData.publishForMonthDay
            it.visibleOrGone(!itemData.publishForMonthDay.isNullOrBlank())
        }

        // 分割线：最后一项不显示
        val adapter = holder.adapter as BaseMultiAdapter<*>?
        holder.getView<View>(R.id.line)?.let {
            // Hides the divider on the row whose item equals the adapter's last item; the !! needs
            // a BaseMultiAdapter as the adapter, and last() needs non-empty data.
            it.visibleOrGone(itemData != adapter!!.data.last())
        }
    }

    override fun onItemClick(itemView: View, position: Int, itemData: InformationRecommend) {
        // Without a newsUuid the click does nothing.
        if (itemData.newsUuid.isNullOrBlank()) return
        // Opens the news info path, with newsUuid as its id parameter, at the URL that
        // Constant.getH5Url builds.
        itemView.navigateToWeb(Constant.getH5Url("/home/news/info?id=${itemData.newsUuid}"))
    }

}
