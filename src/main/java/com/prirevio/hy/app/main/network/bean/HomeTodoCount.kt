/*
 * Holds three nullable counts, all null until set; two are strings.
 */
package com.prirevio.hy.app.main.network.bean

data class HomeTodoCount(
    var todoCount: Int? = null,
    var todayTodoCount: String? = null,
    var overdueCount:String? = null
)
