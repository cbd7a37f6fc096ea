/*
 * The outcome of a WeChat payment, as PaymentHelper reports it to a PayCallBack.
 */
package com.hl.pay.weixin

enum class PayState {
    SUCCESS,
    FAILED,
    CANCEL
}
