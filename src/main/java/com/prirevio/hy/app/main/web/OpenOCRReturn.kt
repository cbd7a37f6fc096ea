/*
 * Data class wrapping one optional BusinessInfoBean, which stays null unless supplied.
 */
package com.prirevio.hy.app.main.web

data class OpenOCRReturn(
    var businessInfo:BusinessInfoBean? = null
)
