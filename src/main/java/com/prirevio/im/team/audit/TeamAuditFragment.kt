/*
 * Shows the users waiting to join a team, taken from the fragment arguments, and lets the reviewer
 * agree to or refuse each one. A button click hands a request parameter and the row's item to
 * TeamAuditPresenter. When the server reports success, the presenter calls auditGroupUserSuccess,
 * which shows a toast and removes that item from the adapter. initView must run first, because it
 * sets both teamId and the adapter that later callbacks use.
 */
package com.prirevio.im.team.audit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.utils.GlideUtil
import com.prirevio.base.BaseFragment
import com.prirevio.im.R
import com.prirevio.repository.bean.AuditGroupUserParam
import com.prirevio.repository.bean.JoinTeamAuditUser

class TeamAuditFragment : BaseFragment<TeamAuditPresenter>(), ITeamAuditView {

    companion object {
        const val TEAM_ID_KEY = "TEAM_ID_KEY"
        const val JOIN_TEAM_AUDIT_USERS_KEY = "JOIN_TEAM_AUDIT_USERS_KEY"
    }

    /**
     * Null when the arguments lack TEAM_ID_KEY, and it is then sent as a null groupId.
     */
    private var teamId: String? = null
    /**
     * Assigned in initJoinTeamAuditUserRecyclerView, and auditGroupUserSuccess relies on it
     * already being set.
     */
    private lateinit var joinTeamAuditUserAdapter: BaseAbstractAdapter<JoinTeamAuditUser>

    override fun getLayoutResId(): Int = R.layout.prirevio_im_activity_team_audit

    override fun initView(view: View, savedInstanceState: Bundle?) {
        teamId = arguments?.getString(TEAM_ID_KEY)
        val joinTeamAuditUsers = arguments?.getParcelableArrayList<JoinTeamAuditUser>(JOIN_TEAM_AUDIT_USERS_KEY)
        // A missing list argument gives an empty list, so the screen shows no rows instead of
        // failing.
        initJoinTeamAuditUserRecyclerView(joinTeamAuditUsers ?: ArrayList())
    }
    
    private fun initJoinTeamAuditUserRecyclerView(joinTeamAuditUsers: List<JoinTeamAuditUser>) {
        // toMutableList makes a new list, so removeData can drop rows without changing the list
        // held in the arguments.
        joinTeamAuditUserAdapter = object : BaseAbstractAdapter<JoinTeamAuditUser>(joinTeamAuditUsers.toMutableList()) {
            override fun getItemLayout(): Int {
                return R.layout.item_wait_join_team_audit_user
            }
        }.apply {
            // One param object is built per holder and shared by both buttons, and each click sets
            // auditFlag again before sending, so refuse sends 2 and agree sends 0.
            setOnViewHolderInitListener { holder, _, itemData ->
                if (itemData == null) return@setOnViewHolderInitListener

                // 这里仅准备请求参数，点击按钮时才发送请求
                val auditGroupUserParam = AuditGroupUserParam()
                // Copied when the holder is set up, so teamId must already be read from the
                // arguments by then.
                auditGroupUserParam.groupId = teamId
                auditGroupUserParam.imAccountId = itemData.accountId
                holder.getView<TextView>(R.id.refuse_join_team)?.onClick {
                    // 拒绝加入
                    auditGroupUserParam.auditFlag = 2
                    presenter?.auditGroupUser(auditGroupUserParam, itemData)
                }
                holder.getView<TextView>(R.id.agree_join_team)?.onClick {
                    // 同意加入
                    auditGroupUserParam.auditFlag = 0
                    presenter?.auditGroupUser(auditGroupUserParam, itemData)
                }
            }
            // Fills a row from its item, skipping a null item and any view the layout does not
            // contain.
            setOnBindItemListener { holder, itemData ->
                if (itemData == null) return@setOnBindItemListener
                holder.getView<ImageView>(R.id.user_avatar)?.let {
                    GlideUtil.load(requireContext(), itemData.userImage, it)
                }
                holder.getView<TextView>(R.id.user_name)?.text = itemData.userName
                holder.getView<TextView>(R.id.apply_time)?.text = itemData.applyTime
                holder.getView<TextView>(R.id.user_position)?.text = itemData.userPosition
                holder.getView<TextView>(R.id.user_department)?.text = itemData.keyOrganName
            }
        }
        requireView().findViewById<RecyclerView>(R.id.join_team_audit_user_recycler_view).adapter = joinTeamAuditUserAdapter
    }

    /**
     * Reached only after the server accepts the audit, so a failed request leaves the row in
     * place. For example, agreeing for a user named A toasts "已同意A加入群组".
     */
    override fun auditGroupUserSuccess(isAuditAgree: Boolean, removeItemData: JoinTeamAuditUser) {
        val auditAgreeStr = if (isAuditAgree) "已同意" else "已拒绝"
        toast("$auditAgreeStr${removeItemData.userName}加入群组")
        // 移除已审核的用户
        joinTeamAuditUserAdapter.removeData(removeItemData)
    }
}
