/*
 * Loads recommended information items through the activity-scoped HomeViewModel and shows them in
 * a RecyclerView, with a different row provider for each item's show type. In onViewCreated the
 * fragment first requests the data, then registers an observer that pushes each delivered list
 * into infoAdapter, and finally builds that adapter in initRecycle. A "browse more" button opens a
 * web page. The observer needs infoAdapter to be assigned before the first list is delivered.
 */
package com.prirevio.hy.app.main.main.newhome

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.mvvm.vm.createViewModelLazy
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.onClick
import com.hl.utils.onceLastObserve
import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.main.newhome.informationItemProvider.BigImageInformationItemProvider
import com.prirevio.hy.app.main.main.newhome.informationItemProvider.MultiImageInformationItemProvider
import com.prirevio.hy.app.main.main.newhome.informationItemProvider.SingleImageInformationItemProvider
import com.prirevio.hy.app.main.main.newhome.informationItemProvider.TextInformationItemProvider
import com.prirevio.hy.app.main.network.bean.InformationRecommend
import com.prirevio.hy.app.main.network.bean.InformationShowType
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.databinding.FragmentInformationRecommendBinding

class InformationRecommendFragment:BaseFragment<FragmentInformationRecommendBinding>() {
    /**
     * Both the store and the factory come from the host activity. The ViewModel therefore lives as
     * long as the activity and is shared with other fragments that fetch HomeViewModel the same
     * way, as MyBusinessFragment does.
     */
    private val homeViewModel by createViewModelLazy(
        HomeViewModel::class, {
            requireActivity().viewModelStore
        }, factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )
    /**
     * This is lateinit and is assigned only in initRecycle. The LiveData observer reads it, so it
     * must exist before any list arrives.
     */
    private lateinit var infoAdapter:BaseMultiAdapter<InformationRecommend>
    override fun FragmentInformationRecommendBinding.onViewCreated(savedInstanceState: Bundle?) {
        // A new load is requested each time the view is created. The result arrives through
        // informationRecommendListLiveData rather than as a return value.
        homeViewModel.getHomeInformationRecommend()
        homeViewModel.informationRecommendListLiveData.onceLastObserve(this@InformationRecommendFragment){
            // A null emission is passed to the adapter as an empty mutable list, so updateData
            // always receives a non-null list.
            infoAdapter.updateData(it?.toMutableList()?: mutableListOf())
        }

        //浏览更多
        browseMore.onClick {
            // The relative path is turned into a full page address by Constant.getH5Url.
            navigateToWeb(Constant.getH5Url("/home/news"))
        }

        initRecycle()
    }

    private fun initRecycle() {
        infoAdapter = object :BaseMultiAdapter<InformationRecommend>(mutableListOf()){
            override fun registerItemProvider(
                position: Int,
                itemData: InformationRecommend
            ): BaseItemProvider<InformationRecommend> {
                // This when has no else branch, so it must cover every InformationShowType value.
                // Any new value needs its own branch here before the code compiles.
                return when(itemData.informationShowType){
                    InformationShowType.TEXT -> {
                        TextInformationItemProvider()
                    }
                    InformationShowType.BIG_IMAGE -> {
                        BigImageInformationItemProvider()
                    }
                    InformationShowType.SINGLE_IMAGE -> {
                        SingleImageInformationItemProvider()
                    }
                    InformationShowType.MULTI_IMAGE -> {
                        MultiImageInformationItemProvider()
                    }
                }
            }
        }

        // The RecyclerView is looked up with requireView. This only works because initRecycle is
        // called from onViewCreated, after the view exists.
        val rvInfo = requireView().findViewById<RecyclerView>(R.id.rv_info)
        rvInfo.adapter = infoAdapter
    }

    override fun isActivityMainPage(): Boolean {
        return false
    }
}
