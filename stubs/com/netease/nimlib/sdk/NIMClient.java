// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** Entry of the SDK: init once, then every service is had through {@link #getService(Class)}. */
public final class NIMClient {
    private static Context context;
    private static SDKOptions options;

    private NIMClient() {
    }

    /** Keeps the context and options; a valid loginInfo logs that account in at once (auto login). */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        ImStore.get().autoLogin(loginInfo);
    }

    public static void initSDK() {
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static StatusCode getStatus() {
        return ImStore.get().getStatus();
    }

    public static String getCurrentAccount() {
        return ImStore.get().currentAccount();
    }

    public static <T> T getService(Class<T> clazz) {
        Object store = ImStore.get();
        if (clazz.isInstance(store)) return clazz.cast(store);
        throw new IllegalArgumentException("no NIM service " + clazz.getName());
    }
}
