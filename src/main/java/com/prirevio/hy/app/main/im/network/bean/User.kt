/*
 * Holds one user's position, head image URL, name, identifier and IM account id, each nullable.
 */
package com.prirevio.hy.app.main.im.network.bean

data class User(var position: String? = null,
                var userHeadUrl: String? = null,
                var userName: String? = null,
                var userUuid: String? = null,
                var imAccountId: String? = null)
