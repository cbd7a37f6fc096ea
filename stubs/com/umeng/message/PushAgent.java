// Stand-in for UMeng push (com.umeng.message.PushAgent): no push service here. Registration hands back a device token
// made once per install and kept in preferences; a tapped notification comes in through onNotificationClick (not the real library).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private boolean started;
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Counts the app start; nothing is sent anywhere. */
    public void onAppStart() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onSuccess(token);
        });
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** The user tapped the notification of this push message: its handler runs on the main thread. */
    public void onNotificationClick(UMessage msg) {
        new Handler(Looper.getMainLooper()).post(() -> clickHandler.handleMessage(context, msg));
    }

    /** This install's device token. */
    public String getRegistrationId() {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        return token;
    }
}
