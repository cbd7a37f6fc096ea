/*
 * Carries a single nullable busUserUuid value, which stays null unless set.
 */
package com.prirevio.hy.app.main.network.bean

data class HomeTodoCountParam(
    var busUserUuid: String? = null
)
