/*
 * Login input of mobile, password, image code and image uuid, each a non-null String with a
 * default.
 */
package com.prirevio.repository.bean

data class LoginParam(
    var imgCode: String = "",
    var imgUuid: String = "",
    var password: String="",
    var userMobile: String=""
)
