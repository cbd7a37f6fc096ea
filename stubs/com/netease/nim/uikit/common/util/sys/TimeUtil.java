// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getDateTimeString(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Time of a message for lists: "HH:mm" today, "昨天" (plus the time unless abbreviated) yesterday,
     * the weekday within a week, "M月d日" this year, else "yyyy/M/d".
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String hm = getDateTimeString(milliseconds, "HH:mm");
        Calendar startToday = (Calendar) now.clone();
        startToday.set(Calendar.HOUR_OF_DAY, 0);
        startToday.set(Calendar.MINUTE, 0);
        startToday.set(Calendar.SECOND, 0);
        startToday.set(Calendar.MILLISECOND, 0);
        long day = 24L * 3600 * 1000;
        long start = startToday.getTimeInMillis();
        if (milliseconds >= start) return hm;
        if (milliseconds >= start - day) return abbreviate ? "昨天" : "昨天 " + hm;
        if (milliseconds >= start - 6 * day) {
            String w = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[then.get(Calendar.DAY_OF_WEEK) - 1];
            return abbreviate ? w : w + " " + hm;
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            String d = getDateTimeString(milliseconds, "M月d日");
            return abbreviate ? d : d + " " + hm;
        }
        String d = getDateTimeString(milliseconds, "yyyy/M/d");
        return abbreviate ? d : d + " " + hm;
    }
}
