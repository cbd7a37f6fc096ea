package com.cg.baseproject.base;

import android.content.Context;

/**
 * View side of the MVP pair: what a presenter may ask of its screen.
 */
public interface BaseView {

    Context getAttachContext();

    void showLoading();

    void dismissLoading();

    void showEmpty(String... msg);

    void showError(String... msg);

    void showMsg(String msg);

    /**
     * @param code the code from ExceptionHandle (server code, HTTP status or one of its own)
     */
    void dealNetError(int code, Throwable e);
}
