package com.hl.arch.web.bean

import java.io.Serializable

/**
 * The outcome of a native page that H5 waits for, sent back in the
 * "com.hl.arch.ACTION_CALL_BACK" broadcast.
 */
data class NotifyCallBackFunctionData(
    val success: Boolean,
    val msg: String
) : Serializable
