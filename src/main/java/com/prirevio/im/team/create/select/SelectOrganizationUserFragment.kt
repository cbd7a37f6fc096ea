/*
 * Lets the user pick group chat members from one organization's users and hands the choice back to
 * the group creation flow. initView reads the organ and earlier picks from the arguments and seeds
 * the child SelectUserFragment with them. requestData asks the presenter for the organization's
 * users, and the presenter's callback fills that child. On confirm, the child's list is written to
 * TeamUtils before the refresh events are posted.
 */
package com.prirevio.im.team.create.select

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.hl.uikit.onClick
import com.hl.utils.showShortToast
import com.prirevio.base.BaseFragment
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.im.team.create.SelectUserFragment
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.User
import org.greenrobot.eventbus.EventBus

class SelectOrganizationUserFragment :
    BaseFragment<SelectOrganizationPresenter>(),
    ISelectOrganizationView {
    private var organ: Organ? = null

    private lateinit var userFragment: SelectUserFragment

    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_fragment_select_organization_user
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        organ = arguments?.getParcelable(ORGAN_KEY)
        val tempTeamUserList = arguments?.getParcelableArrayList<TeamUserBean>(TEMP_TEAM_USER__KEY)
        requireView().findViewById<ImageView>(R.id.iv_close).onClick {
            onBackPressed()
        }
        requireView().findViewById<MaterialTextView>(R.id.start_create).onClick {
            // Shadows the argument list: at click time the child's current list, with the user's
            // changes, is what gets saved.
            val tempTeamUserList = userFragment.tempTeamUserList
            TeamUtils.setUserList(tempTeamUserList)
            // Only rows passing isCreateTeamValidUser count, so selections limited to users
            // failing that check still get the toast.
            if (TeamUtils.getUserList().filter { it.isCreateTeamValidUser() }.none { it.isSelected }) {
                showShortToast("请先选择其他的用户")
            } else {
                CreateTeamFragment.finishActivityToMe()
                // 发送刷新创建群聊数据的事件
                EventBus.getDefault().post(BusEvent.RefreshCreateTeamData)
                EventBus.getDefault().post(BusEvent.RefreshCreateTeamSelectUserData)
            }
        }
        // The child is looked up by tag, not created, so the layout must provide a
        // SelectUserFragment tagged "user_fragment" or this cast throws.
        userFragment = (
            childFragmentManager.findFragmentByTag(
                "user_fragment"
            ) as SelectUserFragment
            )
        if (tempTeamUserList != null) {
            // Without earlier picks in the arguments, the child keeps its own list.
            userFragment.tempTeamUserList = tempTeamUserList
        }
    }

    override fun requestData() {
        getPresenter()?.queryOrganUser(organUuid = organ?.organUuid ?: "")
    }

    override fun isActivityMainPage(): Boolean {
        return true
    }

    override fun queryOrganUserSuccess(organUserList: List<User>) {
        userFragment.updateData(organUserList)
    }

    companion object {
        const val ORGAN_KEY = "ORGAN_KEY"
        const val TEMP_TEAM_USER__KEY = "TEMP_TEAM_USER__KEY"
    }
}
