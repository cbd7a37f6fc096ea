/*
 * Searches one P2P session's message history as the user types and lists the matches. Tapping a
 * match opens that session at the chosen message. The session id comes in through start and
 * getData. onViewCreated binds the views, then installs the text watcher and the adapter. Each
 * edit stores a trimmed, lowercased key, toggles the clear icon and calls searchTextMsg, which
 * lets only one request run at a time through the searching flag. The search callback refills
 * msgList, the same list the adapter displays. onClick closes the screen, clears the text, or
 * opens the date or picture search for the same session.
 */
package com.prirevio.im.search.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.hl.utils.showShortToast
import com.hl.utils.keyboard.SoftKeyboardUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.search.date.MsgSearchDateActivity
import com.prirevio.im.search.img.MsgSearchImgActivity
import java.util.Locale

/**
 * @package com.prirevio.im.search.msg
 * @description：搜索消息
 */
class MsgSearchActivity : BaseActivity<MsgSearchPresenter>(), IMsgSearchView, View.OnClickListener {
    private lateinit var tvCancel: TextView
    private lateinit var etSearch: EditText
    private lateinit var ivDelete: ImageView
    private lateinit var recyclerView: RecyclerView

    private var adapter: MsgSearchAdapter? = null
    /**
     * The same list object is given to the adapter in initAdapter and is cleared and refilled in
     * place by the search callback.
     */
    private var msgList: MutableList<IMMessage>? = null
    private var sessionId: String? = null
    private var searchKey = ""
    private var searching: Boolean = false


    companion object {
        private const val SESSION_ID = "SESSION_ID"

        fun start(context: Context, sessionId: String?) {
            val intent = Intent(context, MsgSearchActivity::class.java)
            intent.putExtra(SESSION_ID, sessionId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): MsgSearchPresenter {
        return MsgSearchPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        // Requires a non-null intent, but the extra itself may be absent, which leaves sessionId
        // null.
        sessionId = intent!!.getStringExtra(SESSION_ID)
        return true
    }

    override fun getLayoutResId() = R.layout.activity_msg_search


    override fun onViewCreated(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true, R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()

        etSearch = findViewById(R.id.et_search)
        recyclerView = findViewById(R.id.recyclerView)
        tvCancel = findViewById(R.id.tv_cancel)
        ivDelete = findViewById(R.id.iv_delete)

        initEtSearch()
        initAdapter()

        etSearch.setOnClickListener(this)
        recyclerView.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        ivDelete.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.iv_delete -> {
                // Clearing the text fires onTextChanged with an empty key, which hides both the
                // clear icon and the result list.
                etSearch.setText("")
                SoftKeyboardUtil.hideSoftInput(view)
            }
            R.id.tv_date -> {
                //搜索日期
                MsgSearchDateActivity.start(this, sessionId!!)
            }
            R.id.tv_photo -> {
                //搜索图片
                MsgSearchImgActivity.start(this, sessionId!!)
            }
            R.id.tv_file -> {
                showShortToast(this, "未来可期...")
            }
        }
    }

    override fun requestData() {

    }


    private fun initAdapter() {
        msgList = ArrayList<IMMessage>()
        adapter = MsgSearchAdapter(msgList)
        adapter!!.setOnItemClickListener { _, _, position ->
            val item = msgList?.get(position)
            //跳转到对话界面
            NimUIKit.startP2PSession(this, sessionId, item)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }


    private fun initEtSearch() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the whole field instead of the changed range, so "  Hello " becomes the
                // key "hello".
                searchKey = etSearch.text.toString().trim().lowercase(Locale.getDefault())
                if (searchKey.isNullOrEmpty()) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
                searchTextMsg()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }


    private fun searchTextMsg() {
        // An empty key hides the list. While a request is pending, new keystrokes do not start
        // another search; the latest key is searched once the pending one returns.
        if (searchKey.isNullOrEmpty() || searching) {
            recyclerView.visibility = View.GONE
            return
        }
        searching = true
        // Snapshot of the key this request is for, compared in the callback with the latest key.
        val key = searchKey
        val types = ArrayList<String>()
        val anchor = MessageBuilder.createEmptyMessage(
            sessionId, SessionTypeEnum.P2P, 0
        )
        // Asks for at most 20 matches in this session.
        NIMClient.getService(MsgService::class.java).searchMessageHistory(
            searchKey, types, anchor, 20
        ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                // Cleared before the comparison so the follow-up searchTextMsg call is not
                // blocked. Example: typing "ab" while "a" is pending leaves "ab" in searchKey, so
                // the "a" results are dropped and "ab" is searched.
                searching = false
                if (key != searchKey) {
                    searchTextMsg()
                    return
                }
                // onResult runs without checking code, so a null result is shown the same as no
                // matches: an empty, hidden list.
                msgList!!.clear()
                result?.run {
                    msgList!!.addAll(result)
                }
                if (msgList!!.isEmpty()) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                }
                adapter!!.notifyDataSetChanged()
            }
        })
    }
}
