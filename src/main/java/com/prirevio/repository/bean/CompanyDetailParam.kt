package com.prirevio.repository.bean

/**
 * Body of direct/org/and/user/list: an empty orgId asks for the company's top level.
 */
data class CompanyDetailParam(
    var companyId: String = "",
    var orgId: String = ""
)
