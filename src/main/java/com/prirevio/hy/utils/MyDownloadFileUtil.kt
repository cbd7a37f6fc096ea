package com.prirevio.hy.utils

import androidx.lifecycle.LifecycleOwner
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener

/**
 * Downloads a file over HTTP to a local path through EasyHttp, reporting start, progress, completion,
 * error and end to the listener on the main thread. The download is cancelled when the lifecycle owner
 * is destroyed.
 */
object MyDownloadFileUtil {

    @JvmStatic
    fun startDownLoad(lifecycleOwner: LifecycleOwner, url: String, path: String, listener: OnDownloadListener) {
        EasyHttp.download(lifecycleOwner).url(url).file(path).listener(listener).start()
    }
}
