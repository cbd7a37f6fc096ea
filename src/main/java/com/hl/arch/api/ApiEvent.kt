package com.hl.arch.api

/**
 * The outcome of one API call, told by its response code and message (the latest response's,
 * set by [IApiEventProvider.createApiEvent]).
 */
abstract class ApiEvent(val code: Int, var msg: String) {

    open class Success(code: Int, msg: String) : ApiEvent(code, msg)

    open class Failed(code: Int, msg: String) : ApiEvent(code, msg) {
        /**
         * A code that none of the known failures has.
         */
        class UnknownError(code: Int, msg: String) : Failed(code, msg)
    }

    override fun toString(): String = "${javaClass.simpleName}(code=$code, msg=$msg)"
}
