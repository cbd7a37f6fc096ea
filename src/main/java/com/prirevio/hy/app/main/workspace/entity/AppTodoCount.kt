package com.prirevio.hy.app.main.workspace.entity

/**
 * 应用待办数量
 */
data class AppTodoCount(var appIconUrl: String? = null, var appName: String? = null, var appUuid: String? = null, var count: Int? = null)
