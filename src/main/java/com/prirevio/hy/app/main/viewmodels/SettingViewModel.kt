package com.prirevio.hy.app.main.viewmodels

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.prirevio.hy.app.main.main.mine.myinfo.AccountCancelBean
import com.prirevio.hy.app.main.network.bean.CheckUpdateParam
import com.prirevio.hy.app.main.network.bean.LogoutParam
import com.prirevio.hy.app.main.network.bean.Version
import com.prirevio.hy.app.main.base.BaseViewModel

/**
 * Account cancellation takes two calls: accountCancelCheck reports whether the account can be
 * cancelled, then accountCancelSubmit applies. loginOut sends the unique device id. checkAppUpdate
 * sends the installed version.
 */
class SettingViewModel : BaseViewModel() {

    /**
     * 退出登录
     *
     */
    fun loginOut() = createApiLaunchLiveData { service.loginOut(LogoutParam(DeviceUtils.getUniqueDeviceId())) }

    /**
     * 账号注销 => 检查账号是否可以注销
     */
    fun accountCancelCheck(): LiveData<AccountCancelBean> = createApiLaunchLiveData { service.accountCancelCheck() }

    /**
     * 账号注销 => 申请注销账号
     */
    fun accountCancelSubmit() = createApiLaunchLiveData { service.accountCancelSubmit() }

    /**
     * 检查 App 是否有更新版本
     */
    fun checkAppUpdate(): LiveData<Version> = createApiLaunchLiveData { service.checkAppUpdate(CheckUpdateParam(currentVersion = AppUtils.getAppVersionName())) }

}
