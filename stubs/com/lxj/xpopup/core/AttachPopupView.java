// Stand-in for XPopup (com.lxj.xpopup): a popup placed under its anchor view (popupInfo.atView), or above it when
// there is no room below (not the real library).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (popupContentView.getChildCount() > 0 && popupContentView.getChildAt(0).getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(dp(getContext(), 6));
            popupContentView.setBackground(card);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int w = popupContentView.getWidth();
        int h = popupContentView.getHeight();
        float x = popupInfo.isCenterHorizontal ? at[0] - self[0] + (anchor.getWidth() - w) / 2f : at[0] - self[0];
        x = Math.max(0, Math.min(x, getWidth() - w));
        float y = at[1] - self[1] + anchor.getHeight();
        if (y + h > getHeight() && at[1] - self[1] - h >= 0) {
            y = at[1] - self[1] - h;
        }
        popupContentView.setX(x);
        popupContentView.setY(y);
    }
}
