/*
 * Clips the image to a rounded rectangle through its outline, with a radius of a quarter of the
 * shorter side; for example, 200 by 120 pixels gives a radius of 30.
 */
package com.prirevio.im.chatsetting.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to rounded corners (a quarter of its shorter side).
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                outline.setRoundRect(0, 0, w, h, Math.min(w, h) / 4f);
            }
        });
        // Without this the outline would only shape shadows, and the image would still draw square
        // corners.
        setClipToOutline(true);
    }
}
