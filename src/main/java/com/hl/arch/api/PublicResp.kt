package com.hl.arch.api

/**
 * The common body of every API response: a code, a message and the data.
 */
data class PublicResp<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
