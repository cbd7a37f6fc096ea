/*
 * Shows a chat's history as a month-by-month calendar. A fixed Sunday-first weekday header sits
 * above a vertical list of months, and MsgSearchDateAdapter draws each month as a seven-column
 * grid. onViewCreated wires both RecyclerViews. requestData turns a flat, date-ordered list of
 * yyyy-MM-dd entries into MsgSearchDateMonthBean groups and appends them to dateList, the list the
 * month adapter was built over. The session id arrives through the intent extra that start writes.
 */
package com.prirevio.im.search.date

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.search.bean.MsgSearchDateBean
import com.prirevio.im.search.bean.MsgSearchDateItemBean
import com.prirevio.im.search.bean.MsgSearchDateMonthBean

class MsgSearchDateActivity : BaseActivity<MsgSearchDatePresenter>(), IMsgSearchDateView {
    companion object {
        private const val SESSION_ID = "SESSION_ID"

        /**
         * Does nothing and returns null when context is null; otherwise the session id travels
         * under the SESSION_ID key that getData reads back.
         */
        @JvmStatic
        fun start(context: Context?, sessionId: String) =
            context?.let {
                val intent = Intent(it, MsgSearchDateActivity::class.java)
                intent.putExtra(SESSION_ID, sessionId)
                it.startActivity(intent)
            }
    }

    private lateinit var dateAdapter: MsgSearchDateAdapter
    private lateinit var weekAdapter: MsgSearchWeekAdapter
    /**
     * Same list instance given to MsgSearchDateAdapter in initAdapter, so requestData fills it in
     * place rather than replacing it.
     */
    private val dateList = arrayListOf<MsgSearchDateMonthBean>() //整体布局

    private var sessionId = ""

    override fun createPresenter() = MsgSearchDatePresenter()

    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            // A missing extra becomes an empty string, and the method returns true whether or not
            // an intent was supplied.
            sessionId = it.getStringExtra(SESSION_ID).orEmpty()
        }
        return true
    }

    override fun getLayoutResId() = R.layout.activity_msg_search_date

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        //星期
        weekAdapter =
            MsgSearchWeekAdapter(mutableListOf("日", "一", "二", "三", "四", "五", "六"))
        val rvWeek = findViewById<RecyclerView>(R.id.rv_week)
        // Seven columns, Sunday first, matching the blank cells requestData puts before each
        // month's first day so day numbers line up under the right weekday.
        rvWeek.layoutManager = GridLayoutManager(this, 7)
        rvWeek.adapter = weekAdapter

        //日期
        dateAdapter = MsgSearchDateAdapter(dateList)
        val rvDate = findViewById<RecyclerView>(R.id.rv_date)
        rvDate.layoutManager = LinearLayoutManager(this)
        rvDate.adapter = dateAdapter
    }

    override fun requestData() {
        //模拟请求
        val dataList = arrayListOf<MsgSearchDateBean>()
        // Zero-pads days below 10 so every entry keeps the yyyy-MM-dd shape that endsWith and
        // substring(8) rely on; 2021-10-01 then opens a second month.
        for (i in 1..30) {
            if (i < 10) {
                dataList.add(MsgSearchDateBean("2021-09-0$i"))
            } else {
                dataList.add(MsgSearchDateBean("2021-09-$i"))
            }
        }
        dataList.add(MsgSearchDateBean("2021-10-01"))

        // These hold the month being filled across iterations and stay null until a first day is
        // seen, so the input must start with a day ending in 01 or the else branch throws on !!.
        var monthBean: MsgSearchDateMonthBean? = null //每月的数据
        var monthChildList: MutableList<MsgSearchDateItemBean>? = null //每月子布局数据集合
        dataList.forEach {
            // Used only for the month title and the weekday lookup on first days.
            val monthDate = TimeUtils.string2Date(it.date, "yyyy-MM-dd")
            // The two-digit day is the last part of yyyy-MM-dd, so this checks the day.
            if (it.date.endsWith("01")) { //是1号的话，创建一个新月
                monthBean = MsgSearchDateMonthBean(
                    TimeUtils.date2String(
                        monthDate,
                        "yyyy年MM月"
                    )
                ) //修改父标题
                // Padding equals the weekday's index in the Sunday-first header: 2021-09-01 is a
                // Wednesday, so three empty beans come before its 01 cell, and 2021-10-01, a
                // Friday, gets five.
                monthChildList = arrayListOf() //新月，创建新集合
                //确定此月从周几开始
                when (TimeUtils.getChineseWeek(monthDate)) {
                    "周日" -> { //周日，前面无空格
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周日"))
                        monthBean!!.list = monthChildList!!
                    }
                    "周一" -> { //周一，前一格为空
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周一"))
                        monthBean!!.list = monthChildList!!
                    }
                    "周二" -> { //周二，前两格为空
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周二"))
                        monthBean!!.list = monthChildList!!
                    }
                    "周三" -> { //周三，前三格为空
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周三"))
                        monthBean!!.list = monthChildList!!
                    }
                    "周四" -> { //周四，前四格为空
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周四"))
                        monthBean!!.list = monthChildList!!
                    }
                    "周五" -> { //周五，前五格为空
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周五"))
                        monthBean!!.list = monthChildList!!
                    }
                    "周六" -> { //周六，前六格为空
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean())
                        monthChildList!!.add(MsgSearchDateItemBean("01", "周六"))
                        monthBean!!.list = monthChildList!!
                    }
                }
                // Each month is added once, on its first day; later days grow the same
                // monthChildList this bean already references.
                dateList.add(monthBean!!)
            } else {
                // Characters from index 8 on are the day, so 2021-09-15 gives 15; these cells are
                // marked as having messages.
                val dateStr = it.date.substring(8)
                monthChildList!!.add(MsgSearchDateItemBean(dateStr, "", true))
                monthBean!!.list = monthChildList!!
            }
        }
    }
}
