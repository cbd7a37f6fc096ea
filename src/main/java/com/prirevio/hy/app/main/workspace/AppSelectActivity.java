/*
 * Lists apps from the other groups, so that the user can move one into the group given by
 * appGroupCode. The presenter's query result is flattened into one grid list of group headers, app
 * rows and blank spacers. Tapping an app sends an add request with the app's current and target
 * group codes. On success the row is disabled in place and an event tells other screens to update
 * their counts.
 */
package com.prirevio.hy.app.main.workspace;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.workspace.adapter.WorkSpaceAdapter;
import com.prirevio.hy.app.main.workspace.entity.AppAddParam;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.presenter.AppSelectPresenter;
import com.prirevio.hy.app.main.workspace.view.AppSelectView;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppSelectActivity extends XBaseActivity<AppSelectPresenter> implements AppSelectView {

    @BindView(R.id.select_app_recycler_view)
    RecyclerView mRecyclerView;

    private WorkSpaceAdapter mAdapter;
    /**
     * Flat list behind the adapter; adapter positions index directly into it.
     */
    private List<AppLib.App> data;

    private String appGroupCode;//分组所对应的code

    @Override
    protected AppSelectPresenter createPresenter() {
        return new AppSelectPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Target group for every add request from this screen.
        appGroupCode = intent.getStringExtra("appGroupCode");
        return true;
    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    protected void execute() {
        data = new ArrayList<>();
        mAdapter = new WorkSpaceAdapter();
        mAdapter.setOnWorkSpaceBaseObserver(new WorkSpaceAdapter.OnWorkSpaceBaseObserver() {
            @Override
            public void onAppAdd(int position) {
                // The position is an index into data, matching the adapter because both are
                // refreshed from the same list.
                AppLib.App app = data.get(position);
                AppAddParam param = new AppAddParam();
                param.appUuid = app.appUuid;
                // The source is the app's own type code; the target is the group this screen was
                // opened for.
                param.appTypeSourceCode = app.appTypeCode;
                param.appTypeCodeTarget = appGroupCode;
                // The position is passed through the presenter so that the success callback can
                // update the same row.
                getPresenter().onGroupAddApp(AppSelectActivity.this,param, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The result arrives in onOtherGroupAppResult.
        getPresenter().onQueryOtherGroupAppInfo(this, appGroupCode);
    }

    @Override
    public void onOtherGroupAppResult(List<AppLib> result) {
        //设置数据,整理更新
        data.clear();
        for (int i = 0; i < result.size(); i++) {
            AppLib appLib = result.get(i);
            //添加分组
            AppLib.App group = new AppLib.App();
            group.viewType = 1;//设置为分组
            group.appTypeName = appLib.appTypeName;
            group.appTypeCode = appLib.appTypeCode;
            group.isShowManager = false;
            data.add(group);
            //添加App
            if (appLib.appList != null) {
                for (int i1 = 0; i1 < appLib.appList.size(); i1++) {
                    AppLib.App app = appLib.appList.get(i1);
                    app.viewType = 6;
                    // Every app except the last in its group draws a separator line.
                    app.isShowLine = i1 != appLib.appList.size() - 1;
                    data.add(app);
                }
            }
            //添加空白
            if (i != result.size() - 1) {
                AppLib.App empty = new AppLib.App();
                empty.viewType = 0;
                data.add(empty);
            }
        }
        mAdapter.refreshView(data);
    }

    @Override
    public void onGroupAddAppSuccess(int position) {
        // Disables the row and sets its installFlag to "0", then redraws the whole list.
        data.get(position).isEnable = false;
        data.get(position).installFlag = "0";
        mAdapter.refreshView(data);
        showToast("添加成功");
        // Lets other screens update their app counts after the move.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.CHANGE_OTHER_APP_NUM));
    }


    @Override
    public String getBarTitle() {
        return "分组管理";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_select;
    }


}
