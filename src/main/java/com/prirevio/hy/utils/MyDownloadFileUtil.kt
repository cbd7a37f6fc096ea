package com.prirevio.hy.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.hjq.http.listener.OnDownloadListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a file over HTTP to a local path, reporting start, progress, completion, error and end
 * to the listener on the main thread. The download is cancelled when the lifecycle owner is
 * destroyed.
 */
object MyDownloadFileUtil {

    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun startDownLoad(lifecycleOwner: LifecycleOwner, url: String, path: String, listener: OnDownloadListener) {
        val file = File(path)
        file.parentFile?.mkdirs()
        val call = client.newCall(Request.Builder().url(url).get().build())
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel()
        }
        mainHandler.post {
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            listener.onStart(file)
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("empty body")
                        val total = body.contentLength()
                        var read = 0L
                        var lastProgress = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    read += n
                                    val progress = if (total > 0) (read * 100 / total).toInt() else 0
                                    if (progress != lastProgress) {
                                        lastProgress = progress
                                        mainHandler.post { listener.onProgress(file, progress) }
                                    }
                                }
                            }
                        }
                    }
                    finish(null)
                } catch (e: Exception) {
                    finish(e)
                }
            }

            private fun finish(error: Exception?) {
                mainHandler.post {
                    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                    if (error == null) listener.onComplete(file) else {
                        file.delete()
                        listener.onError(file, error)
                    }
                    listener.onEnd(file)
                }
            }
        })
    }
}
