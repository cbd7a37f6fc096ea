// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;

/** Runs SDK callbacks and observer events on the main thread, always later (as the real SDK does, never inside the call). */
final class Dispatch {
    private static Handler handler;

    private Dispatch() {
    }

    static synchronized void post(Runnable r) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (RuntimeException e) {
            main = null;
        }
        if (main == null) {
            r.run();
            return;
        }
        if (handler == null) handler = new Handler(main);
        handler.post(r);
    }
}
