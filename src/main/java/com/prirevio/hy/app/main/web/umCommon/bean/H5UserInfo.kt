/*
 * Wraps one nullable UserInfoEntry value, which is null by default.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class H5UserInfo(
    var userInfo: UserInfoEntry? = null
)
