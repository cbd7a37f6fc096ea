/*
 * Keeps its view weakly, so a presenter that outlives its screen does not hold on to it. getView
 * returns null before attachView, after detachView, or once the view has been collected, and
 * hasView checks exactly that.
 */
package com.hl.arch.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference to its view between attachView and detachView.
 */
public class MvpBasePresenter<V extends MvpBaseView> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean hasView() {
        return getView() != null;
    }
}
