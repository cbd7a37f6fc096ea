/*
 * Static helpers that show info or error FancyToast messages with the application context, posting
 * to the UI thread so they can be called from any thread.
 */
package com.prirevio.hy.utils;

import com.blankj.utilcode.util.ThreadUtils;
import com.prirevio.hy.common.MyApplication;

public final class ToastUtils {
    /**
     * Throws even when invoked through reflection.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static void showShort(final String msg) {
        // msg + "" turns a null message into the text "null" instead of failing.
        ThreadUtils.runOnUiThread(() ->
                FancyToast.makeText(MyApplication.getInstance(), msg + "", FancyToast.LENGTH_SHORT, FancyToast.INFO, false).show());
    }


    public static void showLong(final String msg) {
        ThreadUtils.runOnUiThread(() ->
                FancyToast.makeText(MyApplication.getInstance(), msg + "", FancyToast.LENGTH_LONG, FancyToast.INFO, false).show());
    }


    /**
     * Error styling with the short duration.
     */
    public static void showError(final String msg) {
        ThreadUtils.runOnUiThread(() ->
                FancyToast.makeText(MyApplication.getInstance(), msg + "", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show());
    }
}
