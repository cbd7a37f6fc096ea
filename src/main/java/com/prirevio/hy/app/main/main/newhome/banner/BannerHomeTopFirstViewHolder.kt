/*
 * Binds the first, home-top banner page: a full image over a solid color placeholder, a title, the
 * located city's weather icon, temperature, description and name, and a date line.
 * CommonBannerAdapter creates this holder only for the view type it gives to
 * HomeTopFirstBannerData items, and that is what lets onBindView cast its data.
 */
package com.prirevio.hy.app.main.main.newhome.banner

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cg.baseproject.utils.StringUtils
import com.hl.arch.utils.getColorByRes
import com.hl.utils.GlideUtil
import com.prirevio.hy.R
import com.prirevio.hy.app.main.network.bean.BannerData
import com.prirevio.hy.app.main.network.bean.HomeTopFirstBannerData

/**
 * 首页顶部第一条 Banner 的ViewHolder
 */
class BannerHomeTopFirstViewHolder(parent: ViewGroup, itemLayoutId: Int) :
    BannerViewHolder(parent, itemLayoutId) {

    /**
     * Built once per holder and reused as the placeholder on every bind.
     */
    private val placeholderColorDrawable = ColorDrawable(
        getColorByRes(parent.context, R.color._147D8A)
    )

    override fun onBindView(holder: BannerViewHolder, data: BannerData) {
        // 强转仅用于访问子类特有字段
        val bannerData = data as HomeTopFirstBannerData
        getView<ImageView>(R.id.banner_image)?.let { imageView ->
            GlideUtil.load(imageView.context, bannerData.file?.fileHttpPath, imageView, placeholderColorDrawable)
        }
        getView<TextView>(R.id.banner_title)?.text = bannerData.bannerTitle


        // With no locateCity or no icon, resource 0 leaves the ImageView without a drawable.
        getView<ImageView>(R.id.iv_weather)?.setImageResource(bannerData.locateCity?.weatherIcon ?: 0)
        getView<TextView>(R.id.city_temperature)?.text =
            StringUtils.nullToBar(bannerData.locateCity?.temperature)

        getView<TextView>(R.id.weather_desc)?.text = StringUtils.nullToBar(bannerData.locateCity?.cityWeather)

        getView<TextView>(R.id.city_name)?.text = StringUtils.nullToBar(bannerData.locateCity?.cityName)

        // With parts A, B and C the text reads "A | B｜C": a spaced ASCII bar, then a full-width
        // bar with no spaces.
        val dateDescText = bannerData.nowDate + " | " + bannerData.dayOfWeek + "｜" + bannerData.lunarDate

        getView<TextView>(R.id.date_desc)?.text = dateDescText

    }
}
