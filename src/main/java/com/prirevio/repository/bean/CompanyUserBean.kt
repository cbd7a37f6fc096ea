/*
 * Holds a company user's details; every field defaults to an empty string.
 */
package com.prirevio.repository.bean

data class CompanyUserBean(
    var phone: String = "",
    var userName: String = "",
    var avatar: String = "",
    var userId: String? = "",
    var acctId: String? = "",
    var isRegisted: String? = ""
)
