// Stand-in for XPopup (com.lxj.xpopup): a popup in the middle of the screen on a white rounded card (not the real library).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (popupContentView.getChildCount() > 0 && popupContentView.getChildAt(0).getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(dp(getContext(), 10));
            popupContentView.setBackground(card);
        }
    }

    /** At most 80% of the screen width unless the builder gave a maxWidth. */
    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : max;
    }
}
