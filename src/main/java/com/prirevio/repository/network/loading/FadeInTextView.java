/*
 * A text view that turns fully transparent each time it is attached to a window, then fades to
 * opaque over 300 ms.
 */
package com.prirevio.repository.network.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Loading hint text that fades in when it is shown.
 */
public class FadeInTextView extends AppCompatTextView {

    public FadeInTextView(Context context) {
        this(context, null);
    }

    public FadeInTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Alpha is reset first, so a view attached again fades in again.
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
    }
}
