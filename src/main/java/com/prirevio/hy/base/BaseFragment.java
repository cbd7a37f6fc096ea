/*
 * Base for the app's fragments: it inflates the subclass layout, binds views with ButterKnife,
 * prepares a loading dialog, creates and hooks up the presenter, and can register with EventBus.
 * Subclasses supply the layout, the presenter, initView and requestData, and onViewCreated runs
 * the last two in that order. It also implements BaseView, mostly with empty hooks. Network errors
 * lead either back to the login screen or to an error toast.
 */
package com.prirevio.hy.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.request.exception.ExceptionHandle;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.gyf.immersionbar.ImmersionBar;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.utils.FancyToast;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment的基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Stays null when createPresenter returns null, so callers of getPresenter must allow for
     * that.
     */
    private T presenter;
    private Unbinder unbinder;
    protected Activity mActivity;
    /**
     * Subclass name, used as a log prefix.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * 界面加载框，仿模态Dialog的界面
     */
    public ProgressDialog pdLoading;

    /**
     * 创建 Presenter 对象
     *
     * @return Presenter 对象
     */
    protected abstract T createPresenter();

    /**
     * 获取 Fragment 相关的布局 ID
     *
     * @return Fragment 相关的布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化 View
     *
     * @param rootView           Fragment 根布局
     * @param savedInstanceState 缓存信息
     */
    protected abstract void initView(View rootView, Bundle savedInstanceState);

    /**
     * 请求数据相关
     */
    abstract protected void requestData();

    /**
     * 是否使用 EventBus，默认不设置。
     *
     * @return false 不使用，true 使用
     */
    public boolean isUseEventBus() {
        return false;
    }

    /**
     * 是否需要修改状态栏，默认修改
     *
     * @return false 不修改，true 修改
     */
    protected boolean isNeedUpdateStatusBar() {
        return true;
    }

    /**
     * 修改状态栏为白底黑字
     */
    protected void updateStatusBar() {
        XLog.d(TAG + "-----> 默认更新 StatusBar 为白底黑字");
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before any view exists; subclasses can override isNeedUpdateStatusBar
        // or updateStatusBar to change or skip it.
        if (isNeedUpdateStatusBar()) {
            updateStatusBar();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        this.mActivity = (Activity) context;
    }

    @Override
    @CallSuper
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        pdLoading = new ProgressDialog(getActivity());
        pdLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pdLoading.setMessage("请稍后");
        // Back can cancel the dialog, but a tap outside cannot.
        pdLoading.setCanceledOnTouchOutside(false);
        pdLoading.setCancelable(true);
        // createPresenter runs twice here, once for the null test and once for the stored value.
        if (createPresenter() != null) {
            presenter = createPresenter();
            presenter.detachView(this);
        }

        // Registration follows the view, not the fragment: onDestroyView unregisters, so
        // isUseEventBus must give the same answer both times.
        if (isUseEventBus()) EventBus.getDefault().register(this);

        return rootView;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before requestData so the views are set up before any data arrives.
        initView(view, savedInstanceState);
        requestData();
    }

    /**
     * Empty by default, so subclasses override only the hooks they need.
     */
    @Override
    public void showEmpty(String... msg) {
    }

    @Override
    public void showError(String... msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void dealNetError(final int type, Throwable t) {
        // These three codes take the logout path; every other error falls through to a toast
        // showing the message ExceptionHandle derives from t.
        if (type == 3004 || type == 3006 || type == 403) {
            //登录过期，清除缓存信息,跳转登录界面
            ActivityStackManager.getActivityStackManager().popAllActivity();
            startActivity(new Intent(getContext(), PwdLoginActivity.class));
            UserMgr.getInstance().setIsLogin(false);
            UserMgr.getInstance().clearUserInfo();
            ToastUtils.showShort("登陆失效，请重新登陆~");
        } else {
            FancyToast.makeText(getContext(), ExceptionHandle.handleException(t).message + "", 1
                    , FancyToast.ERROR, false).show();
        }
    }

    @Override
    public Context getAttachContext() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        return requireContext();
    }

    /**
     * Shortcut with fixed button texts and a do-nothing negative listener, so only the positive
     * choice acts.
     */
    public void showDialog(String title, String message,
                              DialogInterface.OnClickListener positiveOnclick) {
        showDialog(title, message, "确定", positiveOnclick,
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
    }

    public void showDialog(String title, String message,
                           String positiveText, DialogInterface.OnClickListener positiveOnclick,
                           String negativeText, DialogInterface.OnClickListener negativeOnclick) {
        DialogUtils.showAlert(getContext(), title, message, positiveText, positiveOnclick, negativeText,
                negativeOnclick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEventBus()) EventBus.getDefault().unregister(this);
        // Releases the bindings made in onCreateView, since the views go away while the fragment
        // may live on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the detachView(this) in onCreateView.
        if (presenter != null) presenter.unDetachView();
    }

    public T getPresenter() {
        return presenter;
    }


    /**
     * Empty by default, for subclasses to override with their own handling of requestCode and
     * data.
     */
    public void dealPic(final int requestCode, Intent data) {
    }

}
