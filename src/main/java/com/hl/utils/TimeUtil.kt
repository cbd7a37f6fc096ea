package com.hl.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimeUtil {
    /**
     * Counts seconds up from [startTime] while [owner] lives, calling [tick] each second with the
     * count and its text ("mm:ss", or "HH:mm:ss" from an hour on).
     */
    fun startTiming(owner: LifecycleOwner, startTime: Long, tick: (Long, String) -> Unit): Job =
        owner.lifecycleScope.launch {
            var seconds = startTime
            while (true) {
                tick(seconds, formatSeconds(seconds))
                delay(1000)
                seconds++
            }
        }

    fun formatSeconds(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
