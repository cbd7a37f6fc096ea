/*
 * Search screen for picking users while creating a team. It hosts a SelectUserFragment child that
 * shows results and tracks the selection. Submitted queries go to the presenter, and each result
 * list is flattened and pushed back into the child. An empty search runs on the first data load.
 * The complete button copies the child's temporary selection into TeamUtils.userList, posts two
 * refresh events, and then calls CreateTeamFragment.finishActivityToMe.
 */
package com.prirevio.im.team.create.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import com.google.android.material.textview.MaterialTextView
import com.hl.uikit.onClick
import com.hl.uikit.search.UIKitSearchBar
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.prirevio.base.BaseFragment
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.team.TeamUtils
import com.prirevio.im.team.create.CreateTeamFragment
import com.prirevio.im.team.create.SelectUserFragment
import com.prirevio.repository.bean.OrganUser
import org.greenrobot.eventbus.EventBus

class UserSearchForCreateTeamFragment :
    BaseFragment<UserSearchForCreateTeamPresenter>(), IUserSearchForCreateTeamView {


    override fun getLayoutResId(): Int {
        return R.layout.prirevio_im_fragment_user_search_for_create_team
    }

    private lateinit var userFragment: SelectUserFragment

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The child must already be attached under the tag user_fragment when initView runs, or
        // this cast fails. Every later callback uses userFragment.
        userFragment = childFragmentManager.findFragmentByTag("user_fragment") as SelectUserFragment

        requireView().findViewById<ImageView>(R.id.iv_close).onClick {
            onBackPressed()
        }

        requireView().findViewById<MaterialTextView>(R.id.search_complete).onClick {
            // The selection is stored before the events are posted, so their handlers can read it
            // from TeamUtils.userList.
            TeamUtils.userList = userFragment.tempTeamUserList
            EventBus.getDefault().post(BusEvent.RefreshCreateTeamData)
            EventBus.getDefault().post(BusEvent.RefreshCreateTeamSelectUserData)
            CreateTeamFragment.finishActivityToMe()
        }

        requireView().findViewById<UIKitSearchBar>(R.id.search_bar)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {

                    // A null query is sent as a single space.
                    presenter?.queryUserSearchGroup(query ?: " ")

                    requireView().findViewById<UIKitSearchBar>(R.id.search_bar).clearFocus()
                    SoftKeyboardUtil.hideSoftInput(
                        requireView().findViewById<UIKitSearchBar>(R.id.search_bar)
                    )
                    return true
                }

                // Typing alone starts no request; only a submit searches.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }

            })
    }

    override fun requestData() {
        // An empty search string loads the initial list.
        presenter?.queryUserSearchGroup("")
    }

    override fun queryUserSearchGroupSuccess(organUser: List<OrganUser>) {
        // Only each result's groupChildren reach the list, and a null groupChildren adds nothing.
        // For example, two results with two and zero children give two entries.
        userFragment.updateData(organUser.flatMap { it.groupChildren ?: emptyList() })
    }

}
