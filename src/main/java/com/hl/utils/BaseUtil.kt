/*
 * Keeps the Application given to init; without init, the first read of app falls back to
 * Utils.getApp and caches it.
 */
package com.hl.utils

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The running Application, as [app] or [getApp].
 */
object BaseUtil {
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    /**
     * Renaming the getter to app() keeps it from clashing on the JVM with the getApp() function
     * below.
     */
    @get:JvmName("app")
    val app: Application
        get() = application ?: Utils.getApp().also { application = it }

    @JvmStatic
    fun getApp(): Application = app
}
