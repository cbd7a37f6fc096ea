/*
 * Builds the update dialog from the two config lambdas and starts nothing until the user confirms.
 * On confirmation it streams the apk over HTTP on a new background thread into the app's external
 * files dir, or the cache dir when that is unavailable. Progress, completion and errors reach the
 * observer through the shared main-thread Handler, so they arrive on the main thread in the order
 * posted. After the download an optional MD5 comparison gates the install, and a mismatch reports
 * false and stops there.
 */
package com.hl.utils.update

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Offers an app update in a dialog and, when accepted, downloads the apk and hands it to the
 * system installer through the app's FileProvider (authority `<package>.fileprovider`).
 */
object UpdateHelper {
    /**
     * Every observer callback after onStart is posted here, so all of them run on the main looper
     * one after another.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Built on the first download and then reused by every later one.
     */
    private val client by lazy { OkHttpClient() }

    fun downloadApk(
        context: Context,
        url: String,
        title: String,
        desc: String,
        configUi: UiConfig.() -> Unit = {},
        configDownloader: UpdateConfig.() -> Unit = {},
        downloadApkObserver: DownloadApkObserver? = null
    ) {
        val ui = UiConfig().apply(configUi)
        val config = UpdateConfig().apply(configDownloader)
        // With force, back and outside touches cannot close the dialog.
        val builder = AlertDialog.Builder(context).setCancelable(!config.force)
        val layoutId = ui.customLayoutId
        // The click listeners refer to the dialog before it is created below; they can only fire
        // after show, by which time it is assigned.
        lateinit var dialog: AlertDialog
        // CUSTOM without a layout id falls through to the plain dialog.
        if (ui.uiType == "CUSTOM" && layoutId != null) {
            val view = LayoutInflater.from(context).inflate(layoutId, null, false)
            // byName gives null for a name the app does not define, so a layout may leave out any
            // of these four views.
            view.byName<TextView>("tv_update_title")?.text = title
            view.byName<TextView>("tv_update_content")?.text = desc
            view.byName<View>("btn_update_sure")?.setOnClickListener {
                dialog.dismiss()
                startDownload(context, url, config, downloadApkObserver)
            }
            view.byName<View>("btn_update_cancel")?.apply {
                // Under force the cancel view is hidden, leaving only the confirm view.
                visibility = if (config.force) View.GONE else View.VISIBLE
                setOnClickListener { dialog.dismiss() }
            }
            builder.setView(view)
        } else {
            // A standard AlertDialog button closes the dialog by itself, so this branch needs no
            // dismiss call.
            builder.setTitle(title).setMessage(desc)
                .setPositiveButton(ui.updateBtnText) { _, _ -> startDownload(context, url, config, downloadApkObserver) }
            if (!config.force) builder.setNegativeButton(ui.cancelBtnText, null)
        }
        dialog = builder.create()
        // A finishing Activity cannot host a window, so the dialog is skipped and no download can
        // start; other contexts always try to show it.
        if (context !is Activity || !context.isFinishing) dialog.show()
    }

    /**
     * Resolves an id by its resource name in the app package, so a custom layout needs no
     * compile-time ids; getIdentifier returns 0 when no such id exists.
     */
    private fun <V : View> View.byName(name: String): V? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else findViewById(id)
    }

    private fun startDownload(context: Context, url: String, config: UpdateConfig, observer: DownloadApkObserver?) {
        // The same file name is reused, and opening the output stream overwrites any earlier
        // download.
        val target = File(context.getExternalFilesDir(null) ?: context.cacheDir, config.apkSaveName)
        // Called directly on the clicking thread, before the worker starts.
        observer?.onStart()
        Thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("Empty body for $url")
                    // contentLength is -1 when the server gives no length.
                    val total = body.contentLength()
                    var done = 0L
                    var lastProgress = -1
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // For example, 1,000,000 of 2,000,000 bytes gives 50; with an
                                // unknown length progress stays 0.
                                val progress = if (total > 0) (done * 100 / total).toInt() else 0
                                // Posting only on change keeps it to one post per percent, at most
                                // 101.
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    main.post { observer?.onDownload(progress) }
                                }
                            }
                        }
                    }
                }
                // Posted after both streams are closed, so the file is complete before the check
                // and the install, and onFinish follows the last progress post.
                main.post {
                    observer?.onFinish()
                    // An empty apkMd5 skips the check even when needCheckMd5 is set.
                    if (config.needCheckMd5 && config.apkMd5.isNotEmpty()) {
                        val ok = md5Of(target).equals(config.apkMd5, ignoreCase = true)
                        observer?.onMd5CheckResult(ok)
                        // On a mismatch the file is kept but not installed.
                        if (!ok) return@post
                    }
                    install(context, target, config.debug)
                }
            } catch (e: Exception) {
                main.post { observer?.onError(e) }
            }
        }.start()
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Gives 32 lower-case hex digits, for example byte 0x0a becomes "0a"; the caller compares
        // ignoring case.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun install(context: Context, apk: File, debug: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failing to start the installer is only logged, and only in debug.
            if (debug) Log.w("UpdateHelper", "No installer for $apk", e)
        }
    }
}
