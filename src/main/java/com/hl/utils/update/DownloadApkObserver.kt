package com.hl.utils.update

/**
 * Hears how an apk download goes. All calls come on the main thread.
 */
interface DownloadApkObserver {
    fun onStart()

    fun onDownload(progress: Int)

    fun onFinish()

    fun onError(throwable: Throwable)

    fun onMd5CheckResult(result: Boolean)
}
