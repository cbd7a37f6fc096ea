package com.hl.utils.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Scans a QR code with the app's scanner screen (the zxing CaptureActivity, which answers the
 * text under "codedContent"). Make it while its owner is being created, for example as a field.
 */
class QRScanUtil private constructor(private val contextOf: () -> Context) {
    private var onResult: ((String) -> Unit)? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    constructor(activity: FragmentActivity) : this({ activity }) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { deliver(it.resultCode, it.data) }
    }

    constructor(fragment: Fragment) : this({ fragment.requireContext() }) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { deliver(it.resultCode, it.data) }
    }

    private fun deliver(resultCode: Int, data: Intent?) {
        val callback = onResult ?: return
        onResult = null
        val text = data?.getStringExtra(CODED_CONTENT)
        if (resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) callback(text)
    }

    /**
     * Opens the scanner; [onResult] gets the text of a code that was read.
     */
    fun launchDefault(onResult: (String) -> Unit) {
        this.onResult = onResult
        launcher.launch(Intent().setClassName(contextOf(), CAPTURE_ACTIVITY))
    }

    companion object {
        const val CAPTURE_ACTIVITY = "com.yzq.zxinglibrary.android.CaptureActivity"
        const val CODED_CONTENT = "codedContent"
    }
}
