/*
 * Serialises the answer handed back to an H5 page as JSON through GsonUtil. For example,
 * fail(null) gives code 500 with msg "fail", and success() gives code 200 with msg "success" and
 * null data.
 */
package com.hl.arch.web.bean

import com.hl.utils.GsonUtil

/**
 * The JSON answer given to H5: {"code":200,"msg":"success","data":…} on success,
 * {"code":500,"msg":…} on failure.
 */
class H5Return private constructor(val code: Int, val msg: String, val data: Any?) {
    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_FAIL = 500

        @JvmStatic
        @JvmOverloads
        fun success(data: Any? = null): String = GsonUtil.toJson(H5Return(CODE_SUCCESS, "success", data))

        @JvmStatic
        @JvmOverloads
        fun fail(msg: String? = null): String = GsonUtil.toJson(H5Return(CODE_FAIL, msg ?: "fail", null))
    }
}
