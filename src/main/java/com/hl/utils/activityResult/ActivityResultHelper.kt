package com.hl.utils.activityResult

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Starts activities for a result on behalf of a fragment or activity. It registers with its owner
 * when made, so make it while the owner is being created (for example as a field).
 */
class ActivityResultHelper private constructor() {
    private var pending: OnActivityResult? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    constructor(fragment: Fragment) : this() {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { deliver(it.resultCode, it.data) }
    }

    constructor(activity: FragmentActivity) : this() {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { deliver(it.resultCode, it.data) }
    }

    private fun deliver(resultCode: Int, data: Intent?) {
        val callback = pending ?: return
        pending = null
        if (resultCode == Activity.RESULT_OK) callback.onResultOk(data) else callback.onResultCanceled(data)
    }

    /**
     * Starts [intent]; its answer goes to [callback].
     */
    fun launch(intent: Intent, callback: OnActivityResult) {
        pending = callback
        launcher.launch(intent)
    }
}
