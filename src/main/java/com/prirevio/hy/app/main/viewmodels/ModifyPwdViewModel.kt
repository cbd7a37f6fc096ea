/*
 * Wraps the password-change requests: asking for an SMS code, checking that code, then submitting
 * the new password. Each call hands back the LiveData that createApiLaunchLiveData returns.
 */
package com.prirevio.hy.app.main.viewmodels

import com.prirevio.hy.app.main.base.BaseViewModel
import com.prirevio.hy.app.main.login.entity.CheckParam
import com.prirevio.hy.app.main.login.entity.SmsCodeParam
import com.prirevio.hy.app.main.network.bean.ModifyPwdParam

/**
 * No fields are kept here, so callers must run the three requests in order themselves.
 */
class ModifyPwdViewModel : BaseViewModel() {
    /**
     * 修改密码 - 获取短信验证码
     */
    fun getModifyPwdSmsCode(param: SmsCodeParam) = createApiLaunchLiveData { service.getModifyPwdSmsCode(param) }


    /**
     * 修改密码 - 校验短信验证码
     */
    fun verifyModifyPwdSmsCode(param: CheckParam) = createApiLaunchLiveData { service.verifyModifyPwdSmsCode(param) }


    /**
     * 修改密码
     */
    fun modifyPwd(param: ModifyPwdParam) = createApiLaunchLiveData { service.modifyPwd(param) }


}
