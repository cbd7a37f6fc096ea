package com.hl.arch.mvp;

import android.content.Context;

/**
 * The view side of an MVP pair: what a presenter may ask of its screen.
 */
public interface MvpBaseView {
    Context getAttachContext();

    void showLoading();

    void dismissLoading();

    void showError(String... str);

    void showEmpty(String... str);
}
