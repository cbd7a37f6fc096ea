/*
 * Shows a team's members as a selectable list and, on confirmation, posts the chosen IM account
 * ids on EventBus rather than removing anyone itself. The team id and own-team flag arrive through
 * the intent built by start, and requestData passes that id to the presenter. getTeamInfoSuccess
 * refills userList, which the adapter shares by reference. Taps flip isSelected on the beans in
 * place. The toolbar's right action gathers the selected ids, shows ImDeleteUserPopup, and posts a
 * DeleteTeamUserEvent only if the user confirms.
 */
package com.prirevio.im.imaddressbook.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.hl.utils.sharedPreferences
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.repository.bean.AppMyFriendReqVo
import com.prirevio.repository.bean.TeamInfoBean
import org.greenrobot.eventbus.EventBus

class ImDeleteUserActivity : BaseActivity<ImDeleteUserPresenter>(), IImDeleteUserView {

    companion object {
        private const val TEAM_ID = "TEAM_ID"
        private const val IS_MY_TEAM = "IS_MY_TEAM"
        @JvmStatic
        fun start(context: Context?, teamId: String, isMyTeam: Boolean) = context?.let {
            val intent = Intent(it, ImDeleteUserActivity::class.java)
            intent.putExtra(TEAM_ID, teamId)
            intent.putExtra(IS_MY_TEAM, isMyTeam)
            it.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_im_delete_user
    private var teamId = ""
    /**
     * The adapter holds this same list, so clearing or adding here changes the rows once
     * notifyDataSetChanged runs.
     */
    private val userList = mutableListOf<AppMyFriendReqVo>()
    private lateinit var userAdapter: ImDeleteUserAdapter
    private var isMyTeam: Boolean = false

    override fun createPresenter(): ImDeleteUserPresenter = ImDeleteUserPresenter()

    override fun getData(intent: Intent?): Boolean {
        intent?.apply {
            teamId = getStringExtra(TEAM_ID) ?: ""
            isMyTeam = getBooleanExtra(IS_MY_TEAM, false)
        }
        return true
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        findViewById<UIKitToolbar>(R.id.uikit_toolbar).setRightActionListener {
            onMenuClick()
        }
        initAdapter()
    }

    private fun onMenuClick(){
        // Selection is stored on the beans, so with three rows where only the second is toggled,
        // deleteNums holds just that row's imAccId.
        val deleteNums = mutableListOf<String>()
        for (vo in userList) {
            if (vo.isSelected) {
                deleteNums.add(vo.imAccId)
            }
        }
        if (deleteNums.isNotEmpty()) {
            ImDeleteUserPopup(this,object : ImDeleteUserPopup.OnSelectCallback {
                override fun confirm() {
                    // deleteNums was filled before the popup opened, so the event carries exactly
                    // the ids selected at that moment.
                    EventBus.getDefault().post(DeleteTeamUserEvent(deleteNums))
                    // The screen closes only on confirm, and cancelling the popup leaves it open
                    // with the selection intact.
                    finish()
                }

            }).showPopupWindow()
        }else{
            // With nothing selected, the action closes the screen without a popup or event.
            finish()
        }
    }

    private fun initAdapter() {
        userAdapter = ImDeleteUserAdapter(userList)
        // A second tap on the same row clears it again, and the whole list is redrawn to swap the
        // check icon.
        userAdapter.setOnItemClickListener { adapter, view, position ->
            userList[position].isSelected = !userList[position].isSelected
            userAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@ImDeleteUserActivity)
            adapter = userAdapter
        }
    }

    override fun requestData() {
        getPresenter()?.getFriendList(this, teamId)
    }

    override fun getTeamInfoSuccess(data: TeamInfoBean) {
        // Clearing first means a repeated load replaces the rows instead of appending duplicates.
        userList.clear()
        data.appMyFriendReqVos?.let {
            userList.addAll(it)
        }
        // The current user cannot remove themselves from their own team
        if (isMyTeam) {
            val selfImAccId = sharedPreferences().getString("IMACCID", "")
            // Only one entry is removed, the last one whose imAccId matches the stored account id.
            val remove = userList.findLast {
                it.imAccId == selfImAccId
            }
            if (remove != null) {
                userList.remove(remove)
            }
        }
        userAdapter.notifyDataSetChanged()
    }

}
