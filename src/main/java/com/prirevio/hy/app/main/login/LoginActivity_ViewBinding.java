/*
 * Wires the views of the phone login layout into a LoginActivity. The constructor looks up each
 * required view in the source view, casts it and stores it in the matching field of the target.
 * For five of those views it also keeps its own reference and attaches a DebouncingOnClickListener
 * that forwards each click to target.onViewOnClick. unbind may run only once after construction:
 * it nulls the target's fields, removes the five listeners and drops its references, so the
 * activity and its views are no longer tied together.
 */
package com.prirevio.hy.app.main.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared, so a
     * second unbind throws.
     */
    private LoginActivity target;

    /**
     * Each of these five fields keeps one view that received a click listener, so unbind can
     * remove it; they are set in the constructor and nulled in unbind.
     */
    private View view2131363234;
    private View view2131363228;
    private View view2131363227;
    private View view2131363239;
    private View view2131363235;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is absent from source, and the quoted text
        // names the field or method in that error message.
        target.mLayPhone = Utils.findRequiredViewAsType(source, R.id.login_layout_phone, "field 'mLayPhone'", LinearLayout.class);
        // This view is both a field and a click target, so it is found once, cast for the field,
        // and also kept in view2131363234 for unbind.
        view = Utils.findRequiredView(source, R.id.login_layout_phone_area, "field 'mLayArea' and method 'onViewOnClick'");
        target.mLayArea = Utils.castView(view, R.id.login_layout_phone_area, "field 'mLayArea'", LinearLayout.class);
        view2131363234 = view;
        // DebouncingOnClickListener drops clicks that follow another one in quick succession, so a
        // double tap reaches onViewOnClick once; the clicked view is passed on for the activity to
        // switch on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.login_phone_area, "field 'mTvArea'", TextView.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.login_phone_input, "field 'mInputPhone'", EditText.class);
        target.loginImageCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_image_code_layout, "field 'loginImageCodeLayout'", LinearLayout.class);
        target.mLayImageCode = Utils.findRequiredViewAsType(source, R.id.login_layout_image_code, "field 'mLayImageCode'", LinearLayout.class);
        target.mInputImageCode = Utils.findRequiredViewAsType(source, R.id.login_image_code_input, "field 'mInputImageCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_get_image_code, "field 'mGetImageCode' and method 'onViewOnClick'");
        target.mGetImageCode = Utils.castView(view, R.id.login_get_image_code, "field 'mGetImageCode'", RoundImageView.class);
        view2131363228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        target.mLayCode = Utils.findRequiredViewAsType(source, R.id.login_layout_code, "field 'mLayCode'", LinearLayout.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.login_code_input, "field 'mInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_get_code, "field 'mTvGetCode' and method 'onViewOnClick'");
        target.mTvGetCode = Utils.castView(view, R.id.login_get_code, "field 'mTvGetCode'", TextView.class);
        view2131363227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_to_login, "field 'mToLogin' and method 'onViewOnClick'");
        target.mToLogin = Utils.castView(view, R.id.login_to_login, "field 'mToLogin'", TextView.class);
        view2131363239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_other_mode, "field 'mLayLoginMode' and method 'onViewOnClick'");
        target.mLayLoginMode = Utils.castView(view, R.id.login_other_mode, "field 'mLayLoginMode'", LinearLayout.class);
        view2131363235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.check_box_agree, "field 'mAgreeBox'", CheckBox.class);
        target.mAgreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'mAgreeText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the target's views are
        // nulled; a second call finds null and throws.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayPhone = null;
        target.mLayArea = null;
        target.mTvArea = null;
        target.mInputPhone = null;
        target.loginImageCodeLayout = null;
        target.mLayImageCode = null;
        target.mInputImageCode = null;
        target.mGetImageCode = null;
        target.mLayCode = null;
        target.mInputCode = null;
        target.mTvGetCode = null;
        target.mToLogin = null;
        target.mLayLoginMode = null;
        target.mAgreeBox = null;
        target.mAgreeText = null;

        // Each anonymous listener captures the activity, so the listeners are removed from the
        // views themselves, not only from these fields.
        view2131363234.setOnClickListener(null);
        view2131363234 = null;
        view2131363228.setOnClickListener(null);
        view2131363228 = null;
        view2131363227.setOnClickListener(null);
        view2131363227 = null;
        view2131363239.setOnClickListener(null);
        view2131363239 = null;
        view2131363235.setOnClickListener(null);
        view2131363235 = null;
    }
}
