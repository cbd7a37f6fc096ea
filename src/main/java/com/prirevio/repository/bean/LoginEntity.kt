/*
 * Carries token, refresh token, token id, lifetime and user name as strings, each nullable and
 * null by default.
 */
package com.prirevio.repository.bean

data class LoginEntity(
    var token: String? = null,
    var userName: String? = null,
    var tokenId: String? = null,
    var tokenLifeTime: String? = null,
    var refreshToken: String? = null
) {
}
