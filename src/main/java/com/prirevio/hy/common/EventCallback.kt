/*
 * Single-method listener that receives an untyped payload, which may be null.
 */
package com.prirevio.hy.common

interface EventCallback {
    fun onCallbackData(data: Any?)
}
