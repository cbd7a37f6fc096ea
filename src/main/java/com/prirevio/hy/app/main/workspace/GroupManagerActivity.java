/*
 * Shows one app group, received as an AppLib.App in the intent, with its enabled apps in one
 * five-column grid and its disabled apps in another. execute asks the presenter for the group's
 * apps. onCurrentGroupAppResult then rebuilds both lists, renames the group from the reply and
 * refreshes both adapters. Tapping an app opens a bottom menu to manage, sort or remove it.
 * Removal, and the EventBus tags handled in onReceiveEvent, end in another execute call, so the
 * screen re-queries rather than editing its lists in place. Deleting the group is refused while
 * getAppNum reports any app; on success the activity posts a workspace refresh and closes.
 */
package com.prirevio.hy.app.main.workspace;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirevio.hy.R;
import com.prirevio.hy.app.main.MainJumpUtils;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.config.Constant;
import com.prirevio.hy.app.main.network.bean.RemoveAppFromGroupParam;
import com.prirevio.hy.app.main.web.entity.H5AppDetailEntity;
import com.prirevio.hy.app.main.workspace.adapter.WorkSpaceAdapter;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.entity.GroupInfoParam;
import com.prirevio.hy.app.main.workspace.presenter.GroupManagerPresenter;
import com.prirevio.hy.app.main.workspace.view.GroupManagerView;
import com.prirevio.hy.common.EventCallback;
import com.prirevio.hy.common.model.EventBusTag;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.hy.xpop.BottomListPop;
import com.prirevio.hy.xpop.TipsPop;
import com.prirevio.hy.xpop.XPopUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManagerActivity extends XBaseActivity<GroupManagerPresenter> implements GroupManagerView {
    
    @BindView(R.id.group_manager_name_layout)
    LinearLayout mLayoutGroupName;
    @BindView(R.id.group_manager_name)
    TextView mGroupName;
    @BindView(R.id.group_manager_app_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_manager_app_disable_recycler_view)
    RecyclerView mDisableRecyclerView;
    @BindView(R.id.group_manager_delete_group)
    TextView mDelete;
    
    private WorkSpaceAdapter mAdapter;
    private WorkSpaceAdapter mDisableAdapter;
    /**
     * The group being managed. refreshData overwrites its appTypeName and appTypeCode with each
     * query result, so later queries, deletes and edits use the server's values.
     */
    private AppLib.App app;
    /**
     * Flat list behind mAdapter: a header row (viewType 1) per group, then that group's enabled
     * apps (viewType 5), then one add tile (viewType 3) at the end. Adapter positions index
     * straight into this list.
     */
    private List<AppLib.App> ableData;
    /**
     * List behind mDisableAdapter: a "禁用应用" (disabled apps) header per group, followed by that
     * group's disabled apps.
     */
    private List<AppLib.App> disableData;
    
    @Override
    protected GroupManagerPresenter createPresenter() {
        return new GroupManagerPresenter();
    }
    
    @Override
    protected boolean getData(Intent intent) {
        // getData returns true whether or not the extra is present, but initView and execute
        // dereference app, so the intent must carry it.
        app = (AppLib.App) intent.getSerializableExtra("AppLib.App");
        return true;
    }
    
    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(manager);
        GridLayoutManager manager1 = new GridLayoutManager(this, 5);
        mDisableRecyclerView.setLayoutManager(manager1);
        mGroupName.setText(app.appTypeName);
        ableData = new ArrayList<>();
        disableData = new ArrayList<>();
        mAdapter = new WorkSpaceAdapter()
                .setOnWorkSpaceBaseObserver((item -> {
                    AppLib.App app1 = this.app;
                    WorkSpaceJumpUtils.jumpToAppSelectActivity(this, app1.appTypeCode);
                }))
                .setOnWorkSpaceManagerObserver((item -> {
                    entity = new H5AppDetailEntity();
                    // item is a position in ableData, so it is only valid while the adapter shows
                    // the list last passed to refreshView. Only appCode is filled in, and that is
                    // what GET_APP_DETAIL later reports.
                    AppLib.App app = ableData.get(item);
                    entity.appCode = app.appUuid;
                    showBottomLisPop(app);
                }));
        mRecyclerView.setAdapter(mAdapter);
        mDisableAdapter = new WorkSpaceAdapter()
                .setOnWorkSpaceBaseObserver((item -> {
                    AppLib.App app1 = this.app;
                    WorkSpaceJumpUtils.jumpToAppSelectActivity(this, app1.appTypeCode);
                }))
                .setOnWorkSpaceManagerObserver((item -> {
                    entity = new H5AppDetailEntity();
                    // Same as the enabled grid, but the index goes into disableData, so disabled
                    // apps get the same menu.
                    AppLib.App app = disableData.get(item);
                    entity.appCode = app.appUuid;
                    showBottomLisPop(app);
                }));
        mDisableRecyclerView.setAdapter(mDisableAdapter);
    }
    
    @OnClick({R.id.group_manager_delete_group, R.id.group_manager_name_layout})
    public void onViewOnClick(View view) {
        int id = view.getId();
        if (id == R.id.group_manager_name_layout) {
            GroupInfoParam groupInfoParam = new GroupInfoParam();
            groupInfoParam.appGroupUuid = app.appTypeCode;
            groupInfoParam.appGroupName = app.appTypeName;
            // Passes the current code and name so the group edit screen opens prefilled; the value
            // 1 is forwarded as given.
            WorkSpaceJumpUtils.jumpToCreateGroupActivity(this, groupInfoParam, 1);
        } else if (id == R.id.group_manager_delete_group) {
            TipsPop pop = new TipsPop(this);
            // Example: one enabled app and one disabled app give getAppNum() = 2. Only the warning
            // (a group with apps cannot be deleted) is shown, and since no observer is set,
            // confirming it does nothing.
            if (getAppNum() > 0) {
                pop.setPopContent("分组内有应用时，不可删除分组");
            } else {
                pop.setPopContent("确认删除该分组？")
                        .setObserver(() -> {
                            // The delete request runs only after confirmation; the presenter
                            // reports back through onDeleteSuccess.
                            getPresenter().onDeleteCurrentGroup(app.appTypeCode);
                        });
            }
            XPopUtils.showPop(this, pop, false);
        }
    }
    
    
    /**
     * Also serves as the refresh path: onRemoveAppFromGroupSuccess and onReceiveEvent call it
     * again, each time with app.appTypeCode as last updated by refreshData.
     */
    @Override
    protected void execute() {
        // 查询分组下的应用数据
        getPresenter().onQueryCurrentGroupAppInfo(this, app.appTypeCode);
    }
    
    /**
     * The parameter is the tapped app and shadows the field. Sorting uses that app's appTypeCode;
     * removal uses its appTypeCode and appUuid.
     */
    private void showBottomLisPop(AppLib.App app) {
        String[] items = new String[]{"应用管理", "应用排序", "移出分组"};
        BottomListPop pop = new BottomListPop(this, Arrays.asList(items));
        pop.setOnSelectAction((view, text) -> {
            // The menu is dismissed first so the next screen or confirmation does not appear on
            // top of it.
            view.dismiss();
            switch (text) {
                case "应用管理":
                    // Opens the H5 management page titled 应用详情 (app detail). That page can request
                    // the selected app through GET_APP_DETAIL, which is answered from entity.
                    MainJumpUtils.jumpToBridgeActivity(this, "应用详情", Constant.getH5Url("/appmanage"), 1);
                    break;
                case "应用排序":
                    WorkSpaceJumpUtils.jumpToAppSortActivity(this, app.appTypeCode);
                    break;
                case "移出分组":
                    TipsPop pop1 = new TipsPop(this);
                    pop1.setPopTitle(text)
                            .setPopContent("移出分组后应用将自动归属到默认分组。")
                            .setObserver(() -> {
                                // The parameter is built from the clicked app, not this.app. On
                                // success, onRemoveAppFromGroupSuccess re-queries the group.
                                getPresenter().onRemoveAppFromGroup(new RemoveAppFromGroupParam(app.appTypeCode, app.appUuid));
                            });
                    XPopUtils.showPop(this, pop1, false);
                    break;
            }
            // The select action is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        XPopUtils.showPop(this, pop);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager;
    }
    
    @Override
    public String getBarTitle() {
        return "分组管理";
    }
    
    
    /*---------------------------------------------GroupManagerView---------------------------------------------------*/
    @Override
    public void onCurrentGroupAppResult(List<AppLib> result) {
        // Both lists are cleared and rebuilt, so each result replaces the whole display. An empty
        // result leaves only the add tile.
        ableData.clear();
        disableData.clear();
        for (AppLib appLib : result) {
            AppLib.App groupApp = new AppLib.App();
            groupApp.viewType = 1;
            groupApp.appTypeName = appLib.appTypeName;
            groupApp.appTypeCode = appLib.appTypeCode;
            groupApp.isShowManager = false;
            // This runs once per group, so when result holds several groups, the last group's name
            // and code win.
            refreshData(appLib);
            ableData.add(groupApp);
            
            // 分组禁用的应用
            AppLib.App disable = new AppLib.App();
            disable.viewType = 1;
            disable.appTypeName = "禁用应用";
            disable.isShowManager = false;
            disableData.add(disable);
            // A null appList yields just the two headers. Example: a group with enabled app x and
            // disabled app y gives ableData [header, x, add] and disableData [header, y].
            if (appLib.appList != null) {
                for (AppLib.App app : appLib.appList) {
                    // viewType 5 marks real apps, and getAppNum counts exactly these rows.
                    app.viewType = 5;
                    if (app.isDisable()) {
                        disableData.add(app);
                    } else {
                        ableData.add(app);
                    }
                }
            }
        }
        // The add tile is appended once, after every group. Its viewType 3 keeps it out of
        // getAppNum.
        AppLib.App add = new AppLib.App();
        add.viewType = 3;
        add.appName = "添加应用";
        add.isEditorApp = true;
        ableData.add(add);
        mAdapter.refreshView(ableData);
        mDisableAdapter.refreshView(disableData);
    }
    
    @Override
    public void onDeleteSuccess() {
        // Tells the workspace to refresh before this screen closes, since the group is gone.
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_WORK_SPACE));
        finish();
    }
    
    @Override
    public void onRemoveAppFromGroupSuccess() {
        EventBus.getDefault().post(new EventMessage<>(EventBusTag.REFRESH_WORK_SPACE));
        // Re-querying moves the removed app out of this group's lists.
        execute();
    }
    
    @Override
    public boolean isUseEventBus() {
        // Opts this activity into EventBus delivery, which onReceiveEvent relies on.
        return true;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    /**
     * Des: 获取应用总数
     *
     * @return int
     */
    private int getAppNum() {
        // Counts viewType 5 rows across both lists and skips headers (1) and the add tile (3).
        // Null or empty lists add nothing.
        int count = 0;
        if (ableData != null && ableData.size() > 0) {
            for (AppLib.App app : ableData) {
                if (app.viewType == 5) // 应用总数
                    count++;
            }
        }
        if (disableData != null && disableData.size() > 0) {
            for (AppLib.App app : disableData) {
                if (app.viewType == 5) // 应用总数
                    count++;
            }
        }
        return count;
    }
    
    /**
     * Des: 刷新数据
     *
     * @param appLib
     */
    private void refreshData(AppLib appLib) {
        // Writes into the shared app object, so the next execute, delete or edit uses the returned
        // code and name.
        app.appTypeName = appLib.appTypeName;
        app.appTypeCode = appLib.appTypeCode;
        mGroupName.setText(app.appTypeName);
    }
    
    /**
     * Detail of the app whose menu was opened last. It is null until a menu has been opened, and
     * after that only appCode is set.
     */
    private H5AppDetailEntity entity;
    
    /**
     * Des: 事件回调，刷新数据
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Delivered on the main thread (ThreadMode.MAIN), so execute and view updates run on the
        // UI thread.
        switch (message.code) {
            // All four tags mean the group's contents may have changed, so each one re-queries.
            case EventBusTag.CHANGE_OTHER_APP_NUM:
            case EventBusTag.REFRESH_GROUP_MANAGER:
            case EventBusTag.H5_APP_MANAGER_SAVE:
            case EventBusTag.REFRESH_WORK_SPACE_APP_SORT:
                execute();
                break;
            case EventBusTag.JSBridge.GET_APP_DETAIL:
                // The entity is delivered twice: once as a CALL_BACK_GET_APP_DETAIL event, and
                // again through the message's callback when it carries one.
                EventBus.getDefault().post(new EventMessage(EventBusTag.JSBridge.CALL_BACK_GET_APP_DETAIL, entity));
                EventCallback callback = message.getEventCallback();
                if (callback != null) callback.onCallbackData(entity);
                break;
        }
    }
}
