package com.prirevio.repository.network.subscriber

/**
 * 网络结构返回监听回调
 */
abstract class SubscriberOnNextListener<T> {
    /**
     * 数据请求成功
     *
     * @param t 数据项
     */
    abstract fun onNext(t: T)

    /**
     * 数据请求失败, 返回错误码和错误信息
     */
    open fun onError(code: Int, e: Throwable) {

    }
}
