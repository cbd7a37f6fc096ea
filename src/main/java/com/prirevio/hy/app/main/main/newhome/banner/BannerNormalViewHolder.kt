/*
 * Binds a plain banner page that shows only an image, loaded from the item's file path over a
 * solid color placeholder; CommonBannerAdapter uses this holder for every item that is not
 * HomeTopFirstBannerData.
 */
package com.prirevio.hy.app.main.main.newhome.banner

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.hl.arch.utils.getColorByRes
import com.hl.utils.GlideUtil
import com.prirevio.hy.R
import com.prirevio.hy.app.main.network.bean.BannerData

/**
 * 列表中使用的ViewHolder
 */
class BannerNormalViewHolder(parent: ViewGroup, itemLayoutId: Int) :
    BannerViewHolder(parent, itemLayoutId) {
    /**
     * Created once per holder and reused on each bind.
     */
    private val placeholderColorDrawable = ColorDrawable(
        getColorByRes(parent.context, R.color._EFF2F7F)
    )

    override fun onBindView(holder: BannerViewHolder, data: BannerData) {
        getView<ImageView>(R.id.banner_image)?.let { imageView ->
            GlideUtil.load(imageView.context, data.file?.fileHttpPath, imageView, placeholderColorDrawable)
        }
    }
}
