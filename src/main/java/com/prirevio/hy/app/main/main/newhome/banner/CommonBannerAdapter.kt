/*
 * Adapts a list of BannerData to the banner widget. getItemViewType picks a BannerType ordinal
 * from each item's class, onCreateHolder turns that ordinal into the matching holder and layout,
 * and onBindView hands each non-null item to that holder's own onBindView.
 */
package com.prirevio.hy.app.main.main.newhome.banner

import android.view.ViewGroup
import com.prirevio.hy.R
import com.prirevio.hy.app.main.network.bean.BannerData
import com.prirevio.hy.app.main.network.bean.HomeTopFirstBannerData
import com.youth.banner.adapter.BannerAdapter

/**
 * 公共的介绍图数据适配器
 */
class CommonBannerAdapter(datas: List<BannerData>) :
    BannerAdapter<BannerData, BannerViewHolder>(datas) {

    /**
     * 按视图类型创建对应的 BannerViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val type = viewType
        // Any view type other than these two ordinals also gets the normal holder and layout.
        return if (type == BannerType.HOME_TOP_FIRST.ordinal) {
            // 主页顶部第一条 Banner
            BannerHomeTopFirstViewHolder(parent, R.layout.item_banner_home_top_first)
        } else if (type == BannerType.NORMAL.ordinal) {
            // 正常 Banner
            BannerNormalViewHolder(parent, R.layout.item_banner_normal)
        } else {
            // 默认使用正常 Banner ViewHolder
            BannerNormalViewHolder(parent, R.layout.item_banner_normal)
        }
    }

    /**
     * 交给具体的 ViewHolder 绑定数据
     */
    override fun onBindView(holder: BannerViewHolder, data: BannerData?, position: Int, size: Int) {
        // 数据为空时不绑定
        if (data == null) return
        // The holder is passed to itself to fit the signature of BannerViewHolder.onBindView.
        holder.onBindView(holder = holder, data = data)
    }

    /**
     * 获取每个位置对应的视图类型
     *
     * @param position 位置
     * @return 视图类型，即 BannerType 的顺序值
     */
    override fun getItemViewType(position: Int): Int {
        if (mDatas.isNotEmpty()) {
            // getRealData maps the widget position to a list item; a HomeTopFirstBannerData item
            // gets HOME_TOP_FIRST and every other item gets NORMAL.
            return if (getRealData(position) is HomeTopFirstBannerData) {
                BannerType.HOME_TOP_FIRST.ordinal
            } else {
                BannerType.NORMAL.ordinal
            }
        }
        // With an empty list the base class decides the type.
        return super.getItemViewType(position)
    }

    /**
     * 获取原始数据
     */
    val datas: List<BannerData> get() {
        return mDatas
    }

}
