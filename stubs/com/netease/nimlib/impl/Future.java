// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/** An operation already done on the store; its outcome reaches the callback on the main thread. */
final class Future<T> implements InvocationFuture<T> {
    private final T result;
    private final int code;
    private final Throwable exception;

    private Future(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    static <T> Future<T> ok(T result) {
        return new Future<>(result, ResponseCode.RES_SUCCESS, null);
    }

    static <T> Future<T> fail(int code) {
        return new Future<>(null, code, null);
    }

    static <T> Future<T> error(Throwable t) {
        return new Future<>(null, ResponseCode.RES_EXCEPTION, t);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        Dispatch.post(() -> {
            if (exception != null) callback.onException(exception);
            else if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(result);
            else callback.onFailed(code);
        });
    }
}
