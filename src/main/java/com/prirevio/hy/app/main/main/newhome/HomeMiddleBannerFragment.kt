/*
 * Shows a middle carousel on the home page, fed by the HomeViewModel that is shared with the host
 * activity. onViewCreated requests the banner list, observes the result and pushes it into the
 * banner. The indicator is configured and shown only when more than one item arrives.
 * initMiddleBanner disables nested scrolling on the ViewPager2's inner RecyclerView, then attaches
 * the adapter, lifecycle, loop time, corner radius and click handler. A click opens the item's
 * jumpUrl in a web page when the URL is not blank.
 */
package com.prirevio.hy.app.main.main.newhome

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.mvvm.vm.activityViewModels
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.visible
import com.hl.utils.dp
import com.hl.utils.dpInt
import com.hl.utils.onceLastObserve
import com.hl.utils.banner.AdsIndicator
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.main.newhome.banner.CommonBannerAdapter
import com.prirevio.hy.app.main.network.bean.BannerData
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.databinding.FragmentHomeMiddleBannerBinding
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.Indicator
import com.youth.banner.listener.OnBannerListener

class HomeMiddleBannerFragment : BaseFragment<FragmentHomeMiddleBannerBinding>() {

    /**
     * 首页viewmodel
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * bannerAdapter
     */
    private val commonBannerAdapter by lazy {
        // The adapter starts with an empty list. Items reach it later through setDatas in the
        // observer.
        CommonBannerAdapter(arrayListOf())
    }

    override fun isActivityMainPage(): Boolean {
        return false
    }

    override fun FragmentHomeMiddleBannerBinding.onViewCreated(savedInstanceState: Bundle?) {
        val binding = this
        // The request is made before the observer is registered, and its result only arrives
        // through middleBannerListLiveData.
        homeViewModel.getMiddleBannerList()
        homeViewModel.middleBannerListLiveData.onceLastObserve(this@HomeMiddleBannerFragment) {
            // A null result becomes an empty list, so the banner is cleared instead of keeping
            // stale items.
            val newBannerList: MutableList<BannerData> = it?.toMutableList() ?: mutableListOf()
            binding.middleBanner.setDatas(newBannerList)
            // With 0 or 1 item, no indicator is set and the indicator view keeps its visibility
            // from the layout. With 3 items, the indicator is configured and made visible.
            if (newBannerList.size > 1) {
                binding.middleBanner.initBannerIndicator(binding.middleBannerIndicator)
                binding.middleBannerIndicator.visible()
            }
        }
        initMiddleBanner(binding)
    }

    /**
     * 初始化中部banner
     */
    private fun initMiddleBanner(binding: FragmentHomeMiddleBannerBinding) {
        (binding.middleBanner.viewPager2.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        // Items with a blank jumpUrl are still shown, but clicking them does nothing.
        binding.middleBanner.initTopBanner(commonBannerAdapter, listener = { data, _ ->
            val linkUrl = data.jumpUrl
            if (linkUrl.isNotBlank()) {
                navigateToWeb(this@HomeMiddleBannerFragment, linkUrl)
            }
        })
    }


    /**初始化Banner*/
    private fun Banner<BannerData, CommonBannerAdapter>.initTopBanner(
        adAdapter: CommonBannerAdapter,
        listener: OnBannerListener<BannerData>
    ) {
        // Auto-looping follows the fragment's view lifecycle rather than the fragment itself. Each
        // page stays for 3000 ms, and the corners use a 4dp radius converted to pixels.
        this.setAdapter(adAdapter)
            .addBannerLifecycleObserver(this@HomeMiddleBannerFragment.viewLifecycleOwner)
            .setLoopTime(3000)
            .setBannerRound(4f.dp)
            .setOnBannerListener(listener)
    }

    /**
     * 初始化Banner的指示器
     */
    private fun Banner<BannerData, CommonBannerAdapter>.initBannerIndicator(
        indicator: Indicator?
    ) {

        // The sizes are in dp and converted to pixels. The normal and selected widths are both
        // 10dp, so the current page differs only by color.
        val normalColor = Color.parseColor("#909DB6")
        val selectedColor = Color.parseColor("#3D80FC")
        val indicatorHeight = 2.dpInt
        val normalWidth = 10.dpInt
        val selectedWidth = 10.dpInt
        val indicatorSpace = 4.dpInt
        val indicatorMarginTop = 68.dpInt
        val indicatorMarginBottom = 8.dpInt

        // The second argument is true only when the fallback AdsIndicator is created, so only that
        // one is attached inside the banner. A supplied indicator view stays where the layout
        // placed it. The margins put it 68dp from the top and 8dp from the bottom.
        this.setIndicator(
            indicator ?: AdsIndicator(this.context),
            indicator == null
        )
            .setIndicatorRadius(1.dpInt)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorNormalColor(normalColor)
            .setIndicatorSelectedColor(selectedColor)
            .setIndicatorHeight(indicatorHeight)
            .setIndicatorWidth(normalWidth, selectedWidth)
            .setIndicatorSpace(indicatorSpace)
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    indicatorMarginTop,
                    0,
                    indicatorMarginBottom
                )
            )
    }


}
