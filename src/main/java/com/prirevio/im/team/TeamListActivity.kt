/*
 * Lists the user's team chats, lets the user filter them with a search key and opens the team
 * session for a tapped row. Typing only updates searchKey and the clear icon. A query runs through
 * requestData when the keyboard's search action fires or the clear icon is tapped. The presenter
 * returns results to getTeamListSuccess, which refills the same list the adapter was given and
 * refreshes it.
 */
package com.prirevio.im.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hl.utils.keyboard.SoftKeyboardUtil
import com.netease.nim.uikit.api.NimUIKit
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.repository.bean.ChatListBean

class TeamListActivity : BaseActivity<TeamListPresenter>(), ITeamListView {
    companion object {
        /**
         * Returns null when context is null and Unit otherwise.
         */
        fun start(context: Context?): Unit? {
            return if (context != null) {
                val intent = Intent(context, TeamListActivity::class.java)
                context.startActivity(intent)
            } else {
                null
            }
        }
    }

    private lateinit var adapter: TeamListAdapter

    override fun createPresenter(): TeamListPresenter {
        return TeamListPresenter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_team_list
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initAdapter()
        initEtSearch()
    }

    /**
     * Trimmed search text read by requestData; it changes on every edit but is only sent when a
     * search is triggered.
     */
    private var searchKey = ""

    private fun initEtSearch() {
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val et_search = findViewById<EditText>(R.id.et_search)
        // setText("") runs afterTextChanged at once, so searchKey is already empty when
        // requestData queries.
        iv_close.setOnClickListener {
            et_search.setText("")
            SoftKeyboardUtil.hideSoftInput(it)
            requestData()
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchKey = s.toString().trim()
                // The clear icon shows only for non-blank text; typing just spaces keeps it
                // hidden.
                if (searchKey.isEmpty()) {
                    iv_close.visibility = View.GONE
                } else {
                    iv_close.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // actionId 0 (IME_ACTION_UNSPECIFIED, also reported for a hardware Enter key) and the
        // search action both query, and returning true consumes the action.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestData()
                true
            } else {
                false
            }
        }
    }

    /**
     * Filled in place so the adapter, which holds this list, sees each refresh.
     */
    private val teamList = mutableListOf<ChatListBean>()
    private fun initAdapter() {
        adapter = TeamListAdapter(teamList)
        adapter.setOnItemClickListener { adapter, view, position ->
            NimUIKit.startTeamSession(this, teamList[position].groupChatAccount)
        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
    }

    override fun requestData() {
        presenter?.getTeamList(this, searchKey)
    }

    /**
     * A null result empties the list rather than keeping the old rows.
     */
    override fun getTeamListSuccess(data: MutableList<ChatListBean>?) {
        teamList.clear()
        data?.let {
            teamList.addAll(it)
        }
        adapter.notifyDataSetChanged()
    }
}
