package com.hl.utils.location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.hl.utils.BaseUtil
import com.hl.utils.activityResult.ActivityResultHelper
import com.hl.utils.activityResult.OnActivityResult

object GpsUtil {

    fun isGpsEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Tells [callback] whether location is on. When it is off, the system's location settings are
     * opened first and the answer is given on return from them.
     */
    fun checkGpsEnable(helper: ActivityResultHelper, callback: (Boolean) -> Unit) {
        val context = BaseUtil.app
        if (isGpsEnable(context)) {
            callback(true)
            return
        }
        helper.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), object : OnActivityResult {
            override fun onResultOk(data: Intent?) {
                callback(isGpsEnable(context))
            }

            override fun onResultCanceled(data: Intent?) {
                callback(isGpsEnable(context))
            }
        })
    }
}
