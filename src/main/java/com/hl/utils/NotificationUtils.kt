/*
 * Posts simple auto-cancelling notifications, using the context kept by init or BaseUtil.app when
 * init was not called. Each call first checks that the app's notifications are on and reports
 * through onDisabled if not. On Android 8 and later it then creates the channel if it is missing.
 * It posts under a fresh id and reports through onShown.
 */
package com.hl.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    private var appContext: Context? = null
    /**
     * Ids start at 1 and rise by one for each posted notification, so a new one does not replace
     * an earlier one while the process lives.
     */
    private var nextId = 1

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /**
     * Posts a notification on [channelId] (made on first use). [onShown] runs when it was posted,
     * [onDisabled] when the user has turned this app's notifications off.
     */
    @JvmStatic
    fun showNotification(
        iconRes: Int,
        title: String,
        content: CharSequence?,
        channelId: String,
        onShown: () -> Unit = {},
        onDisabled: () -> Unit = {}
    ) {
        val context = appContext ?: BaseUtil.app
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            onDisabled()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (system.getNotificationChannel(channelId) == null) {
                // The channel id doubles as the channel's visible name.
                system.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(iconRes)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .build()
        manager.notify(nextId++, notification)
        onShown()
    }
}
