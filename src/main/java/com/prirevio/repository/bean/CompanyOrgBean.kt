package com.prirevio.repository.bean

/**
 * One organisation level inside a company.
 */
data class CompanyOrgBean(
    var orgId: String = "",
    var orgName: String = "",
    var userCount: Int? = null
)
