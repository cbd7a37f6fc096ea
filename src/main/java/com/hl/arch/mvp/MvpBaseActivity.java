package com.hl.arch.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hl.uikit.UIKitToolbar;

/**
 * Activity half of the MVP base: inflates {@link #getLayoutResId()}, creates and attaches the
 * presenter, finds the page's {@link UIKitToolbar} and then calls {@link #onViewCreated(Bundle)}
 * and {@link #requestData()}. The toolbar's back arrow calls {@link #onBackPressed()} (hidden on an
 * activity's main page) and its right-hand text or icon calls {@link #onTvMenuClick()} or
 * {@link #onIvMenuClick()} unless the page gave it an action of its own.
 */
public abstract class MvpBaseActivity<P extends MvpBasePresenter> extends AppCompatActivity implements MvpBaseView {

    protected P presenter;

    @Nullable
    protected UIKitToolbar toolbar;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getData(getIntent())) {
            finish();
            return;
        }
        setContentView(getLayoutResId());
        toolbar = findToolbar(getWindow().getDecorView());
        if (toolbar != null) {
            if (isActivityMainPage()) {
                toolbar.setNavigationIcon(null);
            } else {
                toolbar.setNavigationOnClickListener(v -> onBackPressed());
            }
            toolbar.setRightActionListener(v -> {
                if (v instanceof TextView) {
                    onTvMenuClick();
                } else {
                    onIvMenuClick();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        onViewCreated(savedInstanceState);
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    static UIKitToolbar findToolbar(View view) {
        if (view instanceof UIKitToolbar) {
            return (UIKitToolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UIKitToolbar found = findToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    public UIKitToolbar getToolbar() {
        return toolbar;
    }

    protected P createPresenter() {
        return null;
    }

    protected abstract int getLayoutResId();

    /** Reads the launch intent's extras before the page is built; false closes the page. */
    protected boolean getData(@Nullable Intent intent) {
        return true;
    }

    /** Colour of the toolbar's right-hand text action. */
    protected void setMenuColor(int color) {
        if (toolbar != null) {
            toolbar.setRightActionTextColor(color);
        }
    }

    /** Hook for a page to react to a failed request (code and cause); nothing by default. */
    public void dealNetError(int code, Throwable e) {
    }

    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    protected void requestData() {
    }

    protected void onTvMenuClick() {
    }

    protected void onIvMenuClick() {
    }

    protected boolean isActivityMainPage() {
        return false;
    }

    @Override
    public Context getAttachContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String... str) {
    }

    @Override
    public void showEmpty(String... str) {
    }
}
