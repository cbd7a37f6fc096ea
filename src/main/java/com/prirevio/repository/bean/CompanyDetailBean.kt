package com.prirevio.repository.bean

/**
 * One level of a company: its sub-organisations and its users.
 */
data class CompanyDetailBean(
    var orgList: List<CompanyOrgBean>? = null,
    var userList: List<CompanyUserBean>? = null
)
