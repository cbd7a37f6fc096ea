/*
 * Shows a selectable list of users in which tapping a row toggles its checkbox and records the
 * choice in one of two stores, depending on the parent fragment. Under CreateTeamFragment the
 * choice goes to the shared TeamUtils list and is followed by a RefreshCreateTeamData event; under
 * any other parent it goes to the local tempTeamUserList. The host supplies rows through
 * updateData and asks for redraws through refresh or refreshItemDataCheckByImId. All three need
 * onViewCreated to have run first, because userAdapter is only assigned there.
 */
package com.prirevio.im.team.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.hl.utils.showShortToast
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.repository.bean.User

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class SelectUserFragment : Fragment() {

    private lateinit var userAdapter: BaseAbstractAdapter<User>

    /**
     * Starts as a copy of TeamUtils.getUserList() taken when the fragment is constructed; the
     * setter copies the given list into the existing one, so anything holding this list sees the
     * new contents.
     */
    var tempTeamUserList: MutableList<TeamUserBean> = ArrayList<TeamUserBean>().apply {
        addAll(TeamUtils.getUserList())
    }
        set(value) {
            field.clear()
            field.addAll(value)
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.prirevio_im_select_fragment_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUserRecyclerView()
    }

    private fun initUserRecyclerView() {
        val list = ArrayList<User>()
        val baseAdapter = object : BaseAbstractAdapter<User>(list) {
            override fun getItemLayout(): Int {
                return R.layout.prirevio_im_item_select_user
            }

        }
        // Read once when the view is built and captured by both listeners, so one flag decides
        // which store every row reads and writes.
        val isInCreateTeamFragment = parentFragment is CreateTeamFragment

        baseAdapter.setOnViewHolderInitListener { holder, position, model ->

            if (model == null) return@setOnViewHolderInitListener
            val cb = holder.getView<CheckBox>(R.id.prirevio_im_select_user_checkbox)
            holder.itemView.onClick {
                // Rows for users already in the group are locked: tapping only shows a toast and
                // leaves the checkbox unchanged.
                if(model.isInCreateTeamUser) {
                    showShortToast("\u7fa4\u7ec4\u5185\u7684\u7528\u6237\u4e0d\u53ef\u4fee\u6539")
                }else{
                    cb?.let {
                        // The box is flipped before the update call because
                        // updateDisplaySelectTeamUserRV reads cb.isChecked to choose between
                        // adding and removing; notifyItemChanged then rebinds the row from the
                        // stored state.
                        it.isChecked = !it.isChecked
                        updateDisplaySelectTeamUserRV(it, isInCreateTeamFragment, model)
                    }
                    baseAdapter.notifyItemChanged(position)
                }
            }
        }
        baseAdapter.setOnBindItemListener { holder, itemData ->
            holder.getView<CheckBox>(R.id.prirevio_im_select_user_checkbox)?.isChecked =
                if (isInCreateTeamFragment) itemData?.isCreateTeamChecked ?: false
                else isCreateTeamChecked(itemData)

            holder.getView<ImageView>(R.id.prirevio_im_user_avatar)?.let {
                GlideUtil.loadHead(requireContext(), itemData?.userHeadUrl, it, null)
            }
            holder.getView<TextView>(R.id.prirevio_im_user_name)?.text = itemData?.userName
        }

        userAdapter = baseAdapter

        requireView().findViewById<RecyclerView>(R.id.user_group_recyclerview).apply {
            setAdapter(userAdapter)
            setItemDecoration(MarginStartDecoration(297, getColorByRes(R.color.divider_color), 3))
        }
    }

    private fun isCreateTeamChecked(itemData: User?): Boolean {
        return tempTeamUserList.firstOrNull {
            it.imId == itemData?.imAccountId
        }?.isChecked ?: false
    }

    private fun updateDisplaySelectTeamUserRV(
        cb: CheckBox,
        isInCreateTeamFragment: Boolean,
        itemData: User
    ) {
        // Null user fields become empty strings, so a user without an IM account id is stored with
        // imId "".
        val bean = TeamUserBean().apply {
            imId = itemData.imAccountId ?: ""
            headUrl = itemData.userHeadUrl ?: ""
            name = itemData.userName ?: ""
            userId = itemData.userUuid ?: ""
            isSelected = cb.isChecked
        }
        if (cb.isChecked) {
            if (isInCreateTeamFragment) {
                TeamUtils.addUser(bean)
            } else {
                tempTeamUserList.add(bean)
            }
        } else {
            if (!isInCreateTeamFragment) {
                // Removal matches on imId rather than object equality, because bean is a fresh
                // instance that is never equal by reference to the stored one.
                tempTeamUserList.firstOrNull {
                    it.imId == bean.imId
                }?.let {
                    tempTeamUserList.remove(it)
                }
            } else {
                TeamUtils.removeUser(bean)
            }
        }
        if (isInCreateTeamFragment) {
            EventBus.getDefault().post(BusEvent.RefreshCreateTeamData)
        }
    }

    fun updateData(organUserList: List<User>?) {
        // A null list is replaced with an empty one, which clears the adapter.
        userAdapter.updateData((organUserList ?: ArrayList()).toMutableList())
    }

    fun refreshItemDataCheckByImId(imId: String) {
        userAdapter.data.indexOfFirst {
            it.imAccountId == imId
        }.takeIf { it >= 0 }?.apply {
            userAdapter.notifyItemChanged(this)
        }
    }

    fun refresh() {
        userAdapter.notifyDataSetChanged()
    }
}
