/*
 * Lists the enterprises the user is waiting to join and those they already belong to, and lets
 * them enter one, scan to join, create one or log out. execute sets up the adapter and the row
 * listener, then asks the presenter for the list. Pull-to-refresh and a REFRESH_ENTERPRISE_LIST
 * event request it again. onEnterpriseResult rebuilds data as sections, each a header row followed
 * by entries marked with flag 0 (pending) or 1 (joined). The default toggle in the header writes
 * defaultFlag, which is sent along when an enterprise is entered.
 */
package com.prirevio.hy.app.main.enterprise;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.enterprise.adapter.EnterpriseListAdapter;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseList;
import com.prirevio.hy.app.main.enterprise.entity.Origin;
import com.prirevio.hy.app.main.enterprise.presenter.EnterpriseBeingPresenter;
import com.prirevio.hy.app.main.enterprise.view.IEnterpriseBeingView;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.utils.ScanMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建中企业
 */
public class EnterpriseBeingActivity extends XBaseActivity<EnterpriseBeingPresenter>
        implements IEnterpriseBeingView {

    @BindView(R.id.enterprise_being_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.enterprise_being_layout_to_scan)
    LinearLayout mLayToScan;
    @BindView(R.id.enterprise_being_tips)
    TextView mEPTip;
    @BindView(R.id.enterprise_being_refresh)
    MaterialRefreshLayout mRefresh;
    @BindView(R.id.enterprise_being_btn_to_scan)
    RelativeLayout mToScan;
    @BindView(R.id.enterprise_being_to_create)
    RelativeLayout mToCreate;

    private EnterpriseListAdapter mAdapter;

    /**
     * Set by the adapter's onDefault callback: 1 when the toggle is on, 0 otherwise. Its initial
     * value is 0.
     */
    private int defaultFlag;//默认企业标志位
    /**
     * This list is the adapter's rows, including section headers, so a clicked position indexes
     * straight into it.
     */
    private List<EnterpriseList.BeJoin> data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_being;
    }

    @Override
    protected EnterpriseBeingPresenter createPresenter() {
        return new EnterpriseBeingPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Whether the reload succeeds or fails, onEnterpriseResult or dealNetError calls
                // refreshComplete to stop the spinner.
                getPresenter().onEnterpriseList(EnterpriseBeingActivity.this);
            }
        });
    }

    @OnClick({R.id.enterprise_being_btn_login_out, R.id.enterprise_being_layout_to_scan, R.id.enterprise_being_btn_to_scan, R.id.enterprise_being_to_create})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.enterprise_being_to_create:
                EnterpriseJumpUtils.jumpToEnterpriseCreateActivity(this);
                break;
            // Both the small scan button shown with the list and the larger scan layout shown when
            // the list is empty start the same scan.
            case R.id.enterprise_being_btn_to_scan:
            case R.id.enterprise_being_layout_to_scan:
                ScanMgr.getInstance().startScan(this);
                break;
            case R.id.enterprise_being_btn_login_out:
                loginOut();
                break;
            default:
                break;
        }
    }

    @Override
    protected void execute() {
        // data is created here, and onEnterpriseResult clears and refills it, so a result must not
        // arrive before this runs.
        data = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new EnterpriseListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnAdapterObserver(new EnterpriseListAdapter.OnAdapterItemClickObserver() {
            @Override
            public void onItemClick(int position) {
                EnterpriseList.BeJoin bean = data.get(position);
                // flag is set by onEnterpriseResult, not by the server: 1 for entries from myList,
                // 0 for entries from joinList.
                if (bean.flag == 1) { //已经加入的-我的企业
                    EnterpriseIntoParam param = new EnterpriseIntoParam();
                    param.enterpriseUuid = bean.enterpriseUuid;
                    param.defaultFlag = defaultFlag;// 0/1
                    getPresenter().intoEnterprise(EnterpriseBeingActivity.this, param);
                } else {//已经申请的-待加入的
                    // A pending request still under review only shows a toast. Any other pending
                    // entry opens the join screen with the entry's uuid, icon and name.
                    if (bean.isVerify()) {
                        showToast("正在等待企业后台审核中");
                        return;
                    }
                    EnterpriseInto into = new EnterpriseInto();
                    into.enterpriseUuid = bean.enterpriseUuid;
                    into.enterpriseIcon = bean.enterpriseIcon;
                    into.enterpriseName = bean.enterpriseName;
                    EnterpriseJumpUtils.jumpToJoinEnterpriseActivity(EnterpriseBeingActivity.this, Origin.invite, into);
                }
            }

            @Override
            public void onDefault(boolean flag) {
                defaultFlag = (flag ? 1 : 0);
            }
        });
        getPresenter().onEnterpriseList(this);
    }

    /**
     * @param show true内容显示,false内容不显示
     */
    public void viewShow(boolean show) {
        if (show) {
            mEPTip.setVisibility(View.GONE);
            mLayToScan.setVisibility(View.GONE);
            mToScan.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEPTip.setVisibility(View.VISIBLE);
            mLayToScan.setVisibility(View.VISIBLE);
            mToScan.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnterpriseResult(EnterpriseList enterpriseList) {
        refreshComplete();
        // Views are nulled by unbind, so a reply arriving after that is dropped here.
        if (mEPTip == null) {
            return;
        }
        // The list is rebuilt from scratch on every reply. For example, with two pending entries
        // and one joined entry, data becomes [pending header, p1, p2, my header, m1]. Tapping
        // position 4 enters m1 with the current defaultFlag. A section with no entries gets no
        // header at all.
        viewShow(enterpriseList.isHasEnterprise());
        data.clear();
        if (enterpriseList.joinList.size() > 0) {
            EnterpriseList.BeJoin bean = new EnterpriseList.BeJoin();
            bean.viewType = 0;
            bean.title = "待加入企业";
            data.add(bean);
            for (EnterpriseList.BeJoin item : enterpriseList.joinList) {
                item.flag = 0;
                data.add(item);
            }
        }
        if (enterpriseList.myList.size() > 0) {
            EnterpriseList.BeJoin bean = new EnterpriseList.BeJoin();
            bean.viewType = 0;
            bean.title = "我的企业";
            // Only this header shows the default toggle, since defaultFlag applies only when
            // entering an enterprise the user already belongs to.
            bean.isShowDefault = true;
            data.add(bean);
            for (EnterpriseList.BeJoin item : enterpriseList.myList) {
                item.flag = 1;
                data.add(item);
            }
        }
        mAdapter.refreshView(data);
    }

    /**
     * 直接进入了默认企业
     */
    @Override
    public void intoSuccess() {
        // Reached after intoEnterprise succeeds. The main screen is opened and this one is closed
        // so the user cannot go back to it.
        MainJumpUtils.jumpMain(this);
        finish();
    }

    @Override
    public void dealNetError(int code, Throwable e) {
        super.dealNetError(code, e);
        // A failed request also stops the pull-to-refresh animation, which would otherwise keep
        // spinning.
        refreshComplete();
    }

    public void refreshComplete() {
        // unbind sets mRefresh to null, so a reply or error that arrives after that skips the
        // call.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    /**
     * 使用Eventbus
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Other screens can ask for a reload by posting this code; every other event is ignored.
        if (message.code == EventBusTag.REFRESH_ENTERPRISE_LIST) {
            getPresenter().onEnterpriseList(this);
        }
    }

}
