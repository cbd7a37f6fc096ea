// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): runs a task that starts a screen for a result, through
// the invisible TransActivity, and hands the result back (not the real library).
package com.netease.yunxin.nertc.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object TransHelper {
    internal class Task(val requestCode: Int, val launcher: (Context) -> Unit, val callback: (ResultInfo<Intent>) -> Unit)

    internal val tasks = HashMap<Int, Task>()
    private var nextId = 1

    @JvmStatic
    fun launchTask(
        context: Context, requestCode: Int, launcher: (Context) -> Unit, callback: (ResultInfo<Intent>) -> Unit
    ) {
        val id = nextId++
        tasks[id] = Task(requestCode, launcher, callback)
        val intent = Intent(context, TransActivity::class.java).putExtra(TransActivity.KEY_TASK, id)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** Invisible screen that runs a TransHelper task and passes the result on. */
class TransActivity : Activity() {
    private var task: TransHelper.Task? = null
    private var taskId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskId = intent.getIntExtra(KEY_TASK, 0)
        task = TransHelper.tasks[taskId]
        val t = task
        if (t == null) {
            finish()
            return
        }
        t.launcher(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val t = TransHelper.tasks.remove(taskId) ?: return
        if (requestCode == t.requestCode) {
            t.callback(ResultInfo(data, resultCode == RESULT_OK, if (resultCode == RESULT_OK) null else "cancelled"))
        }
        finish()
    }

    companion object {
        const val KEY_TASK = "trans_task"
    }
}
