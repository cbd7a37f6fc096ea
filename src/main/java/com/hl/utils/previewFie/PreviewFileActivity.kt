package com.hl.utils.previewFie

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hl.utils.R

/**
 * Shows a file by name with a way to open its address in another app that can view it.
 */
class PreviewFileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fileName = intent.getStringExtra(EXTRA_FILE_NAME) ?: ""
        val url = intent.getStringExtra(EXTRA_URL)
        title = fileName
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            id = R.id.preview_file_content
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(this).apply {
            id = R.id.file_name
            text = fileName
            textSize = 16f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(this).apply {
            id = R.id.no_support_desc
            text = if (url.isNullOrEmpty()) "文件地址不存在" else "暂不支持在应用内预览该文件，可用其他应用打开"
            gravity = Gravity.CENTER
            setPadding(0, pad, 0, pad)
        })
        root.addView(Button(this).apply {
            id = R.id.open_file_with_other
            text = "用其他应用打开"
            isEnabled = !url.isNullOrEmpty()
            // The return only matters when url is null, and the button is disabled in that case
            // anyway.
            setOnClickListener { openWithOtherApp(fileName, url ?: return@setOnClickListener) }
        })
        setContentView(root)
    }

    private fun openWithOtherApp(fileName: String, url: String) {
        // For example, the name report.PDF gives the extension PDF, which is lowercased to pdf
        // before the MIME lookup.
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName).ifEmpty { MimeTypeMap.getFileExtensionFromUrl(url) }
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), type)
        try {
            // Without a viewer app, the ActivityNotFoundException is caught and shown as a toast.
            startActivity(Intent.createChooser(intent, fileName))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "没有可打开该文件的应用", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val EXTRA_FILE_NAME = "fileName"
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, fileName: String?, url: String?) {
            val intent = Intent(context, PreviewFileActivity::class.java)
                .putExtra(EXTRA_FILE_NAME, fileName)
                .putExtra(EXTRA_URL, url)
            // Starting from a context that is not an activity, such as the application, requires a
            // new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
