package com.prirevio.repository.network.subscriber

/**
 * Told when the user cancels the loading dialog, so the request can be dropped.
 */
interface ProgressCancelListener {
    fun onCancelProgress()
}
