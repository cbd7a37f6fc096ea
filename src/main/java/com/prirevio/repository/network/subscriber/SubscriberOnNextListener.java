package com.prirevio.repository.network.subscriber;

/**
 * 网络结构返回监听回调
 * (A Java interface: its callers implement it as an interface or a lambda, and override onNext
 * with the item nullable or not.)
 */
public interface SubscriberOnNextListener<T> {
    /**
     * 数据请求成功
     *
     * @param t 数据项
     */
    void onNext(T t);

    /**
     * 数据请求失败, 返回错误码和错误信息
     */
    default void onError(int code, Throwable e) {

    }
}
