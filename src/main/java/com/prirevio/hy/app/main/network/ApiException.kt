/*
 * An exception that carries a numeric code and an untyped payload, which is read back through an
 * unchecked cast.
 */
package com.prirevio.hy.app.main.network

class ApiException(val code: Int, message: String) : Exception(message) {
    var data: Any? = null
        /**
         * The JvmName renames stop these accessors from clashing on the JVM with the generic
         * setData and getData after erasure.
         */
        @JvmName("getDataValue") get
        @JvmName("setDataValue") set

    fun <T> setData(data: T) {
        this.data = data
    }

    fun <T> getData(): T {
        @Suppress("UNCHECKED_CAST")
        return this.data as T
    }
}
