/*
 * Shows a P2P session's messages from a picture-and-video query in a four-column grid, split into
 * month sections. The session id arrives as an intent extra set by start and is read in getData.
 * onViewCreated builds the adapter over mediaItems, and requestData asks the presenter for the
 * session's media. Results come back through queryMessageListResult. Before the first message of
 * each new month, addMediaItem inserts an extra item built with true, and the span lookup gives
 * any position the adapter reports as a date type a whole row.
 */
package com.prirevio.im.search.img

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.business.session.adapter.MediaAdapter
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.base.BaseActivity
import com.prirevio.im.R

/**
 * @package com.prirevio.im.search.img
 * @description：图片聚合
 */
class MsgSearchImgActivity : BaseActivity<MsgSearchImgPresenter>(), IMsgSearchImgView {

    /**
     * Stays empty when the intent has no extra, and requestData then queries with that empty id.
     */
    private var sessionId: String = ""
    private lateinit var adapter: MediaAdapter
    private val mediaItems = mutableListOf<MediaAdapter.MediaItem>()

    companion object {
        private const val SESSION_ID = "SESSION_ID"

        @JvmStatic
        fun start(context: Context?, sessionId: String) = context?.run {
            val intent = Intent(this, MsgSearchImgActivity::class.java)
            intent.putExtra(SESSION_ID, sessionId)
            startActivity(intent)
        }
    }


    override fun createPresenter(): MsgSearchImgPresenter {
        return MsgSearchImgPresenter()
    }

    override fun getData(intent: Intent?): Boolean {
        intent?.run {
            sessionId = intent.getStringExtra(SESSION_ID) ?: ""
        }
        // Always reports success, even when the session id extra was absent.
        return true
    }

    override fun getLayoutResId() = R.layout.activity_msg_search_img

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        adapter = MediaAdapter(this, mediaItems)
        val recycleView = findViewById<RecyclerView>(R.id.recyclerview)
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Date items take all 4 spans and so fill a row alone, while media items take one
                // span each, four to a row.
                return if (adapter.isDateType(position)) layoutManager.spanCount else 1
            }

        }
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter
    }

    override fun requestData() {
        presenter?.queryPicAndVideo(sessionId, SessionTypeEnum.P2P)
    }

    override fun queryMessageListResult(list: List<IMMessage>?) {
        list?.let { addMediaItem(list) }
    }

    private fun addMediaItem(messages: List<IMMessage>?) {
        if (messages == null || messages.size < 0) {
            return
        }
        var lastDateTime = ""
        var currentDateTime = ""
        for (msg in messages) {
            // Messages are bucketed by year and month, so two messages from the same month give
            // equal strings and share one date item. Grouping only works if the list arrives in
            // time order, because an earlier month seen again would open a second section.
            currentDateTime = TimeUtil.getDateTimeString(msg.time, "yyyyMM")
            if (!TextUtils.equals(currentDateTime, lastDateTime)) {
                var item = MediaAdapter.MediaItem(msg, true)
                item.time = msg.time
                mediaItems.add(item)
                lastDateTime = currentDateTime
            }
            // Every message also gets its own non-date item, so a month with 3 messages adds 4
            // entries.
            var item = MediaAdapter.MediaItem(msg, false)
            mediaItems.add(item)
        }
        // Items are appended to whatever mediaItems already holds, then the whole grid redraws.
        adapter.notifyDataSetChanged()
    }
}
