/*
 * Shows the home screen: a top banner whose first slide carries a greeting, the date and the local
 * weather, under a collapsing toolbar. On creation the fragment asks for location permission and
 * checks that GPS is on, then takes one location fix per reqLocation call and fetches the current
 * weather for it. Banner items come from the activity-scoped HomeViewModel, and the first item is
 * rebuilt as a HomeTopFirstBannerData holding the latest locateCity. When the weather arrives,
 * getWeatherInfo patches that slide inside commonBannerAdapter and re-sets the banner data.
 * EventBus registration in onCreate and removal in onDestroy bracket the handler that refreshes
 * the home data and the title after user-info changes.
 */
package com.prirevio.hy.app.main.main.newhome

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.amap.api.location.AMapLocation
import com.cg.baseproject.utils.StringUtils
import com.gyf.immersionbar.ktx.statusBarHeight
import com.hl.arch.utils.getColorByRes
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.UIKitCollapsingToolbarLayout
import com.hl.uikit.onClick
import com.hl.utils.dpInt
import com.hl.utils.load
import com.hl.utils.nowDayOfWeekString
import com.hl.utils.onceLastObserve
import com.hl.utils.reqPermissions
import com.hl.utils.setColor
import com.hl.utils.toLunarString
import com.hl.utils.activityResult.ActivityResultHelper
import com.hl.utils.banner.AdsIndicator
import com.hl.utils.date.toFormatString
import com.hl.utils.location.GpsUtil
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.main.MainActivity
import com.prirevio.hy.app.main.main.newhome.banner.CommonBannerAdapter
import com.prirevio.hy.app.main.network.bean.BannerData
import com.prirevio.hy.app.main.network.bean.HomeTopFirstBannerData
import com.prirevio.hy.app.main.network.bean.LocateCity
import com.prirevio.hy.app.main.service.LocationService
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.app.main.viewmodels.WeatherViewModel
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.hy.databinding.FragmentNewHomeBinding
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.Indicator
import com.youth.banner.listener.OnBannerListener
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHomeFragment : BaseFragment<FragmentNewHomeBinding>() {

    /**
     * True while the toolbar scrims are shown (collapsed); onResume reapplies the matching status
     * bar font from it.
     */
    private var toolbarIsCollapseFlag = false
    /**
     * Activity-scoped, so this instance is shared with the host activity, while weatherViewModel
     * belongs to this fragment alone.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val weatherViewModel: WeatherViewModel by viewModels()
    /**
     * Starts as an empty LocateCity; if the banner list arrives before any weather, the first
     * slide gets this default until getWeatherInfo replaces it.
     */
    internal var locateCity: LocateCity = LocateCity()
    private val activityResultHelper: ActivityResultHelper = ActivityResultHelper(this)

    //轮播图的适配器和数据
    internal val commonBannerAdapter: CommonBannerAdapter by lazy {
        CommonBannerAdapter(mutableListOf())
    }

    /**
     * If immersionBar is null, only the flag is stored and the status bar is left as it is.
     */
    private fun setToolbarIsCollapseFlag(value: Boolean) {
        toolbarIsCollapseFlag = value
        //toolbarIsCollapseFlag为true 导航栏是深色的字体
        immersionBar?.statusBarDarkFont(toolbarIsCollapseFlag)
            ?.init()
    }

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun isActivityMainPage(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Runs before any view exists, so the weather callback reaches the banner only through the
        // null-safe viewBinding.
        startReqLocationPermissions()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setToolbarIsCollapseFlag(toolbarIsCollapseFlag)
    }

    override fun FragmentNewHomeBinding.onViewCreated(savedInstanceState: Bundle?) {
        initTitleLayout(this)
        homeViewModel.getTopBannerList()
        homeViewModel.topBannerListLiveData.onceLastObserve(this@NewHomeFragment) {
            val originalData = it?.toMutableList() ?: mutableListOf()
            // Only index 0 is converted; for three banners the result is [HomeTopFirstBannerData,
            // b1, b2], and an empty list stays empty.
            val mutableListOf = originalData.mapIndexed { index, data ->
                if (index == 0) {
                    val firstData = HomeTopFirstBannerData()
                    firstData.convertFromBannerData(data)
                    firstData.bannerTitle = getWelcomeTitle()
                    firstData.locateCity = locateCity
                    firstData.nowDate = Date().toFormatString("M月d日")
                    // For example, a weekday string "星期二" becomes "周二".
                    firstData.dayOfWeek = nowDayOfWeekString().replace("星期", "周")//周二
                    val ca = Calendar.getInstance()
                    val lunarDate = "农历" + ca.toLunarString(false)
                    firstData.lunarDate = lunarDate
                    firstData
                } else {
                    data
                }
            }
            val topBanner = this@onViewCreated.topBanner
            topBanner.setDatas(mutableListOf)
            // A single slide gets no indicator.
            if (mutableListOf.size > 1) {
                //设置Indicator
                initBannerIndicator(topBanner, null)
            }
        }
        // The refresh animation ends after 1500 ms whether or not the location and data requests
        // have finished.
        refreshLayout.setOnRefreshListener {
            reqLocation()
            homeViewModel.reFreshHomeData()
            refreshLayout.finishRefresh(1500)
        }

        initTopBanner(this)
    }


    private fun initTitleLayout(binding: FragmentNewHomeBinding) {
        val homeTitleLayout=binding.homeTitleLayout
        // The top padding adds the status bar height because the status bar color is transparent
        // and the layout draws beneath it.
        homeTitleLayout.setPadding(
            15.dpInt,
            10.dpInt + statusBarHeight,
            15.dpInt,
            10.dpInt
        )
        //业务逻辑
        //1、toolbar折叠的时候标题和菜单图标是深色，展开时是白色
        binding.collapsingToolbar.addOnScrimsListener(object :
            UIKitCollapsingToolbarLayout.OnScrimsListener {
            override fun onScrimsStateChange(shown: Boolean) {
                // Shown scrims (collapsed toolbar) give the dark resource color, and the expanded
                // state gives white; the same flag then picks a dark or light status bar font.
                val mainColor =
                    if (shown)
                        getColorByRes(com.prirevio.hy.R.color._31415F)
                    else
                        Color.WHITE

                binding.ivHomeMenu.setColor(mainColor)
                binding.homeTitle.setTextColor(mainColor)
                //是否需要更新导航栏
                setToolbarIsCollapseFlag(shown)
            }
        })
        //2、显示当前公司的logo和名称
        updateTitle(binding)
        //3、点击标题栏弹开抽屉
        binding.homeTitleLayout.onClick {
            (requireActivity() as MainActivity).openDrawer()
        }

    }


    /**
     * Also called from onReceiveEvent, so the logo and company name follow the current UserMgr
     * values.
     */
    private fun updateTitle(binding: FragmentNewHomeBinding) {
        load(requireContext(), UserMgr.getInstance().currentCompanyLogo, binding.ivLogo)
        binding.homeTitle.text = UserMgr.getInstance().currentCompany
    }

    private fun initTopBanner(binding: FragmentNewHomeBinding) {

        // A blank jumpUrl makes the click do nothing; jumpMode 1 opens the page with the title
        // "通知公告" and true, and any other mode uses the plain call.
        initTopBanner(binding.topBanner, commonBannerAdapter,
            OnBannerListener<BannerData> { bannerData, _ ->
                bannerData.run {
                    val jumUrl = this.jumpUrl
                    if (jumUrl.isBlank()) {
                        return@run
                    }
                    //jumpMode 跳转方式 1带标题条，其他为普通
                    if (jumpMode == 1) {
                        navigateToWeb(jumUrl, "通知公告", true)
                    } else {
                        navigateToWeb(jumUrl)
                    }
                }
            })
    }

    /**
     * Binds the adapter, ties autoplay to the view lifecycle, rotates slides every 3000 ms and
     * uses square corners.
     */
    private fun initTopBanner(
        srlBanner: Banner<BannerData, CommonBannerAdapter>,
        adAdapter: CommonBannerAdapter,
        listener: OnBannerListener<BannerData>
    ) {
        srlBanner.setAdapter(adAdapter)
        srlBanner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setLoopTime(3000)
            .setBannerRound(0f)
            .setOnBannerListener(listener)

    }

    internal fun initBannerIndicator(
        banner: Banner<BannerData, CommonBannerAdapter>,
        indicator: Indicator?
    ) {
        //指示器参数
        val mIndicatorHeight = 2.dpInt
        // Normal and selected widths are equal, so the current dot differs from the others only by
        // color.
        val mIndicatorNormalWidth = 10.dpInt
        val mIndicatorSelectedWidth = 10.dpInt
        val mIndicatorSpace = 10.dpInt
        val leftRightMargin = 68.dpInt
        val bottomMargin = 8.dpInt
        // With a null argument an AdsIndicator is created and the second argument is true; with a
        // caller-supplied indicator it is false.
        val bannerIndicator: Indicator = indicator ?: AdsIndicator(banner.context)
        banner.setIndicator(bannerIndicator, indicator == null)
            .setIndicatorRadius(1.dpInt)
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorNormalColor(Color.parseColor("#DBE7FF"))
            .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
            .setIndicatorHeight(mIndicatorHeight)
            .setIndicatorWidth(mIndicatorNormalWidth, mIndicatorSelectedWidth)
            .setIndicatorSpace(mIndicatorSpace)
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    leftRightMargin,
                    0,
                    leftRightMargin,
                    bottomMargin
                )
            )
    }


    /**
     * A denial shows a toast. On grant, GPS is checked, and only with GPS enabled is a location
     * requested; otherwise a different toast is shown.
     */
    private fun startReqLocationPermissions() {
        val perMissArray = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        reqPermissions(
            *perMissArray,
            onFail = {
                toastShort("您拒绝了位置权限，将会导致获取天气信息失败")
            },
            onSuccess = {
                GpsUtil.checkGpsEnable(activityResultHelper) { enableGps ->
                    if (enableGps) {
                        reqLocation()
                    }
                    if (!enableGps) {
                        toastShort("您未授予访问位置信息，将会导致获取天气信息失败")
                    }
                }
            }
        )
    }

    internal fun reqLocation() {
        // Each call re-inits and starts the service with a new observer.
        LocationService.getInstance().init().setObserver(object : LocationService.OnLocationResultObserver {
            override fun onSuccess(aMapLocation: AMapLocation?) {
                val locateCity = LocateCity()
                // A null location yields empty strings for latitude, longitude and city, which are
                // still sent to the weather request.
                locateCity.latitude = aMapLocation?.latitude?.toString() ?: ""
                locateCity.longitude = aMapLocation?.longitude?.toString() ?: ""
                locateCity.cityName = aMapLocation?.city ?: ""
                getWeatherInfo(locateCity)
                // The service is stopped on success and on failure, so each call yields at most
                // one fix.
                LocationService.getInstance().stop()
            }

            override fun onFailed(errorCode: Int, exceptionMsg: String?) {
                LocationService.getInstance().stop()
            }

        })
            .start()
    }

    private fun getWeatherInfo(locateCity: LocateCity) {
        // Stored before the weather returns, so a banner built in the meantime shows the city
        // without weather.
        this.locateCity = locateCity
        weatherViewModel.getLocateNowWeather(locateCity.longitude, locateCity.latitude)
        weatherViewModel.nowWeatherLiveData.onceLastObserve(this) {
            // Missing weather fields fall back to "" and 0.
            locateCity.temperature = it?.temp ?: ""
            locateCity.cityWeather = it?.text ?: ""
            locateCity.weatherIcon = it?.weatherIcon ?: 0
            this.locateCity = locateCity
            // The first slide holds its own reference, so every HomeTopFirstBannerData in the
            // adapter is patched, and setDatas redraws the banner with the updated list.
            commonBannerAdapter.datas.forEach { data ->
                if (data is HomeTopFirstBannerData) {
                    data.locateCity = locateCity
                }
            }
            viewBinding?.topBanner?.setDatas(commonBannerAdapter.datas)
        }
    }

    internal fun getWelcomeTitle(): String {
        val nullToBar = StringUtils.nullToBar(UserMgr.getInstance().userNickName)
        // Uses the 24-hour hour without a leading zero, e.g. "7" becomes 7.
        val curHour = Date().toFormatString("H").toInt()
        // Examples: 7 gives "早上好！", 13 gives "中午好！", and 22 or 3 fall to the late-night text.
        val timeStr = when (curHour) {
            in 5..9 -> "早上好！"
            in 10..13 -> "中午好！"
            in 14..17 -> "下午好！"
            in 18..21 -> "晚上好！"
            else -> "深夜了，请注意休息！"
        }
        return "$nullToBar：$timeStr"
    }

    /**
     * Delivered on the main thread; only REFRESH_USER_INFO is handled, and the title update is
     * skipped when the view has been destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventBusTag.REFRESH_USER_INFO -> {
                homeViewModel.reFreshHomeData()
                viewBinding?.let {
                    updateTitle(it)
                }
            }
        }
    }

}
