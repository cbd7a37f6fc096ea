/*
 * Shows the messages bundled inside a MergeMsg as a vertical list. A caller passes the MergeMsg
 * through start as a Parcelable extra under the key "data". onCreate then finds the views, reads
 * that extra, wires the back button and fills MergeMsgDetailAdapter. The order matters: views must
 * be found before listeners and the adapter use them, and the extra must be parsed before
 * refreshView reads messageArray.
 */
package com.netease.nim.demo.session.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.hl.uikit.onClick
import com.netease.nim.demo.session.extension.attachment.MergeMsg
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.activity.UI

class MergeMsgDetailActivity : UI() {


    companion object {

        private const val INTENT_EXTRA_DATA = "data"
    }

    fun start(activity: Activity, mergeMsg: MergeMsg?) {
        val intent = Intent()
        // The cast makes putExtra pick its Parcelable overload, and a null mergeMsg is stored as a
        // null extra.
        intent.putExtra(INTENT_EXTRA_DATA, mergeMsg as Parcelable?)
        intent.setClass(activity, MergeMsgDetailActivity::class.java)
        // These flags bring an instance already in the task to the top rather than stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    private var mIvBack: ImageView? = null
    private var mTvTitle: TextView? = null
    private var mMore: ImageView? = null
    private var mRecyclerView: RecyclerView? = null

    private var mergeMsg: MergeMsg? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nim_merge_message_detail_activity)
        initView()
        onParseIntent()
        setListener()
        setMessageListAdapter()
    }

    private fun onParseIntent() {
        // getParcelableExtra returns null when the extra is absent, which leaves mergeMsg null.
        mergeMsg = intent.getParcelableExtra(INTENT_EXTRA_DATA) as MergeMsg?
        XLog.e(mergeMsg)
    }

    private fun initView() {
        mIvBack = findView(R.id.merge_msg_detail_back)
        mTvTitle = findView(R.id.merge_msg_detail_title)
        mMore = findView(R.id.merge_msg_detail_more)
        mRecyclerView = findView(R.id.merge_msg_detail_rv)
    }

    private fun setListener() {
        mIvBack?.onClick {
            finish()
        }
        mMore?.onClick {

        }
    }

    private fun setMessageListAdapter() {
        mRecyclerView?.layoutManager = LinearLayoutManager(applicationContext).also {
            it.orientation = RecyclerView.VERTICAL
        }

        val mergeMsgDetailAdapter = MergeMsgDetailAdapter(context = this)

        mRecyclerView?.adapter = mergeMsgDetailAdapter

        // When mergeMsg is null, the adapter receives null instead of a message list.
        mergeMsgDetailAdapter.refreshView(mergeMsg?.messageArray)
    }



}
