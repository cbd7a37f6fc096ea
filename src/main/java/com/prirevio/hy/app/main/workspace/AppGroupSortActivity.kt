/*
 * Shows the app groups as a drag-sortable list and saves their order through the presenter.
 * execute asks for the groups, getAppListSuccess loads them into the adapter and passes that list
 * to the drag callback, and the save button sends the group type codes in list order.
 * doGroupSortSuccess shows a toast and broadcasts a workspace refresh, and incoming refresh or
 * app-count events reload the list. appLibAdapter is lateinit and set in initView, so the
 * callbacks and the save button rely on initView having run first.
 */
package com.prirevio.hy.app.main.workspace

import android.graphics.Color
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.hl.arch.utils.getColorByRes
import com.hl.arch.utils.getPxByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.utils.dpInt
import com.hl.utils.setItemDecoration
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.XBaseActivity
import com.prirevio.hy.app.main.network.bean.GroupSortParam
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.helper.ItemDragCallBack
import com.prirevio.hy.app.main.workspace.presenter.AppGroupSortPresenter
import com.prirevio.hy.app.main.workspace.view.IAppGroupSortView
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 应用分组管理
 */
class AppGroupSortActivity : XBaseActivity<AppGroupSortPresenter>(), IAppGroupSortView {

    private lateinit var appLibAdapter: BaseMultiAdapter<AppLib>

    /**
     * Created lazily on first use, which is the ItemTouchHelper set up in initAppRecyclerView; the
     * long-press color is an #AARRGGBB string with a low alpha.
     */
    private val itemDragCallBack by lazy {
        ItemDragCallBack(false).apply {
            setLongPressColor(Color.parseColor("#1A909DB6"))
        }
    }

    override fun createPresenter(): AppGroupSortPresenter {
        return AppGroupSortPresenter()
    }

    override val isUseEventBus: Boolean
        get() = true

    override fun initView() {
        setTitleString("分组管理")
        initAppRecyclerView()

        val buttonSave = findViewById<TextView>(R.id.button_save)
        buttonSave.onClick {
            // The codes follow the adapter list's order at the moment of tapping, so a drag result
            // is saved only if the drag changed that list.
            val param = GroupSortParam(appLibAdapter.data.map { it.appTypeCode })
            presenter?.doGroupSort(param)
        }

    }

    /**
     * Reads nothing from the intent and always returns true.
     */
    override fun getData(intent: Intent): Boolean {
        return true
    }


    override fun execute() {
        presenter?.getAppList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_group_sort
    }


    private inner class AppGroupSortItemProvider : BaseItemProvider<AppLib>() {

        override val itemViewType: Int  = 0
        override val layoutId: Int = R.layout.item_app_group_sort

        override fun onItemBind(viewHolder: BaseViewHolder<AppLib>, itemData: AppLib) {
            viewHolder.getView<TextView>(R.id.item_app_group_name)?.text = itemData.appTypeName
            // A group whose appList is null shows a count of "0", not an empty label.
            viewHolder.getView<TextView>(R.id.item_app_count)?.text = (itemData.appList?.size?:0).toString()
        }

        override fun onItemClick(itemView: View, position: Int, itemData: AppLib) {
            val context = itemView.context
            // A group with a null or empty appList has no first app, so an empty App that carries
            // only the group's appTypeCode is built so the jump still names the group.
            val firstApp = itemData.appList?.firstOrNull()
            val app = firstApp ?: AppLib.App().apply {
                appTypeCode = itemData.appTypeCode
            }
            WorkSpaceJumpUtils.jumpToGroupManagerActivity(context, app)
        }

    }


    private fun initAppRecyclerView() {

        appLibAdapter = object : BaseMultiAdapter<AppLib>(arrayListOf()) {
            // Every position gets a new provider of view type 0, so all rows share one layout.
            override fun registerItemProvider(position: Int, itemData: AppLib): BaseItemProvider<AppLib> {
                return AppGroupSortItemProvider()
            }
        }

        findViewById<RecyclerView>(R.id.app_recycler_view).apply {
            adapter = appLibAdapter

            setItemDecoration(RecyclerViewDividerDecoration().apply {
                setPaddingStart(49.dpInt)
                setPaddingEnd(15.dpInt)
                setDividerSpace(context.getPxByRes(R.dimen.dp_0_5))
                setColor(context.getColorByRes(R.color.divider_color_E4E8EB))
            })

            ItemTouchHelper(itemDragCallBack).attachToRecyclerView(this)
        }
    }


    override fun getAppListSuccess(t: List<AppLib>?) {
        // A null result becomes an empty list, which clears the rows instead of keeping stale
        // ones.
        appLibAdapter.updateData(t?: arrayListOf())
        // Runs after updateData so the drag callback receives the list the adapter now holds; it
        // runs again on every reload.
        itemDragCallBack.setAdapterData(appLibAdapter.data)
    }

    override fun doGroupSortSuccess() {
        showToast("保存成功")
        // This activity also handles REFRESH_WORK_SPACE in onReceiveEvent, so a successful save
        // can trigger its own reload through execute.
        EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_WORK_SPACE))
    }

    // Reload the group list when these events arrive
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<Any>) {
        // Any other event code is ignored; execute only calls getAppList on the presenter.
        if(event.code == EventBusTag.REFRESH_WORK_SPACE || event.code == EventBusTag.CHANGE_OTHER_APP_NUM) {
            execute()
        }
    }

}
