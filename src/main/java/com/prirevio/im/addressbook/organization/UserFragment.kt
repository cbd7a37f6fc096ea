/*
 * Shows a list of organization members, each with avatar, name and a position line that is hidden
 * when empty, and opens the member's detail screen on tap. onViewCreated builds the adapter and
 * binds it to the RecyclerView, and updateData only hands new lists to that adapter. So updateData
 * must not be called before onViewCreated, since userAdapter is assigned there.
 */
package com.prirevio.im.addressbook.organization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.User

class UserFragment : Fragment() {

    /**
     * Assigned only in initUserRecyclerView, so reading it earlier (for example from updateData)
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userAdapter: BaseAbstractAdapter<User>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        return inflater.inflate(R.layout.prirevio_im_fragment_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreateView because initUserRecyclerView calls
        // requireView(), which fails until the view has been returned.
        initUserRecyclerView()
    }


    private fun initUserRecyclerView() {
        userAdapter = object : BaseAbstractAdapter<User>(mutableListOf()) {
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_organization_user
        }.apply {
            // The click handler is attached when a holder is created, and ids are read from m with
            // safe calls, so a null m opens the detail screen with null imId and userId.
            setOnViewHolderInitListener{holder, _, m ->
             holder.itemView.onClick {
                 UserDetailActivity.start(requireContext(),imId = m?.imAccountId, userId = m?.userUuid)
             }
            }
            setOnBindItemListener { holder, m ->
                holder.getView<ImageView>(R.id.iv_user_head)
                    ?.let { GlideUtil.loadHead(requireContext(), m?.userHeadUrl, it, null) }
                holder.getView<TextView>(R.id.user_name)
                    ?.text = m?.userName

                holder.getView<TextView>(R.id.user_position)?.apply{
                     // Only a non-null, non-empty position makes the row visible; a null or ""
                     // position hides the TextView and sets null text.
                     visibleOrGone(m?.position?.isNotEmpty() == true)
                    text = m?.position
                }
            }
        }


        // The RecyclerView needs a layout manager set in the layout or elsewhere; only the adapter
        // and the divider decoration are set here.
        requireView().findViewById<RecyclerView>(R.id.organization_user_recyclerview)
            .apply {
                adapter = userAdapter
                setItemDecoration(
                    MarginStartDecoration(
                        204, getColorByRes(R.color.divider_color), 1
                    )
                )
            }
    }
    fun updateData(organUserList: List<User>?) {
        // A null input becomes an empty list, which clears the rows; toMutableList copies the
        // caller's list, so later changes to it do not reach the adapter.
        val list = organUserList?.toMutableList() ?: mutableListOf()
        userAdapter.updateData(list)
    }

}
