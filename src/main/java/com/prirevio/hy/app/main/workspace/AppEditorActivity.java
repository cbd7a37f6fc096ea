/*
 * Screen for editing the workspace's frequently used apps, with two five-column grids: the chosen
 * apps and all apps. Both lists arrive as JSON extras. Add and remove callbacks from the adapters
 * change mUsedData and then call formatData, which rebuilds the flags on both lists and refreshes
 * both grids. The save menu sends the used list's order to the presenter, and on success an event
 * tells the workspace to refresh.
 */
package com.prirevio.hy.app.main.workspace;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.workspace.adapter.WorkSpaceAdapter;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.entity.UsedAppParam;
import com.prirevio.hy.app.main.workspace.helper.ItemDragHelper;
import com.prirevio.hy.app.main.workspace.presenter.AppEditorPresenter;
import com.prirevio.hy.app.main.workspace.view.AppEditorView;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.wigget.NoScrollRecycleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc: 编辑应用页面
 */
public class AppEditorActivity extends XBaseActivity<AppEditorPresenter> implements AppEditorView {

    @BindView(R.id.editor_app_used_label)
    TextView mLabel;
    @BindView(R.id.editor_app_used_recycler_view)
    NoScrollRecycleView mUsedRecycleView;//已经添加的项
    @BindView(R.id.editor_app_all_recycler_view)
    NoScrollRecycleView mAllRecycleView;//所有的项

    /**
     * One adapter class serves both grids; only the callback set on each differs (reduce for used,
     * add for all).
     */
    private WorkSpaceAdapter mUsedAdapter,mAllAdapter;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Shared state: the used list is also handed to the drag helper, and its order becomes the
     * saved sort order.
     */
    private List<AppLib.App> mUsedData = new ArrayList<>();
    /**
     * Flattened list of all apps; formatData replaces app rows with fresh clones on every pass.
     */
    private List<AppLib.App> mAllData = new ArrayList<>();

    @Override
    protected AppEditorPresenter createPresenter() {
        return new AppEditorPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Both extras must carry JSON arrays of apps, because formatData and the callbacks iterate
        // these lists directly.
        Type type = new TypeToken<List<AppLib.App>>() {
        }.getType();
        String usedApp = intent.getStringExtra("usedApp");
        mUsedData = new Gson().fromJson(usedApp, type);
        String otherApp = intent.getStringExtra("otherApp");
        mAllData = new Gson().fromJson(otherApp, type);

        return true;
    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        mUsedRecycleView.setLayoutManager(gridLayoutManager1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 5);
        mAllRecycleView.setLayoutManager(gridLayoutManager2);
    }

    @Override
    protected void execute() {
        //设置常用应用
        mUsedAdapter = new WorkSpaceAdapter();
        mUsedRecycleView.setAdapter(mUsedAdapter);
        // The drag helper gets the same mUsedData instance, so any reordering it makes is the
        // order that onMenuClick saves.
        mItemTouchHelper = new ItemTouchHelper(new ItemDragHelper<>(mUsedAdapter, mUsedData));
        mItemTouchHelper.attachToRecyclerView(mUsedRecycleView);
        mUsedAdapter.setOnWorkSpaceEditorReduceObserver(new WorkSpaceAdapter.OnWorkSpaceEditorReduceObserver() {
            @Override
            public void onAppReduce(int position) {
                //根据选中移除
                mUsedData.remove(position);
                formatData();
            }
        });
        //设置所有应用
        mAllAdapter = new WorkSpaceAdapter();
        mAllRecycleView.setAdapter(mAllAdapter);
        mAllAdapter.setOnWorkSpaceEditorAddObserver(new WorkSpaceAdapter.OnWorkSpaceEditorAddObserver() {
            @Override
            public void onAppAdd(int position) {
                //添加某一项
                if (mUsedData.size() >= 9){
                    showToast("至多可添加9个常用应用");
                    return;
                }
                // Adds the row object itself from mAllData. formatData then clones all app rows,
                // so the used entry and the grid entry stop sharing state.
                mUsedData.add(mAllData.get(position));
                formatData();
            }
        });

        formatData();
    }

    /**
     * Rebuilds display state after every change. Blank rows (viewType 0) pass through, group
     * headers (1) lose the manager control, and every other row is cloned as viewType 4 with
     * isUsed set by uuid match. Used apps are then forced to viewType 4, isUsed true and isAdd
     * false.
     */
    private void formatData() {
        //校正数据
        List<AppLib.App> tempAllData = new ArrayList<>();
        for (AppLib.App appInfo : mAllData) {//重新组织数据
            if (appInfo.viewType == 0) {
                tempAllData.add(appInfo);
            } else if (appInfo.viewType == 1) {
                //分组信息
                appInfo.isShowManager = false;
                tempAllData.add(appInfo);
            } else {
                //App信息
                AppLib.App temp = appInfo.clone();
                temp.viewType = 4;
                temp.isUsed = isContains(appInfo.appUuid);
                tempAllData.add(temp);
            }
        }
        // The list is cleared and refilled in place rather than reassigned, so the mAllData
        // reference stays the same list object.
        mAllData.clear();
        for (AppLib.App app : tempAllData) {
            // Only rows with an app name get isAdd; rows without a name keep whatever isAdd they
            // had.
            if (!TextUtils.isEmpty(app.appName)) {
                app.isAdd = true;
            }
            mAllData.add(app);
        }
        for (AppLib.App usedApp : mUsedData) {
            usedApp.viewType = 4;
            usedApp.isUsed = true;
            usedApp.isAdd = false;
        }
        mUsedAdapter.refreshView(mUsedData);
        mAllAdapter.refreshView(mAllData);
    }

    /**
     * Linear scan of mUsedData by appUuid with no early exit, so each formatData pass costs the
     * size of both lists multiplied.
     */
    private boolean isContains(String appUuid) {
        boolean isContains = false;
        for (AppLib.App app : mUsedData) {
            if (TextUtils.equals(app.appUuid, appUuid)) {
                isContains = true;
            }
        }
        return isContains;
    }

    @Override
    public void onMenuClick() {
        super.onMenuClick();
        // The sort value is the list index: three used apps in the order A, B, C are sent with
        // sort 0, 1 and 2.
        List<UsedAppParam> params = new ArrayList<>();
        for (int i = 0; i < mUsedData.size(); i++) {
            UsedAppParam param = new UsedAppParam();
            param.appUuid = mUsedData.get(i).appUuid;
            param.sort = i;
            params.add(param);
        }
        XLog.e("应用保存"+new Gson().toJson(params));
        // The presenter reports success through onUpdateSuccess.
        getPresenter().onSaveEditorApp(params);

    }

    @Override
    public void onUpdateSuccess() {
        showToast("保存成功");
        //修改成功,发射信号刷新工作台
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.CHANGE_USED_APP_NUM));
        finish();
    }

    @Override
    public String getBarTitle() {
        return "编辑";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_editor;
    }

    @Override
    public String getMenuText() {
        return "保存";
    }


}
