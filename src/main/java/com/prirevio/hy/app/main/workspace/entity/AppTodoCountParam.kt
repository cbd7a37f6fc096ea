package com.prirevio.hy.app.main.workspace.entity

/**
 * 待办数量参数
 */
data class AppTodoCountParam(var appInfoFlag: Boolean? = null, var sortFlag: Boolean? = null, var sumFlag: Boolean? = null)
