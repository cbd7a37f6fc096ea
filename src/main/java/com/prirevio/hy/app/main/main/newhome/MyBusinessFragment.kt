/*
 * Shows the user's business apps in a five-column grid: at most nine apps from the first group in
 * HomeViewModel's business list, followed by a "more" tile. Tapping an app asks the shared,
 * activity-scoped view model for a jump link, and the link is opened when it is delivered through
 * businessListJumpLink. Tapping "more" switches the host MainActivity to its workspace tab. The
 * sentinel appUuid "-1" is the only thing that separates the "more" tile from real apps, in both
 * click handling and icon binding.
 */
package com.prirevio.hy.app.main.main.newhome

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.mvvm.vm.createViewModelLazy
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.utils.GlideUtil
import com.hl.utils.onceLastObserve
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.main.MainActivity
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam
import com.prirevio.hy.databinding.FragmentMyBusinessBinding
import android.widget.ImageView
import android.widget.TextView

class MyBusinessFragment:BaseFragment<FragmentMyBusinessBinding>() {
    internal val homeViewModel by createViewModelLazy(
        HomeViewModel::class, {
            requireActivity().viewModelStore
        }, factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )
    private lateinit var businessAdapter:BaseAbstractAdapter<AppLib.App>
    override fun FragmentMyBusinessBinding.onViewCreated(
        savedInstanceState: Bundle?
    ) {
        // This starts the fetch, and the result arrives through businessListLiveData below. Both
        // observers read businessAdapter, which initRecycleView assigns at the end of this method.
        homeViewModel.getHomeBusiness()

        //设置我的应用数量
        homeViewModel.businessListLiveData.onceLastObserve(this@MyBusinessFragment){
            // Only the first group's appList is used. If the list is empty, or its first group is
            // null or has no apps, the grid shows just the "more" tile.
            val list = mutableListOf<AppLib.App>()
            if(ListUtils.isNotEmpty(it)){
                val item = it!!.first()
                if(item != null && ListUtils.isNotEmpty(item.appList)){
                    list.addAll(item.appList)
                }
            }
            // appUuid "-1" marks this as the "more" tile; onItemInit and onItemBind compare
            // against it.
            val more = AppLib.App().apply {
                appUuid = "-1"
                appName = "更多"
            }
            // With 12 apps, this keeps 9 and adds "more", giving 10 tiles, which fill two rows of
            // the five-column grid. With 3 apps, there are 4 tiles.
            val taked = list.take(9).toMutableList()
            taked.add(more)
            businessAdapter.updateData(taked)
        }

        homeViewModel.businessListJumpLink.onceLastObserve(this@MyBusinessFragment){ it->
            if (it != null){
                it.toJump(requireContext())
            }
        }
        initRecycleView()
    }

    private fun initRecycleView(){
        businessAdapter = object : BaseAbstractAdapter<AppLib.App>(mutableListOf()){
            override fun getItemLayout(): Int = R.layout.layout_adapter_item_work_space_app_normal

            override fun onItemInit(
                viewHolder: ViewHolder,
                position: Int,
                itemData: AppLib.App?
            ) {
                if (itemData == null) return

                // The listener captures itemData at the moment the row is initialised.
                viewHolder.itemView.onClick {
                    if (StringUtils.equalsStr(itemData.appUuid,"-1")){
                        (activity as MainActivity).chooseTab(R.id.llWorkSpace)
                    }else{
                        val appLinkParam = AppLinkParam()
                        appLinkParam.appUuid = itemData.appUuid
                        appLinkParam.operateType = "1"
                        // Nothing is returned here. The link comes back through the
                        // businessListJumpLink observer in onViewCreated.
                        homeViewModel.getHomeBusinessJumpLink(appLinkParam)
                    }
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: AppLib.App?) {
                if (itemData == null) return
                viewHolder.getView<TextView>(R.id.adapter_item_work_space_app_name)
                    ?.apply {
                        text = itemData.appName
                    }
                viewHolder.getView<TextView>(R.id.adapter_item_work_space_app_new)
                    ?.apply {
                        // The "new" badge is hidden on every tile.
                        gone()
                    }
                viewHolder.getView<ImageView>(R.id.adapter_item_work_space_app_icon)
                    ?.apply {
                        // The "more" tile uses a bundled mipmap icon, while real apps load appIcon
                        // through GlideUtil.
                        if (StringUtils.equalsStr(itemData.appUuid,"-1")){
                            GlideUtil.load(context,R.mipmap.icon_home_more_business,this)
                        }else{
                            GlideUtil.load(context,itemData.appIcon,this)
                        }
                    }
            }
        }

        val view = requireView()
        val rvBusiness = view.findViewById<RecyclerView>(R.id.rv_business)
        // Five columns hold up to ten tiles (nine apps plus "more") in two full rows.
        rvBusiness.layoutManager = GridLayoutManager(rvBusiness.context,5)
        rvBusiness.adapter = businessAdapter
    }
    override fun isActivityMainPage(): Boolean {
        return false
    }
}
