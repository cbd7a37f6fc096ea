package com.prirevio.hy.common.model

import java.io.File

/**
 * State of one plugin download or check: finished with success, still downloading, a message,
 * which item of a batch it is, the percentage, and the downloaded file.
 */
class PluginDownloadResult(
    var success: Boolean = false,
    var downloading: Boolean = false,
    var msg: String = "",
    var currIndex: Int = 0,
    var progress: Int = 0,
    var file: File? = null
) {
    val isSuccess: Boolean get() = success
    val isDownloading: Boolean get() = downloading
}
