package com.hl.utils

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils

object DeviceInfoUtil {
    /**
     * A stable id of this device.
     */
    @JvmStatic
    fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()

    /**
     * The Android release, for example "14".
     */
    @JvmStatic
    fun getDeviceAndroidVersion(): String = Build.VERSION.RELEASE ?: ""
}
