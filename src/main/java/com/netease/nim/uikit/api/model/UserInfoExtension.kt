/*
 * Holds an account's type code and enterprise details, and derives permission checks from
 * accountTypeCode.
 */
package com.netease.nim.uikit.api.model

data class UserInfoExtension(
        var accountTypeCode: String? = null,
        var enterpriseName: String? = null,
        var enterpriseUuid: String? = null
)
{
    /**
     * A null code counts as a user, so accounts with no type behave like users.
     */
    val isUser: Boolean
        get() = (AccountType.User.code == accountTypeCode) ||
                (null == accountTypeCode)

    /**
     * Users, service providers and accounts with a null code can chat; applications and robots
     * cannot.
     */
    val isCanChat: Boolean
        get() = (AccountType.User.code == accountTypeCode) ||
                (AccountType.ServiceProvider.code == accountTypeCode) ||
                (null == accountTypeCode)
}
