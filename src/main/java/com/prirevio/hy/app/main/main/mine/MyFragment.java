/*
 * Profile tab that shows the current user's name, position, company and avatar from UserMgr, an
 * app version label, and rows that open H5 pages or native screens. initUser refreshes the labels
 * whenever the tab becomes visible, when a user-info or enterprise-switch event arrives, and when
 * a pull-to-refresh fetch completes. Pull-to-refresh asks MyPresenter for user info. Both the
 * success callback and the network-error callback stop the spinner.
 */
package com.prirevio.hy.app.main.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.StringUtils;
import com.hl.arch.base.FragmentContainerActivityKt;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.hy.app.main.main.mine.about.AboutUsActivity;
import com.prirevio.hy.app.main.main.setting.SettingFragment;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.base.BaseFragment;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.wigget.roundimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<MyPresenter> implements IMyView {

    @BindView(R.id.civHead)
    CircleImageView civHead;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvAboutVersion)
    TextView tvAboutVersion;


    /**
     * Pull-to-refresh container. It is set to null on unbind, which is why the async callbacks
     * check it first.
     */
    @BindView(R.id.mrlRefresh)
    MaterialRefreshLayout mrlRefresh;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Pulling down asks the presenter for fresh user info; the reply lands in onUserInfo or
        // dealNetError, and both end the refresh.
        mrlRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getPresenter().getUserInfo();
            }
        });
        initUser();
        // In debug builds the label also shows the base URL: version 2.1.0 with base URL X shows
        // "2.1.0-测:X", while release builds show the version alone.
        String versionName = StringUtils.nullToEmpty(QMUIPackageHelper.getAppVersion(getContext()));
        String name;
        if (AppConfig.isDebug) {
            name = versionName + "-测:" + AppConfig.BASE_URL;
        } else {
            name = versionName;
        }
        tvAboutVersion.setText(name);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isNeedUpdateStatusBar() {
        return false;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Opts into the event bus so that onReceiveEvent gets the user and enterprise refresh codes.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }


    @Override
    public void onUserInfo(UserInfo userInfo) {
        // A reply that arrives after the view is unbound finds mrlRefresh null and is dropped. The
        // userInfo argument is not read; initUser pulls the values from UserMgr instead.
        if (mrlRefresh == null) {
            return;
        }
        mrlRefresh.finishRefresh();
        initUser();
    }

    @Override
    public void dealNetError(int errorCode, Throwable ex) {
        super.dealNetError(errorCode, ex);
        // Ends the spinner on failure too, so a failed refresh does not leave it running; skipped
        // once the view is unbound.
        if (mrlRefresh != null) {
            mrlRefresh.finishRefresh();
        }
    }

    @OnClick({R.id.rlInfo, R.id.llInfo, R.id.llAddress, R.id.llCompany, R.id.llCommodityCollection, R.id.llServiceOrder, R.id.llApplicationOrder, R.id.llAboutUs, R.id.llSetting, R.id.llPlugin, R.id.llShoppingCart, R.id.llHardcoreOrder, R.id.mine_drawer_code})
    public void onClick(View view) {
        // Each row either opens an H5 route in the bridge screen through MainJumpUtils, or starts
        // a native activity or container-hosted fragment.
        switch (view.getId()) {
            case R.id.llInfo:
                //信息修改
                MainJumpUtils.jumpToMyInfoActivity(getContext());
                break;

            case R.id.llCommodityCollection:
                //商品收藏
                MainJumpUtils.jumpToBridgeActivity(getActivity(), Constant.getH5Url("/collection"));
                break;

            case R.id.llServiceOrder:
                //服务订单
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/applicationorder/order"), 1);
                break;

            case R.id.llHardcoreOrder:
                //硬核订单
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/hardwareorders/order"), 1);
                break;

            case R.id.llApplicationOrder:
                //我的订单
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/myapplication/order"), 1);
                break;

            case R.id.llAboutUs:
                //关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;

            case R.id.llSetting:
                //设置
                FragmentContainerActivityKt.startFragment(this, SettingFragment.class, null);
                break;
            case R.id.llAddress:
                //地址管理
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/sitemanagement"), 1);
                break;

            case R.id.llCompany:
                //企业管理
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/entepriseManager"), 1);
                break;

            case R.id.llPlugin:
                // Opens PluginFragment in the container activity, the same way llSetting opens
                // SettingFragment.
                FragmentContainerActivityKt.startFragment(this, PluginFragment.class, null);
                break;

            case R.id.llShoppingCart:
                //购物车
                MainJumpUtils.jumpToBridgeActivity(getActivity(), Constant.getH5Url("/shoppingCart "));
                break;

            case R.id.mine_drawer_code:
                //展示二维码
                MainJumpUtils.jumpToBridgeActivity(getActivity(), Constant.getH5Url("/businescard"));
                break;
            default:
                break;
        }
    }

    /**
     * Reads name, position, company and avatar from UserMgr each time it runs, so every caller
     * shows the current values rather than a cached copy.
     */
    private void initUser() {
        tvName.setText(UserMgr.getInstance().getOrgUserName());
        String position = UserMgr.getInstance().getOrgUserPosition();
        // A non-empty position gets a leading slash to set it apart from the name: "Manager" shows
        // as "/Manager", while an empty string stays empty.
        tvPosition.setText(position.length() > 0 ? ("/" + position) : position);
        tvCompany.setText(UserMgr.getInstance().getCurrentCompany());
        GlideUtil.load(civHead.getContext(), UserMgr.getInstance().getOrgUserAvatar(), civHead);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // An enterprise switch and a user-info change both only need the header repainted from
        // UserMgr; other codes are ignored.
        switch (message.code) {
            case EventBusTag.REFRESH_SWITCH_ENTERPRISE:
            case EventBusTag.REFRESH_USER_INFO:
                initUser();
                break;
        }
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repaints the header each time the tab is shown, so changes made on other screens appear
        // without a manual refresh.
        if (isVisibleToUser) {
            initUser();
        }
    }

}
