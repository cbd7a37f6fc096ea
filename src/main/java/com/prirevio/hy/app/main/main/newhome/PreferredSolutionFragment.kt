/*
 * Shows a list of preferred solutions, each card holding a nested horizontal-or-vertical list of
 * its apps, using data from the activity-scoped HomeViewModel. On view creation it requests the
 * data, registers an observer that replaces the outer adapter's items, and then builds both levels
 * of adapters. The observer reads the lateinit adapter, which is assigned only afterwards, so the
 * observer must not fire before initPreferredSolutionRecyclerview returns. Tapping a solution
 * card, or any app inside it, opens that solution's web page.
 */
package com.prirevio.hy.app.main.main.newhome

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getPxByRes
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.utils.GlideUtil
import com.hl.utils.onceLastObserve
import com.hl.utils.setItemDecoration
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.network.bean.App
import com.prirevio.hy.app.main.network.bean.PreferredSolution
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.databinding.FragmentPreferredSolutionBinding

class PreferredSolutionFragment  : BaseFragment<FragmentPreferredSolutionBinding>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so the same data is
     * shared with the activity's other fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private lateinit var preferredSolutionAdapter: BaseAbstractAdapter<PreferredSolution>

    override fun FragmentPreferredSolutionBinding.onViewCreated(savedInstanceState: Bundle?) {
        homeViewModel.getHomePreferredSolution()
        homeViewModel.preferredSolutionListLiveData.onceLastObserve(this@PreferredSolutionFragment) {
            // A null response or a null list becomes an empty list, which clears the cards instead
            // of leaving stale ones.
            val list = (it?.list?.toMutableList() ?: mutableListOf())
            preferredSolutionAdapter.updateData(list)
        }
        initPreferredSolutionRecyclerview(this)
    }

    /**
     * 初始化优选解决方案
     */
    private fun initPreferredSolutionRecyclerview(binding: FragmentPreferredSolutionBinding) {
        val list = mutableListOf<PreferredSolution>()
        // Starts empty; items arrive only through updateData in the observer.
        preferredSolutionAdapter = object : BaseAbstractAdapter<PreferredSolution>(list) {
            override fun getItemLayout(): Int = R.layout.item_preferred_solution

            override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: PreferredSolution?) {
                itemData ?: return
                // Built for each item so every card opens its own plan, e.g. planUuid "abc" gives
                // "/cloudMarket/info?uuid=abc&dataType=10239004" before Constant.getH5Url turns it
                // into the full address.
                val h5Route = "/cloudMarket/info?uuid=${itemData.planUuid}&dataType=10239004"
                viewHolder.itemView.onClick {
                    navigateToWeb(Constant.getH5Url(h5Route))
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: PreferredSolution?) {
                itemData ?: return
                viewHolder.getView<TextView>(R.id.item_name)?.text = itemData.planName
                // A new inner adapter is attached on every bind, so a recycled card shows the
                // current item's apps rather than the previous one's; a null appList shows no
                // apps.
                viewHolder.getView<RecyclerView>(R.id.preferred_solution_app_recycler_view)?.let {
                    initPreferredSolutionAppRecyclerView(viewHolder.itemView, it,
                        itemData.appList)
                }
            }
        }
        binding.preferredSolutionRecyclerview.adapter = preferredSolutionAdapter
        val preferredSolutionDecoration = RecyclerViewDividerDecoration().apply {
            setDividerSpace(getPxByRes(R.dimen.dp_11))
        }
        binding.preferredSolutionRecyclerview.setItemDecoration(preferredSolutionDecoration)
    }

    /**
     * 初始化优选解决方案应用
     */
    private fun initPreferredSolutionAppRecyclerView(
        recyclerView1Item: View,
        recyclerView: RecyclerView,
        appList: List<App>?
    ) {
        val list = (appList?.toMutableList() ?: mutableListOf())
        recyclerView.adapter = object : BaseAbstractAdapter<App>(list) {
            override fun getItemLayout(): Int = R.layout.item_preferred_solution_app

            // itemData is not checked here because the click needs only the outer card view, not
            // the app.
            override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: App?) {
                // Tapping an app forwards the click to the enclosing solution item
                viewHolder.itemView.onClick {
                    recyclerView1Item.performClick()
                }
            }

            override fun onItemBind(viewHolder: ViewHolder, itemData: App?) {
                itemData ?: return
                viewHolder.getView<ImageView>(R.id.app_icon)?.let {
                    GlideUtil.load(it.context, itemData.appUrl, it)
                }
                viewHolder.getView<TextView>(R.id.app_name)?.text = itemData.appName
            }
        }
        val decoration = RecyclerViewDividerDecoration().apply {
            setDividerSpace(recyclerView.getPxByRes(R.dimen.dp_10))
        }
        recyclerView.setItemDecoration(decoration)
    }

    override fun isActivityMainPage(): Boolean = false
}
