package com.cg.baseproject.utils.android;

import android.content.Context;
import android.util.TypedValue;

/**
 * Status bar measures.
 */
public class StatusBarUtil {

    /**
     * The system's status bar height in pixels, 24dp when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
    }
}
