/*
 * Shows the apps of one group in a list whose rows can be dragged, so the user can reorder them
 * and save that order. start puts the group code into the intent, getData reads it back, and
 * execute asks the presenter for that group's apps. onCurrentGroupAppResult fills the adapter and
 * passes the adapter's list to the drag callback. The save button sends the app ids in the
 * adapter's current order to the presenter. On success it shows a toast and posts a refresh event
 * on EventBus.
 */
package com.prirevio.hy.app.main.workspace

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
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
import com.hl.utils.GlideUtil
import com.hl.utils.dpInt
import com.hl.utils.setItemDecoration
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.XBaseActivity
import com.prirevio.hy.app.main.network.bean.AppSortParam
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.helper.ItemDragCallBack
import com.prirevio.hy.app.main.workspace.presenter.AppSortPresenter
import com.prirevio.hy.app.main.workspace.view.IAppSortView
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 *
 * Describe: 应用排序界面
 */
class AppSortActivity : XBaseActivity<AppSortPresenter>(), IAppSortView {

    private lateinit var appAdapter: BaseMultiAdapter<AppLib.App>

    /**
     * Set in getData before execute uses it. A missing extra falls back to an empty string, so the
     * lateinit is always assigned.
     */
    private lateinit var appGroupCode: String

    /**
     * Lazy and shared: the same instance is attached to the ItemTouchHelper in initAppRecyclerView
     * and given the data later in onCurrentGroupAppResult.
     */
    private val itemDragCallBack by lazy {
        ItemDragCallBack(false).apply {
            setLongPressColor(Color.parseColor("#1A909DB6"))
        }
    }

    companion object {
        private const val APP_GROUP_CODE_KEY = "appGroupCodeKey"
        @JvmStatic fun start(context: Context, appGroupCode: String) {
            val intent = Intent(context, AppSortActivity::class.java)
            intent.putExtra(APP_GROUP_CODE_KEY, appGroupCode)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): AppSortPresenter {
        return AppSortPresenter()
    }

    /**
     * Returns true even when the extra is absent, so a missing group code never blocks the screen.
     */
    override fun getData(intent: Intent): Boolean {
        appGroupCode = intent.getStringExtra(APP_GROUP_CODE_KEY) ?: ""
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_sort
    }

    override fun initView() {
        setTitleString("应用排序")
        initAppRecyclerView()
        val saveButton = findViewById<TextView>(R.id.button_save)
        saveButton.onClick {
            // The saved order is whatever appAdapter.data holds at click time. A click before the
            // query result arrives sends an empty id list, because the adapter starts with an
            // empty list.
            presenter?.doAppSort(AppSortParam(appAdapter.data.map {
                it.appUuid
            }))
        }
    }

    override fun execute() {
        presenter?.onQueryCurrentGroupAppInfo(appGroupCode)
    }

    private fun initAppRecyclerView() {
        // Every position gets a new AppSortItemProvider, so the list has a single row type.
        appAdapter = object : BaseMultiAdapter<AppLib.App>(arrayListOf()) {
            override fun registerItemProvider(
                position: Int,
                itemData: AppLib.App
            ): BaseItemProvider<AppLib.App> {
                return AppSortItemProvider()
            }
        }
        val appRecyclerView = findViewById<RecyclerView>(R.id.app_recycler_view)
        appRecyclerView.adapter = appAdapter
        // Divider lines are inset 49dp at the start and 15dp at the end, and are half a dp thick.
        val itemDecoration = RecyclerViewDividerDecoration()
        itemDecoration.setPaddingStart(49.dpInt)
        itemDecoration.setPaddingEnd(15.dpInt)
        itemDecoration.setDividerSpace(appRecyclerView.getPxByRes(R.dimen.dp_0_5))
        itemDecoration.setColor(appRecyclerView.getColorByRes(R.color.divider_color_E4E8EB))
        appRecyclerView.setItemDecoration(itemDecoration)
        val itemTouchHelper = ItemTouchHelper(itemDragCallBack)
        itemTouchHelper.attachToRecyclerView(appRecyclerView)
    }

    override fun onCurrentGroupAppResult(result: List<AppLib>?) {
        // Only the first group in the result is used. A null or empty result gives an empty list.
        // Disabled apps are filtered out, so they are neither shown nor included in the saved
        // order.
        val firstGroup = result?.getOrNull(0)
        val data = firstGroup?.appList?.filter {
            !it.isDisable()
        }
        appAdapter.updateData(data ?: arrayListOf())
        // Read after updateData, so the drag callback gets the list the adapter holds now, not the
        // one from before.
        itemDragCallBack.setAdapterData(appAdapter.data)
    }

    override fun doAppSortSuccess() {
        showToast("保存成功")
        // Posted only after the presenter reports success, never on failure.
        EventBus.getDefault().post(EventMessage<Any>(EventBusTag.REFRESH_WORK_SPACE_APP_SORT))
    }

    internal class AppSortItemProvider : BaseItemProvider<AppLib.App>() {

        /**
         * Fixed at 0, matching the single provider the adapter registers.
         */
        override var itemViewType: Int = 0

        override val layoutId: Int = R.layout.item_app_sort

        override fun onItemBind(viewHolder: BaseViewHolder<AppLib.App>, itemData: AppLib.App) {
            viewHolder.getView<ImageView>(R.id.item_app_icon)?.let {
                // Loads the icon through GlideUtil, with ic_place_holder as the placeholder image.
                GlideUtil.load(it.context, itemData.appIcon, it, R.drawable.ic_place_holder)
            }
            viewHolder.getView<TextView>(R.id.item_app_name)?.text = itemData.appName
        }
    }
}
