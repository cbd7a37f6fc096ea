package com.prirevio.hy.app.main.network.bean

/**
 * 修改密码参数
 *
 * @property smsCode 验证码
 * @property password 新密码
 */
data class ModifyPwdParam(
    var smsCode: String? = null,
    var password: String? = null
)
