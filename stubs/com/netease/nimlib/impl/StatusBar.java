// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;

/**
 * The status-bar reminder of a received message: one notification per session, whose tap starts the
 * notification entrance of the SDK options with the message in the extra "com.netease.nim.EXTRA.NOTIFY_CONTENT".
 */
final class StatusBar {
    private static final String CHANNEL = "nim_message";

    private StatusBar() {
    }

    static void remind(IMMessage message) {
        Context context = NIMClient.getContext();
        StatusBarNotificationConfig config = NIMClient.getOptions() == null ? null : NIMClient.getOptions().statusBarNotificationConfig;
        if (context == null || config == null || config.notificationEntrance == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        ArrayList<IMMessage> content = new ArrayList<>();
        content.add(message);
        Intent tap = new Intent(context, config.notificationEntrance)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", content)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = (message.getSessionType().getValue() + "|" + message.getSessionId()).hashCode();
        Team team = message.getSessionType() == SessionTypeEnum.Team ? ImStore.get().getTeam(message.getSessionId()) : null;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(team != null ? team.getName() : message.getFromNick())
                .setContentText(message.getContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
