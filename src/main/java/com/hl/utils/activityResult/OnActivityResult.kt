package com.hl.utils.activityResult

import android.content.Intent

/**
 * The answer of an activity started for a result.
 */
interface OnActivityResult {
    fun onResultOk(data: Intent?)

    fun onResultCanceled(data: Intent?) {
    }
}
