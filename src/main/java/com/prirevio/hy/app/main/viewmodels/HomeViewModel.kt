/*
 * Backs the home screen by loading each section's data through the base class's serviceLaunch and
 * exposing it as LiveData. Each loader passes a request lambda that receives the service object
 * and an onSuccess lambda that writes the response into the matching field with setSafeValue.
 * reFreshHomeData starts seven of these loaders. The jump-link loader needs a caller-supplied
 * parameter, so it runs only on its own.
 */
package com.prirevio.hy.app.main.viewmodels

import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.hl.utils.setSafeValue
import com.prirevio.hy.app.main.base.BaseViewModel
import com.prirevio.hy.app.main.network.bean.BannerData
import com.prirevio.hy.app.main.network.bean.BannerPosition
import com.prirevio.hy.app.main.network.bean.HomeNotice
import com.prirevio.hy.app.main.network.bean.HomeTodoCount
import com.prirevio.hy.app.main.network.bean.HomeTodoCountParam
import com.prirevio.hy.app.main.network.bean.InformationRecommend
import com.prirevio.hy.app.main.network.bean.PreferredSolutionList
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.entity.AppLink
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam

class HomeViewModel : BaseViewModel() {

    /**
     * The lazy delegate creates each LiveData on first read and returns that same instance
     * afterwards, so observers and loaders always share one object.
     */
    val topBannerListLiveData by lazy { MutableLiveData<List<BannerData>>() }
    val middleBannerListLiveData by lazy { MutableLiveData<List<BannerData>>() }
    val noticeListLiveData by lazy { MutableLiveData<List<HomeNotice>>() }
    val businessListLiveData by lazy { MutableLiveData<List<AppLib>>() }
    /**
     * Only getHomeBusinessJumpLink writes this field, so reFreshHomeData never updates it.
     */
    val businessListJumpLink by lazy { MutableLiveData<AppLink>() }

    val homeTodoCountLiveData by lazy { MutableLiveData<HomeTodoCount>() }

    //首页轮播图
    fun getTopBannerList() {
        // In request, `it` is the service object; in onSuccess, `it` is that request's response,
        // which is stored as-is.
        serviceLaunch(request = {
            it.getBannerList(BannerPosition.HOME_TOP.bannerNo)
        }, onSuccess = {
            topBannerListLiveData.setSafeValue(it)
        })
    }

    //首页通知
    fun getHomeNotice() {
        serviceLaunch(request = {
            it.getHomeNotice()
        }, onSuccess = {
            noticeListLiveData.setSafeValue(it)
        })
    }

    //首页应用
    fun getHomeBusiness() {
        serviceLaunch(request = {
            it.getHomeBusiness()
        }, onSuccess = {
            businessListLiveData.setSafeValue(it)
        })
    }

    //首页待办统计
    fun getHomeTodoCount() {
        // The user id is read when this method is called, outside the request lambda, so the
        // request uses the id current at that moment.
        val userId = UserMgr.getInstance().userId
        XLog.e("查询待办统计的 UUid == $userId")
        serviceLaunch(request = {
            it.getHomeTodoCount(HomeTodoCountParam(userId))
        }, onSuccess = {
            homeTodoCountLiveData.setSafeValue(it)
        })
    }

    //首页中部轮播图
    fun getMiddleBannerList() {
        // Uses the same endpoint as the top banner; only the bannerNo passed differs.
        serviceLaunch(request = {
            it.getBannerList(BannerPosition.HOME_MIDDLE.bannerNo)
        }, onSuccess = {
            middleBannerListLiveData.setSafeValue(it)
        })
    }

    //首页优选方案
    val preferredSolutionListLiveData by lazy { MutableLiveData<PreferredSolutionList>() }

    fun getHomePreferredSolution() {
        serviceLaunch(request = {
            it.getHomePreferredSolution()
        }, onSuccess = {
            preferredSolutionListLiveData.setSafeValue(it)
        })
    }

    //首页资讯推荐
    val informationRecommendListLiveData by lazy { MutableLiveData<List<InformationRecommend>>() }

    fun getHomeInformationRecommend() {
        serviceLaunch(request = {
            it.getHomeInformationRecommend()
        }, onSuccess = {
            informationRecommendListLiveData.setSafeValue(it)
        })
    }

    //首页跳转链接
    fun getHomeBusinessJumpLink(param: AppLinkParam) {
        serviceLaunch(request = {
            it.getHomeBusinessJumpLink(param)
        }, onSuccess = {
            businessListJumpLink.setSafeValue(it)
        })
    }


    /**
     * Each loader writes only its own LiveData, so the sections do not depend on each other's
     * results or on the order in which they finish.
     */
    fun reFreshHomeData() {
        getTopBannerList()
        getHomeNotice()
        getHomeBusiness()
        getHomeTodoCount()
        getMiddleBannerList()
        getHomePreferredSolution()
        getHomeInformationRecommend()
    }
}
