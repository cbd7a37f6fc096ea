package com.prirevio.hy.app.main.network.bean

/**
 * api来源和授权
 */
data class Refer(var sources : List<String>? = null, var license : List<String>? = null)
