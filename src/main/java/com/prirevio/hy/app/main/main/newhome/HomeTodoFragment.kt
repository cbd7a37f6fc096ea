/*
 * Shows three to-do counters from the activity-shared HomeViewModel and opens the to-do web page
 * when the layout is tapped.
 */
package com.prirevio.hy.app.main.main.newhome

import android.os.Bundle
import com.hl.arch.mvvm.vm.activityViewModels
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.onClick
import com.hl.utils.onceLastObserve
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.viewmodels.HomeViewModel
import com.prirevio.hy.databinding.FragmentHomeTodoBinding

class HomeTodoFragment : BaseFragment<FragmentHomeTodoBinding>() {

    override fun isActivityMainPage(): Boolean {
        return false
    }

    /**
     * 首页viewmodel
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()


    override fun FragmentHomeTodoBinding.onViewCreated(savedInstanceState: Bundle?) {
        val binding = this

        homeViewModel.getHomeTodoCount()
        homeViewModel.homeTodoCountLiveData.onceLastObserve(this@HomeTodoFragment) {
            binding.todoCount.text = it?.todoCount?.toString() ?: "0"
            binding.todayTodoCount.text = it?.todayTodoCount ?: "0"
            binding.overdueCount.text = it?.overdueCount ?: "0"
        }
        binding.homeTodoRootLayout.onClick {
            // The user id is read at click time and sent as the busUserUuid query parameter, so
            // the page opens for whoever is logged in at that moment.
            val url = Constant.getH5Url("/home/upcoming?busUserUuid=" + UserMgr.getInstance().userId)
            navigateToWeb(this@HomeTodoFragment, url)
        }
    }


}
