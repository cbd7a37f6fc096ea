/*
 * Shows toasts from any thread. A call on the main thread shows the toast at once, and a call from
 * another thread posts it to the main looper through one shared handler.
 */
package com.cg.baseproject.utils.android;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cg.baseproject.BaseApplication;

/**
 * Toasts on the application context, from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // Null or empty messages show nothing.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        Runnable toast = () -> Toast.makeText(BaseApplication.getContext(), msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }
}
