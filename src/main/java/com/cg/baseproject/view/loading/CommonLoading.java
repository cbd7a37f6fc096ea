/*
 * Builds one loading dialog per instance in the constructor and reuses it; showLoading and
 * closeLoading only switch it. Both check the host activity's state before acting on the dialog.
 */
package com.cg.baseproject.view.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading dialog: a spinner above a message, on a dark rounded card.
 */
public class CommonLoading {

    /**
     * Kept so the activity's state can be checked when the dialog is shown and closed.
     */
    private final Context mContext;
    private final Dialog loadingDialog;

    public CommonLoading(Context context, String tipMessage) {
        this.mContext = context;
        int pad = dp(context, 20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        card.setBackground(bg);
        card.addView(new ProgressBar(context));
        TextView tip = new TextView(context);
        tip.setText(tipMessage);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tip.setPadding(0, dp(context, 10), 0, 0);
        card.addView(tip);

        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(card);
        // The back key closes the dialog, but a touch outside the card does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent window background hides the default dialog frame, so only the rounded
            // card shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Shows the dialog unless its activity is gone.
     */
    public void showLoading() {
        // The isShowing check keeps a second call from showing the dialog again.
        if (isAlive() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Closes the dialog, also while its activity is finishing; does nothing when it is not showing
     * or its activity is destroyed, as the window is gone then.
     */
    public void closeLoading() {
        if (loadingDialog.isShowing() && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A context that is not an activity has no lifecycle to check, so it counts as alive.
     */
    private boolean isAlive() {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * Converts dp to pixels with the display density and drops the fraction: 20dp at density 2.625
     * is 52.5, which gives 52 pixels.
     */
    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
