/*
 * Pairs an organization identifier with optional search text; either may be null.
 */
package com.prirevio.hy.app.main.im.network.bean

data class QueryOrganUserParam(var organUuid: String? = null,
                               var search: String? = null)
