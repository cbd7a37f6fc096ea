package com.hl.arch.web.helpers

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.hl.arch.web.bean.H5Return

/** Answers an H5 call with success and [data]. */
fun onSuccess(function: CallBackFunction, data: Any? = null) {
    function.onCallBack(H5Return.success(data))
}

/** Answers an H5 call with failure and [msg]. */
fun onFail(function: CallBackFunction, msg: String? = null) {
    function.onCallBack(H5Return.fail(msg))
}
