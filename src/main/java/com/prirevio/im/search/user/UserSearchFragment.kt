/*
 * Lists users under a search bar. requestData asks the presenter with an empty key, and submitting
 * the bar queries with the typed text. queryUserSearchSuccess then swaps the adapter's data.
 * userAdapter is lateinit and is created in initView, so results must arrive after initView has
 * run.
 */
package com.prirevio.im.search.user

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.gone
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.search.UIKitSearchBar
import com.hl.utils.GlideUtil
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseFragment
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.User

class UserSearchFragment : BaseFragment<UserSearchPresenter>(), IUserSearchView {

    override fun getLayoutResId(): Int = R.layout.prirevio_im_fragment_user_search

    override fun requestData() {
        presenter?.queryUserSearch("")
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<UIKitSearchBar>(R.id.search_bar).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query is sent as a single space rather than an empty string. The bar
                    // then loses focus and the keyboard is hidden.
                    presenter?.queryUserSearch(query ?: " ")
                    requireView().findViewById<UIKitSearchBar>(R.id.search_bar).clearFocus()
                    SoftKeyboardUtil.hideSoftInput(requireView().findViewById<UIKitSearchBar>(R.id.search_bar))
                    return true
                }

                // Returns true without querying, so typing alone never triggers a search.
                override fun onQueryTextChange(newText: String?): Boolean {

                    return true
                }
            }
        )
        initUserSearchRecyclerview()
    }

    private fun initUserSearchRecyclerview() {
        userAdapter = object : BaseAbstractAdapter<User>(mutableListOf()) {
            override fun getItemLayout(): Int = R.layout.prirevio_im_item_select_user
        }
        // The click handler is attached once, when the holder is created, using that item's
        // imAccountId and userUuid. A null item gets no click handler.
        userAdapter.setOnViewHolderInitListener { holder,_,item ->
            item?:return@setOnViewHolderInitListener
            holder.itemView.onClick {
                UserDetailActivity.start(context, imId = item.imAccountId, userId = item.userUuid)
            }
        }
        // The checkbox in the item layout is hidden here, so rows show only the avatar and name.
        userAdapter.setOnBindItemListener { holder, item ->
            //隐藏多选框
            holder.getView<CheckBox>(R.id.prirevio_im_select_user_checkbox)?.run {
                gone()
            }
            //设置头像
            holder.getView<ImageView>(R.id.prirevio_im_user_avatar)?.run {
                GlideUtil.loadHead(requireContext(), item?.userHeadUrl, this, null)
            }
            //昵称
            holder.getView<TextView>(R.id.prirevio_im_user_name)?.run {
                text = item?.userName
            }
        }
        requireView().findViewById<RecyclerView>(R.id.user_search_recyclerview).apply {
            adapter = userAdapter
            setItemDecoration(
                    MarginStartDecoration(
                            187,
                            getColorByRes(R.color.divider_color),
                            3
                    )
            )
        }
    }

    private lateinit var userAdapter: BaseAbstractAdapter<User>
    override fun queryUserSearchSuccess(list: List<User>?) {
        // A null list becomes an empty list and clears the rows. toMutableList copies the list, so
        // the adapter does not hold the caller's list.
        userAdapter.updateData(list?.toMutableList() ?: mutableListOf())
    }
}
