// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Puts message text into a view. No emoji images ship with this build, so [tags] stay as text. */
public final class MoonUtil {
    private MoonUtil() {
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) ((TextView) textView).setText(value == null ? "" : value);
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align, float scale) {
        identifyFaceExpression(context, textView, value, align);
    }
}
