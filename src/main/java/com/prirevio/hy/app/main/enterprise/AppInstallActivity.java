/*
 * Shows the apps recommended for an industry and lets the user pick some to install. getData reads
 * the industryUuid extra, execute sends it to the presenter, and onSuggestApp fills the list that
 * onCustomNeed set up. Each tap on a row flips that app's isSelected flag and updates the
 * selectedApp set and the install button. The selection leaves this screen only through
 * onReceiveEvent, which answers a GET_APP_UUID bridge event with the chosen apps.
 */
package com.prirevio.hy.app.main.enterprise;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvishew.xlog.XLog;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.hy.app.main.enterprise.adapter.AppInstallAdapter;
import com.prirevio.hy.app.main.enterprise.entity.RecommendAppParam;
import com.prirevio.hy.app.main.enterprise.entity.SuggestApp;
import com.prirevio.hy.app.main.enterprise.presenter.AppInstallPresenter;
import com.prirevio.hy.app.main.enterprise.view.AppInstallView;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.user.UserInfo;
import com.prirevio.hy.app.main.web.entity.H5AppsEntity;
import com.prirevio.hy.common.EventCallback;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppInstallActivity extends XBaseActivity<AppInstallPresenter> implements AppInstallView {
    @BindView(R.id.app_install_skip)
    TextView mTvSkip;
    @BindView(R.id.app_install_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.app_install_to_market)
    TextView mTvToMarket;
    @BindView(R.id.app_install_to_install)
    TextView mTvInstall;
    @BindView(R.id.app_install_text_desc)
    TextView mTvDesc;

    /**
     * Rows shown by the adapter. The click listener uses adapter positions as indexes into this
     * list, so it has to hold the same items in the same order as the adapter.
     */
    private List<SuggestApp> data;
    private AppInstallAdapter mAdapter;
    private String industryUuid;
    /**
     * Apps whose isSelected is true. Its size drives the install button label and enabled state,
     * and onReceiveEvent copies it into the bridge reply.
     */
    private HashSet<SuggestApp> selectedApp;

    @Override
    protected AppInstallPresenter createPresenter() {
        return new AppInstallPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // This is null when the extra is absent. The value is passed unchanged into the recommend
        // request in execute.
        industryUuid = intent.getStringExtra("industryUuid");
        XLog.e("", industryUuid);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_app_install;
    }

    @Override
    protected void initView() {
        mTvDesc.setText("行业精选应用套件");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "YouSheBiaoTiHei-2.ttf");
        mTvDesc.setTypeface(typeface);
    }

    @OnClick({R.id.app_install_skip, R.id.app_install_to_install, R.id.app_install_to_market})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.app_install_skip:
                // The main screen is opened first, so it survives the call below, which finishes
                // all other activities, including this one.
                MainJumpUtils.jumpMain(this);
                ActivityUtils.finishOtherActivities(MainActivity.class);
                break;
            case R.id.app_install_to_install:
                // The chosen apps are not put into this intent; onReceiveEvent hands them over
                // when a GET_APP_UUID event arrives.
                MainJumpUtils.jumpToBridgeActivity(this,"",Constant.getH5Url("/createenterprise/order"),1);
                break;
            case R.id.app_install_to_market:
                MainJumpUtils.jumpToBridgeActivity(this, "云市场", Constant.getH5Url("/cloudmarket/appmarket"),1);
                break;
        }
    }

    @Override
    public String getBarTitle() {
        return "创建企业";
    }

    @Override
    public void onCustomNeed() {
        super.onCustomNeed();
        // data, selectedApp and mAdapter are created here, so the click listener and onSuggestApp
        // need this to have run before any row is tapped or any result arrives.
        data = new ArrayList<>();
        selectedApp = new HashSet<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new AppInstallAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // For example, if two apps are already selected and the user taps an unselected one, its
        // flag becomes true, the set grows to 3, and the button reads "（已选3项）一键安装" and stays
        // enabled. If the user then deselects all of them, the size drops to 0 and the button is
        // disabled.
        mAdapter.setOnItemClickListener(position -> {
            SuggestApp app = data.get(position);
            app.isSelected = !app.isSelected;
            if(app.isSelected){
                selectedApp.add(app);
            }else{
                selectedApp.remove(app);
            }
            mAdapter.refreshView(data);
            mTvInstall.setText("（已选" + selectedApp.size() + "项）一键安装");
            if(selectedApp.size() > 0){
                mTvInstall.setEnabled(true);
                mTvInstall.setBackgroundResource(R.drawable.selector_button_pressed_bg);
            }else{
                mTvInstall.setEnabled(false);
                mTvInstall.setBackgroundResource(R.drawable.selector_button_enable_bg);
            }
        });
    }

    @Override
    protected void execute() {
        // onUserInfo ignores this reply, so only the recommended-app request changes the screen.
        getPresenter().getUserInfo();
        RecommendAppParam param = new RecommendAppParam();
        param.industryUuid=industryUuid;
        getPresenter().getRecommendApp(this, param);
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {

    }

    @Override
    public void onSuggestApp(List<SuggestApp> suggestApps) {
        mAdapter.clear();
        data.addAll(suggestApps);
        mAdapter.refreshView(data);
    }

    /**
     * 使用Eventbus
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message){
        if(message.code == EventBusTag.JSBridge.GET_APP_UUID){
            H5AppsEntity entity = new H5AppsEntity();
            // The set is copied into a list, so taps made after the reply do not change it. The
            // list order follows HashSet iteration, not the order of the rows on screen.
            entity.appArray = new ArrayList<>(selectedApp);
            // The same entity is delivered twice: once as a CALL_BACK_GET_APP_UUID event, and
            // again through the message's callback when it has one.
            EventBus.getDefault().post(new EventMessage<H5AppsEntity>(EventBusTag.JSBridge.CALL_BACK_GET_APP_UUID, entity));
            EventCallback eventCallback = message.getEventCallback();
            if (eventCallback != null) {
                eventCallback.onCallbackData(entity);
            }
        }
    }

}
