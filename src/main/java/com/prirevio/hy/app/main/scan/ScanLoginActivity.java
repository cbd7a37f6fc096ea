/*
 * Confirmation screen for a scanned PC login. It reads the qrUuid extra from the launching Intent,
 * and when the confirm button is tapped it sends that id to ScanLoginPresenter. When the request
 * succeeds, the presenter calls onPCLoginSuccess, which shows a toast and closes the screen. The
 * cancel button just closes the screen without any request.
 */
package com.prirevio.hy.app.main.scan;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.scan.entity.PCLoginParam;
import com.prirevio.hy.app.main.scan.presenter.ScanLoginPresenter;
import com.prirevio.hy.app.main.scan.view.ScanLoginView;

public class ScanLoginActivity extends XBaseActivity<ScanLoginPresenter> implements ScanLoginView {


    /**
     * Set once in getData and read on each confirm click; it is null if the Intent carried no such
     * extra.
     */
    private String qrUuid;

    @Override
    protected ScanLoginPresenter createPresenter() {
        return new ScanLoginPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        qrUuid = intent.getStringExtra("qrUuid");
        // Returning true lets setup continue whether or not the extra was present.
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getBarTitle() {
        return getString(R.string.app_scan_to_login);
    }

    @Override
    protected void execute() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sacn_login;
    }

    /**
     * Both buttons share this handler, which picks the action by view id; the listeners themselves
     * are attached by ScanLoginActivity_ViewBinding.
     */
    @OnClick({R.id.scan_login_to_pc, R.id.scan_login_to_cancel})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.scan_login_to_pc: {
                PCLoginParam param = new PCLoginParam();
                param.qrUuid = qrUuid;
                // Only sends the request; the screen stays open until onPCLoginSuccess runs, and
                // on error dealNetError handles the response.
                getPresenter().onScanPcLogin(param);
                break;
            }
            case R.id.scan_login_to_cancel: {
                finish();
                break;
            }
        }
    }

    @Override
    public void onPCLoginSuccess() {
        showToast("登录成功");
        finish();
    }
}
