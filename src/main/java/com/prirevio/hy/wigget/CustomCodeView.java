/*
 * Shows a verification code as six boxes covered by a hidden number-only EditText that takes the
 * actual typing. After every text change the boxes are refilled from the input, and the listener,
 * if set, hears the whole code as complete or incomplete.
 */
package com.prirevio.hy.wigget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input for an SMS verification code: a row of boxes, one digit each, filled from a hidden
 * EditText. The listener hears when the code becomes complete or incomplete.
 */
public class CustomCodeView extends FrameLayout {
    public static final int CODE_LENGTH = 6;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnVerificationCodeCompleteListener listener;

    public CustomCodeView(Context context) {
        this(context, null);
    }

    public CustomCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Equal weights split the row width evenly across the six boxes, each 48 dp tall with
            // 4 dp margins on both sides.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at CODE_LENGTH, so no character is ever left without a
        // box.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Transparent text and background and no cursor keep the field invisible while it still
        // takes focus and input.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // All boxes are rewritten each time so deleting a digit empties its box: "1234"
                // fills boxes 0–3 and clears 4 and 5.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (listener == null) return;
                // Fires on every change, not only at the transition: six digits give
                // verificationCodeComplete, and any shorter text, including the empty one, goes to
                // verificationCodeIncomplete.
                if (code.length() == CODE_LENGTH) {
                    listener.verificationCodeComplete(code);
                } else {
                    listener.verificationCodeIncomplete(code);
                }
            }
        });
        // Added after the row and filling the whole view, so it lies on top and taps on any box
        // reach the input.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnVerificationCodeCompleteListener(OnVerificationCodeCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnVerificationCodeCompleteListener {
        void verificationCodeComplete(String code);

        void verificationCodeIncomplete(String code);
    }
}
