package com.netease.nim.demo;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.prirevio.im.NotificationClickActivity;

import java.io.File;

/**
 * Options the IM SDK starts with: its storage root under the app's files (or external files) dir,
 * and the status-bar reminders, whose tap opens NotificationClickActivity.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = NotificationClickActivity.class;
        options.statusBarNotificationConfig = config;
        return options;
    }

    static String getAppCacheDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
