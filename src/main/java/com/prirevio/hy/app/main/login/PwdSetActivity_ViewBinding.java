/*
 * Binds PwdSetActivity's views to its fields and sends taps on the get-code button, the captcha
 * image and the back control to its onViewOnClick, which tells them apart by id. The constructor
 * looks up each view under source, the window's decor view by default, and keeps the three click
 * targets so unbind can remove their listeners. unbind runs once: it clears the target, the nine
 * fields and the three listeners, and a second call throws.
 */
package com.prirevio.hy.app.main.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public class PwdSetActivity_ViewBinding implements Unbinder {
    private PwdSetActivity target;

    /**
     * The views that received listeners, kept here so unbind can still reach them after the
     * activity fields are nulled. mPervClickView has no activity field at all.
     */
    private View mTvGetCodeClickView;
    private View mImageCodeClickView;
    private View mPervClickView;

    public PwdSetActivity_ViewBinding(PwdSetActivity target) {
        // Uses the decor view of the activity's window, so the layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public PwdSetActivity_ViewBinding(PwdSetActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text only names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.pwd_set_model, "field 'mTitle'", TextView.class);
        target.mLayPhone = Utils.findRequiredViewAsType(source, R.id.pwd_set_layout_phone, "field 'mLayPhone'", LinearLayout.class);
        target.mLayArea = Utils.findRequiredViewAsType(source, R.id.pwd_set_layout_phone_area, "field 'mLayArea'", LinearLayout.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.pwd_set_phone_area, "field 'mTvArea'", TextView.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.pwd_set_phone_input, "field 'mInputPhone'", EditText.class);
        target.mLayImageCode = Utils.findRequiredViewAsType(source, R.id.pwd_set_layout_image_code, "field 'mLayImageCode'", LinearLayout.class);
        target.mInputImageCode = Utils.findRequiredViewAsType(source, R.id.pwd_set_image_code_input, "field 'mInputImageCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pwd_set_to_get_code, "field 'mTvGetCode' and method 'onViewOnClick'");
        target.mTvGetCode = Utils.castView(view, R.id.pwd_set_to_get_code, "field 'mTvGetCode'", TextView.class);
        mTvGetCodeClickView = view;
        // The debouncing listener drops taps that arrive while one is still pending. It captures
        // target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_set_image_code, "field 'mImageCode' and method 'onViewOnClick'");
        target.mImageCode = Utils.castView(view, R.id.pwd_set_image_code, "field 'mImageCode'", RoundImageView.class);
        mImageCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        // The back control only gets a listener, so the error text names just the method.
        view = Utils.findRequiredView(source, R.id.pwd_set_perv, "method 'onViewOnClick'");
        mPervClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind fail at the null check.
        PwdSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mLayPhone = null;
        target.mLayArea = null;
        target.mTvArea = null;
        target.mInputPhone = null;
        target.mLayImageCode = null;
        target.mInputImageCode = null;
        target.mTvGetCode = null;
        target.mImageCode = null;

        // Listeners are removed through the stored views, because the activity fields above are
        // already null.
        mTvGetCodeClickView.setOnClickListener(null);
        mTvGetCodeClickView = null;
        mImageCodeClickView.setOnClickListener(null);
        mImageCodeClickView = null;
        mPervClickView.setOnClickListener(null);
        mPervClickView = null;
    }
}
