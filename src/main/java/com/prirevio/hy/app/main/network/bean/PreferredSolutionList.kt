package com.prirevio.hy.app.main.network.bean

/**
 * 推荐解决方案列表（推荐结果）实体类
 */
data class PreferredSolutionList (
    var list: List<PreferredSolution>? = null
)
