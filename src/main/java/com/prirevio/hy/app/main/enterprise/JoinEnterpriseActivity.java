/*
 * getData reads the origin and entry extras. initView shows the name field only for invitations
 * and displays the entry as received. For a scan, execute asks the presenter for the enterprise.
 * onScanEnterpriseInto merges that lookup into the entry and disables joining when already joined.
 * join sends either a scan or an invite parameter. onJoinSuccess posts a list refresh and closes
 * the screen.
 */
package com.prirevio.hy.app.main.enterprise;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cg.baseproject.utils.GlideUtil;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.hy.app.main.enterprise.entity.JoinInviteParam;
import com.prirevio.hy.app.main.enterprise.entity.JoinScanParam;
import com.prirevio.hy.app.main.enterprise.entity.Origin;
import com.prirevio.hy.app.main.enterprise.presenter.JoinEnterprisePresenter;
import com.prirevio.hy.app.main.enterprise.view.JoinEnterpriseView;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.databinding.ActivityJoinEnterpriseBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入企业. From a scanned enterprise code the enterprise is looked up and joined with the code's
 * uuids; from an invitation the user enters the name to join under.
 */
public class JoinEnterpriseActivity extends XBaseActivity<JoinEnterprisePresenter> implements JoinEnterpriseView {

    /**
     * These keys are used by EnterpriseJumpUtils.jumpToJoinEnterpriseActivity when it puts the
     * extras.
     */
    public static final String EXTRA_ORIGIN = "join_enterprise_origin";
    public static final String EXTRA_INTO = "join_enterprise_into";

    private ActivityJoinEnterpriseBinding binding;
    private Origin origin;
    /**
     * This object is updated in place by onScanEnterpriseInto, and join reads the updated uuids.
     */
    private EnterpriseInto into;

    @Override
    protected JoinEnterprisePresenter createPresenter() {
        return new JoinEnterprisePresenter();
    }

    @Override
    public String getBarTitle() {
        return "加入企业";
    }

    @Override
    protected boolean getData(Intent intent) {
        origin = (Origin) intent.getSerializableExtra(EXTRA_ORIGIN);
        into = (EnterpriseInto) intent.getSerializableExtra(EXTRA_INTO);
        // If either extra is missing, this returns false.
        return origin != null && into != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_enterprise;
    }

    @Override
    protected void initView() {
        binding = ActivityJoinEnterpriseBinding.bind(((ViewGroup) getFrameLayoutContent()).getChildAt(0));
        // The name input is needed only for an invitation, where join sends the entered user name.
        binding.joinEnterpriseLayoutNameInput.setVisibility(origin == Origin.invite ? View.VISIBLE : View.GONE);
        binding.joinEnterpriseToJoin.setOnClickListener(v -> join());
        showEnterprise(into);
    }

    @Override
    protected void execute() {
        if (origin == Origin.scan) {
            // Only a scan triggers a lookup; an invitation shows the entry exactly as it was
            // passed in.
            getPresenter().getScanEnterpriseInfo(into.enterpriseUuid);
        }
    }

    private void showEnterprise(EnterpriseInto info) {
        binding.joinEnterpriseName.setText(info.enterpriseName == null ? "" : info.enterpriseName);
        // A null icon leaves the logo view unchanged.
        if (info.enterpriseIcon != null) {
            GlideUtil.load(this, info.enterpriseIcon, binding.joinEnterpriseLogo);
        }
    }

    private void join() {
        if (origin == Origin.scan) {
            // The scan parameter combines the code's organisation and QR uuids with the enterprise
            // uuid, which the lookup may have replaced.
            JoinScanParam param = new JoinScanParam();
            param.enterpriseUuid = into.enterpriseUuid;
            param.orgBusinessUuid = into.orgBusinessUuid;
            param.qrUuid = into.qrUuid;
            getPresenter().toScanJoinEnterprise(this, param);
        } else {
            String name = binding.joinEnterpriseNameInput.getText().toString().trim();
            // After trimming, a blank name stops the request and shows a toast.
            if (name.isEmpty()) {
                showToast("请输入您的姓名");
                return;
            }
            JoinInviteParam param = new JoinInviteParam();
            param.enterpriseUuid = into.enterpriseUuid;
            param.userName = name;
            getPresenter().toJoinEnterprise(this, param);
        }
    }

    @Override
    public void onScanEnterpriseInto(EnterpriseInto info) {
        // A null lookup leaves the entry and the button as they are.
        if (info == null) return;
        // The scanned code's uuids stay; name and logo come from the lookup.
        into.enterpriseName = info.enterpriseName;
        into.enterpriseIcon = info.enterpriseIcon;
        // The enterprise uuid is replaced only when the lookup returns one.
        if (info.enterpriseUuid != null) into.enterpriseUuid = info.enterpriseUuid;
        into.joinFlag = info.joinFlag;
        showEnterprise(into);
        // An already-joined enterprise disables the button and labels it "已加入", so join cannot be
        // sent again from here.
        if (into.isJoined()) {
            binding.joinEnterpriseToJoin.setEnabled(false);
            binding.joinEnterpriseToJoin.setText("已加入");
        }
    }

    @Override
    public void onJoinSuccess() {
        showToast("申请已提交");
        // The refresh event is posted before finish, so subscribers update the enterprise list as
        // this screen closes.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_ENTERPRISE_LIST));
        finish();
    }
}
