/*
 * Department user query by department ID and search text, both optional.
 */
package com.prirevio.repository.bean

data class QueryOrganUserParam (
    var organUuid: String? = null,
    var search: String? = null
)
