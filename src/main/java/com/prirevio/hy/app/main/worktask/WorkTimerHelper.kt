/*
 * Schedules a one-shot check, at the next occurrence of a given hour and minute, of whether the
 * offline module has data waiting for upload, and shows a notification if it does. schedule works
 * out the delay, then runs checkOffLine and after it the optional listener on the UI thread.
 */
package com.prirevio.hy.app.main.worktask

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.elvishew.xlog.XLog
import com.hl.utils.NotificationUtils
import com.prirevio.hy.R
import com.prirevio.hy.app.main.OffLineHelper
import com.prirevio.hy.common.MyApplication
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

/**
 * 定时器：到点检查离线模块是否有待上传数据
 */
object WorkTimerHelper {

    /**
     * 定时通知：定时触发离线模块检查是否需要将数据进行上传
     * @param appContext Context
     * @param hourOfDay Int
     * @param minute Int
     * @param timeOutListener Function0<Unit>
     */
    fun schedule(
        appContext: Context,
        hourOfDay: Int,
        minute: Int,
        timeOutListener: (() -> Unit)? = null
    ) {

        XLog.d("收到的定时任务时间 $hourOfDay:$minute")

        //获取当前时间
        val nowTime = Calendar.getInstance()
        // setTime starts as the current moment, so only hour and minute are changed; its seconds
        // and milliseconds stay those of now.
        val setTime = Calendar.getInstance()

        //通过传入的参数修改hour和minute
        setTime[Calendar.HOUR_OF_DAY] = hourOfDay
        setTime[Calendar.MINUTE] = minute



        //如果系统时间已经超过用户设置的时间，则只能从第二天开始算
        if (setTime.before(nowTime)) {
            XLog.d("已过设定的时间【${hourOfDay}:${minute}】，转为次日【${hourOfDay}:${minute}】通知")
            // Example: at 18:30 with 9:00 requested, 9:00 today is earlier than now, so the target
            // becomes 9:00 tomorrow.
            setTime.add(Calendar.DAY_OF_YEAR, 1);
        }

        val delay = setTime.timeInMillis - System.currentTimeMillis()

        // A delay of zero or less falls back to one second, so the task still runs shortly after.
        var finalDelay = if (delay > 0) delay else 1000L

        XLog.d("定时任务的提醒通知距离现在 $finalDelay 毫秒")


        val timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                timer.cancel()

                ThreadUtils.runOnUiThread {
                    XLog.d("到达定时任务设定的时间，执行检查离线模块是否有待上传数据")
                    checkOffLine()
                    timeOutListener?.invoke()
                }
            }
        }
        // One-shot: it fires once, and each call starts a new Timer that is cancelled when it fires.
        timer.schedule(task, finalDelay)
    }

    fun checkOffLine() {
        val offlineInstance = OffLineHelper.getInstance()

        val checkUpdate = offlineInstance.checkUpdate()

        XLog.d("离线数据：${checkUpdate}")

        // A null result means no notification is shown; otherwise the returned text becomes the
        // notification body.
        if (checkUpdate != null) {
            NotificationUtils.init(MyApplication.getInstance()!!)
            NotificationUtils.showNotification(R.drawable.app_logo, "待上传提醒",
                checkUpdate, "offline_notice", {

                }, {

                })
        }
    }

}
