/*
 * Names two subscriber kinds: a progress one and a custom one.
 */
package com.prirevio.hy.app.main.network

enum class MySubscriberType {
    PROGRESS_SUBSCRIBER, CUSTOM_SUBSCRIBER
}
