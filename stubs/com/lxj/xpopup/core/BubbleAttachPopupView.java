// Stand-in for XPopup (com.lxj.xpopup): an attach popup drawn as a dark bubble next to its anchor (not the real library).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.parseColor("#4C4C4C"));
        bubble.setCornerRadius(dp(getContext(), 8));
        popupContentView.setBackground(bubble);
    }
}
