/*
 * Shows home-page notices in a vertically flipping list fed by the activity-scoped HomeViewModel.
 * onViewCreated requests the notices, and when the list is observed it builds a fresh adapter
 * through initFlipperView, attaches it to flipperNotice and flips only when more than one item
 * exists. A null or empty list becomes a single placeholder title, so the flipper always has an
 * item. Tapping an item or the more icon opens an H5 page built by Constant.getH5Url.
 */
package com.prirevio.hy.app.main.main.newhome

import android.os.Bundle
import android.widget.TextView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.mvvm.vm.activityViewModels
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.hl.utils.onceLastObserve
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.network.bean.HomeNotice
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.databinding.FragmentHomeNoticeBinding

class NoticeFragment : BaseFragment<FragmentHomeNoticeBinding>() {

    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned only inside the notice observer, so it must not be read before the first list
     * arrives.
     */
    private lateinit var noticeAdapter: BaseAbstractAdapter<HomeNotice>

    override fun isActivityMainPage(): Boolean {
        return false
    }

    override fun FragmentHomeNoticeBinding.onViewCreated(savedInstanceState: Bundle?) {
        homeViewModel.getHomeNotice()
        homeViewModel.noticeListLiveData.onceLastObserve(this@NoticeFragment) { noticeList ->
            val dataList = noticeList?.toMutableList() ?: ArrayList()
            if (dataList.isEmpty()) dataList.add(HomeNotice(noticeTitle = "暂无通知公告"))
            initFlipperView(dataList)
            flipperNotice.adapter = noticeAdapter
            // 1: vertical
            flipperNotice.setOrientation(1)
            // With a single item, including the placeholder, the flipper stays still.
            if (dataList.size > 1) flipperNotice.startFlipping()
        }
        ivMore.onClick {
            navigateToWeb(Constant.getH5Url("/home/notice"))
        }
    }

    /**
     * Replaces noticeAdapter on every call; onItemInit wires the click and onItemBind fills the
     * row's views.
     */
    private fun initFlipperView(noticeList: List<HomeNotice>) {
        noticeAdapter = object : BaseAbstractAdapter<HomeNotice>(noticeList) {

            override fun getItemLayout(): Int = R.layout.layout_home_notice

            override fun onItemInit(
                viewHolder: ViewHolder,
                position: Int,
                itemData: HomeNotice?
            ) {
                if (itemData == null) return
                viewHolder.itemView.onClick {
                    // A blank id leaves the click with no effect instead of opening a detail page
                    // with an empty id.
                    if (itemData.noticeUuid.isNotBlank()) {
                        navigateToWeb(Constant.getH5Url("/home/notice/info?id=${itemData.noticeUuid}"))
                    }
                }
            }

            override fun onItemBind(
                viewHolder: ViewHolder,
                itemData: HomeNotice?
            ) {
                // Null items leave the row's views unchanged.
                if (itemData == null) return
                (viewHolder.getView(R.id.tvContent) as TextView?)?.text = itemData.noticeTitle
                (viewHolder.getView(R.id.tvTime) as TextView?)?.text = itemData.publishTime
                (viewHolder.getView(R.id.ivTopFlag) as TextView?)?.visibleOrGone(itemData.topFlag == 1)
            }
        }
    }
}
