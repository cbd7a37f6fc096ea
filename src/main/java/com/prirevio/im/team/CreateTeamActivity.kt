/*
 * Screen for starting a new team chat: it shows the chosen members in a five-column grid with add
 * and remove tiles, takes a team name and creates the team. Members move through the shared
 * TeamUtils lists. The add and remove tiles hand the current grid to TeamUtils before opening
 * their screens, and onResume rebuilds the grid from TeamUtils.userList on return. Creating first
 * makes the team through TeamCreateHelper, and only on its success asks the presenter to record
 * the group. The presenter's createTeamSuccess then opens the team session and closes the screen,
 * and TeamUtils is cleared so picks do not carry into the next creation.
 */
package com.prirevio.im.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.hl.utils.showShortToast
import com.netease.nim.demo.team.TeamCreateHelper
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.team.select.TeamUserSelectActivity
import com.prirevio.im.team.select.delete.DeleteUserActivity
import com.prirevio.repository.bean.CreateTeamParam

class CreateTeamActivity : BaseActivity<CreateTeamPresenter>(), ICreateTeamView {
    companion object {
        private const val USER_ID = "USER_ID"
        private const val USER_ACC_ID = "USER_ACC_ID"
        private const val USER_NAME = "USER_NAME"
        private const val USER_HEAD = "USER_HEAD"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            userId: String = "", accId: String = "", userName: String = "", userHead: String = ""
        ): Unit? {
            return if (context != null) {
                val intent = Intent(context, CreateTeamActivity::class.java)
                intent.putExtra(USER_ID, userId)
                intent.putExtra(USER_ACC_ID, accId)
                intent.putExtra(USER_NAME, userName)
                intent.putExtra(USER_HEAD, userHead)
                context.startActivity(intent)
            } else {
                null
            }
        }
    }

    private lateinit var adapter: TeamUserAdapter

    /**
     * Member passed in through start; it stays empty when the extra is missing, which skips the
     * preselection in onResume.
     */
    private var userId: String = ""
    private var accId: String = ""
    private var userName: String = ""
    private var userHead: String = ""
    override fun createPresenter(): CreateTeamPresenter {
        return CreateTeamPresenter()
    }

    /**
     * Each missing extra becomes an empty string, and a null intent leaves all four fields empty;
     * the method always returns true.
     */
    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            this.userId = if (intent!!.getStringExtra(USER_ID) == null) {
                ""
            } else {
                intent.getStringExtra(USER_ID)!!

            }
            this.accId = if (intent.getStringExtra(USER_ACC_ID) == null) {
                ""
            } else {
                intent.getStringExtra(USER_ACC_ID)!!

            }
            this.userName = if (intent!!.getStringExtra(USER_NAME) == null) {
                ""
            } else {
                intent.getStringExtra(USER_NAME)!!

            }
            this.userHead = if (intent.getStringExtra(USER_HEAD) == null) {
                ""
            } else {
                intent.getStringExtra(USER_HEAD)!!
            }
        }
        return true
    }

    private val userList = mutableListOf<TeamUserBean>()
    override fun getLayoutResId(): Int {
        return R.layout.activity_create_team
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarView(findViewById<ConstraintLayout>(R.id.cl_title))
            .statusBarDarkFont(true).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()

        TeamUtils.clearList() // picks left by another creation (the CreateTeamFragment flow keeps them) are not this team's
        initAdapter()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back_my).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_create_team).setOnClickListener {
            createTeam()
        }
    }

    /**
     * Id of the team created through TeamCreateHelper, set just before the presenter call.
     */
    private var teamId: String = ""
    private fun createTeam() {
        var name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        if (name.isEmpty()) {
            showShortToast(this, "请输入协作组名称")
            return
        }

        // Only selected tiles count; list collects their IM accounts, which both the team SDK and
        // the presenter receive.
        var list = mutableListOf<String>()
        var userIdList = mutableListOf<String>()
        userList.forEach {
            if (it.isSelected) {
                list.add(it.imId)
                userIdList.add(it.userId)
            }
        }
        // More than one account is needed: with only the current user selected the size is 1, and
        // the toast asks for more members.
        if (list.size > 1) {
            TeamCreateHelper.createAdvancedTeam(this,
                list, name, object : RequestCallback<CreateTeamResult> {
                    override fun onSuccess(p0: CreateTeamResult?) {
                        p0?.let {
                            teamId = it.team.id
                            // The presenter is called only after the SDK team exists, with the
                            // same name and account list.
                            presenter?.createTeam(CreateTeamParam(groupName = name, imAccountIdList = list))
                        }
                    }

                    override fun onFailed(p0: Int) {
                    }

                    override fun onException(p0: Throwable?) {
                    }

                })
        } else {
            showShortToast(this, "请继续添加成员")
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt from scratch on every resume, so returning from the picker screens shows their
        // result.
        userList.clear()
        val users = TeamUtils.userList
        var isCurrentSelected = false
        val account = NimUIKit.getAccount()
        // Checks whether the picks already hold the logged-in account, so that myBean is not added
        // twice.
        users.forEach {
            if (it.imId.equals(account)) {
                isCurrentSelected = true
            }
        }
        // The current user is always part of the team
        if (!isCurrentSelected) {
            userList.add(TeamUtils.myBean)
        }
        // Only the first resume adds the member from start; after that it appears only if the
        // pickers put it into TeamUtils.userList.
        if (isFirst && userId.isNotEmpty()) {
            isFirst = false
            var bean = TeamUserBean(
                userId = userId,
                imId = accId,
                headUrl = userHead,
                name = userName,
                isSelected = true
            )
            userList.add(bean)
        }
        userList.addAll(users)
        // Counted before the two action tiles are appended: myBean plus one passed member shows 2,
        // while the grid holds 4 items.
        findViewById<TextView>(R.id.tv_number).text = "${userList.size}人"
        userList.add(TeamUtils.addBean)
        userList.add(TeamUtils.deleteBean)
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        adapter = TeamUserAdapter(userList)
        // Only the add and remove tiles react to taps. Both hand the whole grid, action tiles
        // included, to TeamUtils first, so the next screen starts from it.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = userList[position]
            if (bean.isAdd) {
                TeamUtils.setSelectUserList(userList)
                TeamUserSelectActivity.start(this)
            } else if (bean.isDelete) {
                TeamUtils.setSelectUserList(userList)
                DeleteUserActivity.start(this)
            }
        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = GridLayoutManager(this, 5)
        recyclerview.setAdapter(adapter)
    }

    override fun requestData() {
    }

    /**
     * Clearing after every finish, including after a successful creation, keeps old picks out of
     * later screens.
     */
    override fun finish() {
        super.finish()
        TeamUtils.clearList()
    }

    override fun createTeamSuccess(teamId: String) {
        NimUIKit.startTeamSession(this, teamId)
        finish()
    }

    /**
     * Guards the one-time preselection in onResume.
     */
    private var isFirst = true

    override fun onInviteSuccess() {
    }
}
