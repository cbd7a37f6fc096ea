// Stand-in for XPopup (com.lxj.xpopup.impl): a centred dialog with a title, a message and cancel / confirm buttons,
// built in code (not the real library).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;
    private final CharSequence title;
    private final CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;

    /**
     * Takes the title and content directly, whereas XPopup's ConfirmPopupView is built from a
     * context and a layout id and gets its texts through setTitleContent.
     */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) cancelText = text;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) confirmText = text;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hide) {
        isHideCancel = hide;
        return this;
    }

    /**
     * Builds the views in code, whereas XPopup inflates a layout into the same public TextView
     * fields.
     */
    @Override
    protected void initPopupContent() {
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(c, 20);
        box.setPadding(pad, pad, pad, dp(c, 8));
        tv_title = new TextView(c);
        tv_title.setText(title);
        tv_title.setTextSize(17);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setTextColor(Color.parseColor("#222222"));
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(tv_title);
        tv_content = new TextView(c);
        tv_content.setText(content);
        tv_content.setTextSize(15);
        tv_content.setTextColor(Color.parseColor("#555555"));
        tv_content.setPadding(0, dp(c, 12), 0, dp(c, 16));
        tv_content.setGravity(Gravity.CENTER);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        box.addView(tv_content);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tv_cancel = button(c, cancelText, Color.parseColor("#666666"));
        tv_confirm = button(c, confirmText, Color.parseColor("#3D80FC"));
        tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(buttons);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // Always dismisses after confirm, whereas XPopup dismisses here only when the popup's
        // autoDismiss setting is on.
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        popupContentView.addView(box);
        super.initPopupContent();
    }

    private TextView button(Context c, CharSequence text, int color) {
        TextView b = new TextView(c);
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(color);
        int p = dp(c, 12);
        b.setPadding(p, p, p, p);
        b.setClickable(true);
        return b;
    }
}
