package com.prirevio.repository.bean

/**
 * Envelope of every answer of RequestInterface: the result code (3001 = success, see ApiEvent),
 * its message, and the payload, which may be absent.
 */
data class BaseResponse<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
)
