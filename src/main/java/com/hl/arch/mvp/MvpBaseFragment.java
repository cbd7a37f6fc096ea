/*
 * Base for fragments paired with an MvpBasePresenter. onCreateView inflates the subclass layout.
 * onViewCreated then finds the first UIKitToolbar in that view, wires its back arrow and
 * right-hand action, creates and attaches the presenter, and calls initView and then requestData.
 * onDestroyView detaches the presenter, so the presenter holds its view only as long as this
 * fragment's view exists.
 */
package com.hl.arch.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hl.uikit.UIKitToolbar;

/**
 * Fragment half of the MVP base: inflates {@link #getLayoutResId()}, creates and attaches the
 * presenter when the view exists, then calls {@link #initView(View, Bundle)} and
 * {@link #requestData()}. The presenter is detached with the view.
 */
public abstract class MvpBaseFragment<P extends MvpBasePresenter> extends Fragment implements MvpBaseView {

    protected P presenter;

    @Nullable
    protected UIKitToolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Searches only this fragment's own view, depth-first, and uses the first toolbar it
        // meets; if there is none, toolbar stays null and the wiring below is skipped.
        toolbar = MvpBaseActivity.findToolbar(view);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setRightActionListener(v -> {
                // A TextView as the action means the text menu; any other view is treated as the
                // icon menu.
                if (v instanceof TextView) {
                    onTvMenuClick();
                } else {
                    onIvMenuClick();
                }
                // The listener is a Kotlin function type returning Unit, so the Java lambda must
                // return its instance.
                return kotlin.Unit.INSTANCE;
            });
        }
        // The presenter is made after the view exists and before initView, so initView and
        // requestData can already use it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view, savedInstanceState);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // It is detached with the view rather than the fragment, since the fragment instance can
        // outlive its view on the back stack.
        if (presenter != null) {
            presenter.detachView();
        }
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

    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    protected void requestData() {
    }

    protected void onTvMenuClick() {
    }

    protected void onIvMenuClick() {
    }

    /**
     * Whether this fragment is the page its activity was opened for.
     */
    protected boolean isActivityMainPage() {
        return false;
    }

    /**
     * Back from this page: closes the hosting activity unless a subclass handles it.
     */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Context getAttachContext() {
        // This is null while the fragment is not attached to a host.
        return getContext();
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
