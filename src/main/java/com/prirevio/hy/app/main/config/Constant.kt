/*
 * Builds H5 page addresses. Each route constant is a path that getH5Url appends to a root made
 * from AppConfig.BASE_URL plus "h5".
 */
package com.prirevio.hy.app.main.config

import com.cg.baseproject.configs.AppConfig
import kotlin.jvm.JvmStatic

object Constant {

    /**
     * The root is BASE_URL with "h5" appended and no separator added. The route paths below each
     * supply their own leading slash.
     */
    val H5_ROOT_DOMAIN_URL = AppConfig.BASE_URL + "h5"

    //主页
    const val H5_URL_HOME = "/home"

    //用户码
    const val H5_URL_USER_CODE = "/myCard"

    //用户协议
    const val H5_USER_SERVICE_AGREEMENT = "/xieyi.html"

    //企业码
    const val H5_URL_ENTERPRISE_CODE = "/H5_enterpriseCard"

    //企业管理
    const val H5_URL_ENTERPRISE_MANAGER = "/entepriseManager"

    //审批流程
    const val H5_URL_EXAMINE = "/approvalProcess"

    //我的名片
    const val H5_URL_MY_CARD = "/businescard"

    //用户地址管理
    const val H5_URL_ADDRESS = "/sitemanagement"

    //云市场
    const val H5_URL_CLOUD_MARKET = "/cloudmarket/appmarket"

    //我的应用
    const val H5_URL_MY_APP = "/myapplocation"

    //应用订单详情
    const val H5_URL_APP_ORDER = "/myapplication/order"

    //硬件订单详情
    const val H5_URL_HARDWARE_ORDER = "/hardwareorders/order"

    //创建企业订单详情
    const val H5_URL_ENTERPRISE_APP_ORDER = "/createenterprise/order"

    //服务订单详情
    const val H5_URL_SERVICE_ORDER = "/applicationorder/order"

    //应用详情
    const val H5_URL_APP_DETAIL = "/appmanage"

    //手机状态权限请求
    const val REQUEST_PHONE_STATE = 1001

    /**
     * 获取H5地址
     */
    @JvmStatic
    fun getH5Url(h5RoutePath: String): String {
        // Plain concatenation with no checks. For example, getH5Url(H5_URL_HOME) gives BASE_URL +
        // "h5/home", and an empty path returns the root itself. @JvmStatic lets Java call
        // Constant.getH5Url directly.
        return H5_ROOT_DOMAIN_URL + h5RoutePath
    }
}
