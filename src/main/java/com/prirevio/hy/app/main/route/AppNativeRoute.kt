package com.prirevio.hy.app.main.route

import android.content.Context
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.hl.arch.base.FragmentContainerActivity
import com.hl.arch.base.startFragment
import com.hl.utils.UrlParamUtil
import com.prirevio.hy.app.main.im.addressbook.mycompany.MyCompanyFragment
import com.prirevio.hy.app.main.main.MainActivity
import com.prirevio.hy.common.EventCallback
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import com.prirevio.repository.bean.Enterprise
import org.greenrobot.eventbus.EventBus

/**
 * app内部原生路由(hy://app/platform/)，前往底部tab或者单独页面
 */
object AppNativeRoute : Route() {

    override val matchRouteUrlRegex: String
        get() = "^hy://app/platform/main/.*$"

    override fun navigateTo(context: Context): Boolean {
        val isAppMainPageAndPosition = isAppMainPageAndPosition(matchRouteUrl)
        //如果是主页tab路由
        if (isAppMainPageAndPosition.first) {
            // The tab index travels as the message data. The callback runs only if the receiver of
            // the message invokes it, and it then closes every activity except MainActivity.
            EventBus.getDefault().post(EventMessage<Any>(EventBusTag.JSBridge.H5_TO_SWITCH_TAB).apply {
                this.data = isAppMainPageAndPosition.second
                this.eventCallback = object : EventCallback {
                    override fun onCallbackData(data: Any?) {
                        //选中tab后需要关闭之前的页面
                        ActivityUtils.finishOtherActivities(MainActivity::class.java, true)
                    }
                }
            })
            return true
        } else {
            when {
                // Checked as a substring anywhere in the link, not as a path prefix.
                matchRouteUrl.contains("enterprise/enterpriseCard") -> {
                    val enterpriseUuid = UrlParamUtil.getOneParameter(matchRouteUrl, "enterpriseUuid")
                    val enterpriseName = UrlParamUtil.getOneParameter(matchRouteUrl, "enterpriseName")
                    val enterprise = Enterprise(enterpriseName, enterpriseUuid)
                    //跳转到企业名片
                    val bundle = bundleOf().apply {
                        this.putParcelable("ENTERPRISE_KEY", enterprise)
                    }
                    context.startFragment(
                        MyCompanyFragment::class.java,
                        FragmentContainerActivity::class.java,
                        bundle
                    )
                    return true
                }
            }
        }
        // Returning false here does not let another route try, because RouteHelper has already
        // chosen this one.
        return false
    }

    /**
     * 判断url是否属于主页，如果是，则返回主页哪一个位置
     */
    private fun isAppMainPageAndPosition(url: String): Pair<Boolean, String> {
        // Prefix checks run in this order and the first match wins; any other link gives (false,
        // "").
        return when {
            url.startsWith("hy://app/platform/main/home") -> Pair(true, "0") //首页0
            url.startsWith("hy://app/platform/main/workBench") -> Pair(true, "1") //工作台1
            url.startsWith("hy://app/platform/main/im") -> Pair(true, "2") //消息2
            url.startsWith("hy://app/platform/main/contact") -> Pair(true, "3") //通讯录3
            url.startsWith("hy://app/platform/main/me") -> Pair(true, "4") //我的4
            else -> Pair(false, "")
        }
    }
}
