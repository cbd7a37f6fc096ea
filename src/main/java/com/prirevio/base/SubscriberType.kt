/*
 * Picks which subscriber commonSubscribe attaches to a request.
 */
package com.prirevio.base

enum class SubscriberType {
    /**
     * 带ProgressDialog
     */
    PROGRESS_SUBSCRIBER,

    /**
     * 自定义
     */
    CUSTOM_SUBSCRIBER
}
