package com.prirevio.hy.app.main.main.workspace

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.cg.baseproject.refreshview.MaterialRefreshLayout
import com.cg.baseproject.refreshview.MaterialRefreshListener
import com.gyf.immersionbar.ImmersionBar
import com.prirevio.hy.R
import com.prirevio.hy.app.main.MainJumpUtils
import com.prirevio.hy.app.main.base.XBaseFragment
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.workspace.WorkSpaceJumpUtils
import com.prirevio.hy.app.main.workspace.adapter.WorkSpaceAdapter
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.entity.AppLib.App
import com.prirevio.hy.app.main.workspace.entity.AppLink
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam
import com.prirevio.hy.app.main.workspace.entity.AppTodoCount
import com.prirevio.hy.app.main.workspace.entity.GroupInfoParam
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkSpaceFragment : XBaseFragment<WorkSpacePresenter>(), IWorkSpaceView {

    @BindView(R.id.work_space_to_cloud_market)
    lateinit var mToCloudMarket: LinearLayout

    @BindView(R.id.work_space_to_search)
    lateinit var mToSearch: LinearLayout

    @BindView(R.id.work_space_refresh)
    lateinit var mrlRefresh: MaterialRefreshLayout

    @BindView(R.id.work_space_app_recycler_view)
    lateinit var mRecyclerView: RecyclerView
    /**
     * Created in initView; refreshView dereferences it with !!, so no data callback may arrive
     * before initView has run.
     */
    private var mAdapter: WorkSpaceAdapter? = null

    /**
     * 编辑界面用到的数据
     */
    private val editorData: MutableList<App> = ArrayList()

    /**
     * 其他应用数据
     */
    private val otherData: MutableList<App> = ArrayList()

    /**
     * 使用的应用数据
     */
    private val usedData: MutableList<App> = ArrayList()

    /**
     * Merged list the adapter shows. Click positions index into it, so it must stay in step with
     * what the adapter was last given.
     */
    private val data: MutableList<App> = ArrayList()
    private val appTodoCountList: MutableList<AppTodoCount> = ArrayList()

    override fun createPresenter(): WorkSpacePresenter {
        return WorkSpacePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_space
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun isNeedUpdateStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(view.findViewById(R.id.work_space_top_view)).init()

        val manager = GridLayoutManager(context, 5)
        mRecyclerView.layoutManager = manager
        mrlRefresh.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
                // A refresh fetches user info first; the grid reload follows in
                // onGetUserInfoSuccess.
                presenter!!.getUserInfo()
            }
        })

        mAdapter = WorkSpaceAdapter()
        mRecyclerView.adapter = mAdapter

        // The editor gets the real used apps only (no title, add or spacer rows) plus the full
        // other-apps list, headers included.
        mAdapter!!.setOnWorkSpaceBaseObserver {
            //编辑应用跳转
            WorkSpaceJumpUtils.jumpToAppEditorActivity(activity, editorData, otherData)
        }

        mAdapter!!.setOnWorkSpaceObserver(object : WorkSpaceAdapter.OnWorkSpaceObserver {
            override fun onAppClick(position: Int) {

                val param = AppLinkParam()
                // Position counts title, spacer and add rows too, because data holds every row the
                // grid shows.
                val app = data[position]
                param.appUuid = app.appUuid
                param.operateType = "1"
                presenter!!.getJumpAppLink(param)
            }

            override fun onManager(position: Int) {//分组管理
                data[position].let {
                    WorkSpaceJumpUtils.jumpToGroupManagerActivity(this@WorkSpaceFragment.requireContext(), it)
                }
            }

            override fun onCreateGroup() {//创建组
                val param = GroupInfoParam().apply {
                    appGroupName = ""
                }
                WorkSpaceJumpUtils.jumpToCreateGroupActivity(this@WorkSpaceFragment.requireContext(), param, 0)
            }

            override fun onGroupSort() {
                WorkSpaceJumpUtils.jumpToGroupSortActivity(this@WorkSpaceFragment.requireContext())
            }
        })
    }

    @OnClick(R.id.work_space_to_cloud_market, R.id.work_space_to_search)
    fun onClick(view: View) {
        when (view.id) {
            R.id.work_space_to_search -> {
                //搜索
                WorkSpaceJumpUtils.jumpToSearchActivity(activity)
            }
            R.id.work_space_to_cloud_market -> {
                //云市场
                MainJumpUtils.jumpToBridgeActivity(activity, "云市场", Constant.getH5Url("/cloudmarket/appmarket"), 1)
            }
        }

    }

    override fun requestData() {
        loadWorkSpace()
    }

    private fun loadWorkSpace() {
        // Three independent requests. Each callback rebuilds the grid, so it may redraw up to
        // three times in no fixed order.
        presenter!!.onUsedApp()
        presenter!!.onOtherApp()
        presenter?.getAppTodoCount()
    }

    override fun onResume() {
        super.onResume()
        // Counts are refetched on every resume, so badges pick up changes made on other screens.
        presenter?.getAppTodoCount()
    }
    /**
     * 获取常用应用列表
     */
    override fun onUsedApp(result: List<AppLib>?) {

        // Both lists are cleared first so repeated callbacks replace the rows rather than append
        // to them.
        editorData.clear()
        usedData.clear()

        // With no groups the section still shows a title row, an add tile and a spacer, which is
        // three rows.
        if (result!!.isEmpty()) {
            val firstData = App()
            firstData.viewType = 1//标题
            firstData.appTypeName = "常用应用"
            firstData.appTypeCode = ""
            firstData.isShowManager = false
            usedData.add(firstData)

            val viewData = App()
            viewData.viewType = 3//应用
            viewData.appName = "添加"
            viewData.isEditorApp = true
            usedData.add(viewData)

            val data = App()
            data.viewType = 0//空间
            usedData.add(data)

        } else {
            // Each group adds a title, its apps, an add tile and a spacer. For example, groups of
            // 2 and 3 apps give 5 + 6 = 11 rows and 5 editorData entries.
            result.forEach {
                run {

                    val firstData = App()
                    firstData.viewType = 1//标题
                    firstData.appTypeName = it.appTypeName
                    firstData.appTypeCode = it.appTypeCode
                    firstData.isShowManager = false
                    usedData.add(firstData)

                    // The same App objects go into both usedData and editorData, and their
                    // viewType is changed in place.
                    it.appList?.forEach { data ->
                        data.viewType = 3

                        usedData.add(data)
                        editorData.add(data)
                    }

                    val viewData = App()
                    viewData.viewType = 3//应用
                    viewData.appName = "添加"
                    viewData.isEditorApp = true
                    usedData.add(viewData)

                    val data = App()
                    data.viewType = 0//空间
                    usedData.add(data)
                }
            }
        }
        refreshView()
    }

    /**
     * 其他应用
     */
    override fun onOtherApp(result: List<AppLib>?) {
        // Other groups get a title whose manager control shows only for org admins, then their
        // apps and a spacer, but no add tile.
        otherData.clear()
        result?.forEach {
            App().apply {
                viewType = 1
                appTypeCode = it.appTypeCode
                appTypeName = it.appTypeName
                isShowManager = UserMgr.getInstance().isOrgAdmin()
                otherData.add(this)
            }
            it.appList?.forEach { it1 ->
                it1.viewType = 3
                otherData.add(it1)
            }
            App().apply {
                viewType = 0
                otherData.add(this)
            }
        }
        refreshView()
    }

    /**
     * 获取应用数量
     */
    override fun getAppTodoCountSuccess(result: List<AppTodoCount>?) {
        // A null result keeps the previous counts and skips the redraw.
        if (result != null) {
            appTodoCountList.clear()
            appTodoCountList.addAll(result)
            refreshView()
        }
    }


    private fun refreshView() {
        // Rebuilt from scratch on each call: used rows first, then other rows. This order is what
        // click positions rely on.
        data.clear()
        data.addAll(usedData)
        data.addAll(otherData)
        data.forEach { app ->

            appTodoCountList.firstOrNull {
                app.appUuid == it.appUuid
            }.apply {
                app.appTodoCount = this?.count ?: 0
            }
        }
        //数据添加完后添加一个组织管理
        if (UserMgr.getInstance().isOrgAdmin()) {
            App().apply {
                viewType = 2
                data.add(this)
            }
        }
        mAdapter!!.refreshView(data);
        // Ends the refresh animation on every rebuild, including rebuilds not started by a pull.
        mrlRefresh.finishRefresh()
    }

    /**
     * 点击应用获取跳转的方式和链接
     */
    override fun onAppLinkResult(result: AppLink?) {
        // A null link is ignored, so the click does nothing.
        if (result != null) {
            result.toJump(this@WorkSpaceFragment.requireContext())
        }
    }

    /**
     * Second step of pull-to-refresh: reloads all three data sets.
     */
    override fun onGetUserInfoSuccess() {
        loadWorkSpace()
    }

    override fun onFailed() {
        mrlRefresh.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventBusTag.REFRESH_WORK_SPACE, EventBusTag.REFRESH_SWITCH_ENTERPRISE,
            EventBusTag.H5_APP_MANAGER_SAVE, EventBusTag.REFRESH_WORK_SPACE_APP_SORT -> {
                loadWorkSpace()
            }
            EventBusTag.CHANGE_OTHER_APP_NUM -> {//其他应用数据变化
                presenter!!.onOtherApp()
            }
            EventBusTag.CHANGE_USED_APP_NUM -> {//常用应用数据变化
                presenter!!.onUsedApp()

            }
            else -> {
            }
        }
    }

}
