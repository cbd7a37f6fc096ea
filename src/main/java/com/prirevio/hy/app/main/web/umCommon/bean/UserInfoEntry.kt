/*
 * Bundles optional user details, each a nullable var that defaults to null.
 */
package com.prirevio.hy.app.main.web.umCommon.bean

data class UserInfoEntry(
    var userName: String? = null,  //姓名
    var userAvatar: String? = null, // 头像url
    var phone: String? = null,
    var token: String? = null,  // token
    var busProjectId: String? = null //id
)
