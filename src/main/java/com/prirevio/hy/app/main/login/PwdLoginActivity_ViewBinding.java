/*
 * Binds the password-login screen's views to PwdLoginActivity's fields and sends taps on six of
 * them to the activity's single onViewOnClick handler, which tells them apart by id. The
 * constructor looks up every view by id under source, which defaults to the window's decor view,
 * and assigns it to the activity. For each clickable view it also keeps its own reference, so
 * unbind can detach that view's listener. unbind is meant to be called once after binding: it
 * nulls the activity's fields and removes the listeners, and a second call throws.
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

public class PwdLoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private PwdLoginActivity target;

    /**
     * The *ClickView fields hold the views that were given listeners, separate from the activity's
     * fields. This lets unbind still reach those views after it has nulled the activity's own
     * references.
     */
    private View mLayAreaClickView;
    private View mGetImageCodeClickView;
    private View mTvRegisterClickView;
    private View mTvFindPwdClickView;
    private View mToLoginClickView;
    private View mLayLoginModeClickView;

    /**
     * Binds against the decor view of the activity's window, so the content view must already be
     * set or the required lookups below fail.
     */
    public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PwdLoginActivity_ViewBinding(PwdLoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class.
        // A missing id or a wrong type throws rather than leaving the field null, and the quoted
        // text only names the field in that error message.
        target.mLayPhone = Utils.findRequiredViewAsType(source, R.id.pwd_login_layout_phone, "field 'mLayPhone'", LinearLayout.class);
        View view;
        // Each clickable field follows the same steps with the shared local view: look the view up
        // once, cast it into the activity field, keep it for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.pwd_login_layout_phone_area, "field 'mLayArea' and method 'onViewOnClick'");
        target.mLayArea = Utils.castView(view, R.id.pwd_login_layout_phone_area, "field 'mLayArea'", LinearLayout.class);
        mLayAreaClickView = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewOnClick once. The anonymous listener
        // captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.pwd_login_phone_area, "field 'mTvArea'", TextView.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.pwd_login_phone_input, "field 'mInputPhone'", EditText.class);
        target.mLayPwd = Utils.findRequiredViewAsType(source, R.id.pwd_login_layout_pwd, "field 'mLayPwd'", LinearLayout.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.pwd_login_pwd_input, "field 'mInputPwd'", EditText.class);
        target.loginImageCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_image_code_layout, "field 'loginImageCodeLayout'", LinearLayout.class);
        target.mLayImageCode = Utils.findRequiredViewAsType(source, R.id.pwd_login_layout_image_code, "field 'mLayImageCode'", LinearLayout.class);
        target.mInputImageCode = Utils.findRequiredViewAsType(source, R.id.pwd_login_image_code_input, "field 'mInputImageCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pwd_login_get_image_code, "field 'mGetImageCode' and method 'onViewOnClick'");
        target.mGetImageCode = Utils.castView(view, R.id.pwd_login_get_image_code, "field 'mGetImageCode'", RoundImageView.class);
        mGetImageCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_login_to_register, "field 'mTvRegister' and method 'onViewOnClick'");
        target.mTvRegister = Utils.castView(view, R.id.pwd_login_to_register, "field 'mTvRegister'", TextView.class);
        mTvRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_login_to_find_pwd, "field 'mTvFindPwd' and method 'onViewOnClick'");
        target.mTvFindPwd = Utils.castView(view, R.id.pwd_login_to_find_pwd, "field 'mTvFindPwd'", TextView.class);
        mTvFindPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pwd_login_to_login, "field 'mToLogin' and method 'onViewOnClick'");
        target.mToLogin = Utils.castView(view, R.id.pwd_login_to_login, "field 'mToLogin'", TextView.class);
        mToLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        // pwd_login_other_mode is bound as a LinearLayout. A tap anywhere on that layout, not only
        // on a child of it, reaches onViewOnClick.
        view = Utils.findRequiredView(source, R.id.pwd_login_other_mode, "field 'mLayLoginMode' and method 'onViewOnClick'");
        target.mLayLoginMode = Utils.castView(view, R.id.pwd_login_other_mode, "field 'mLayLoginMode'", LinearLayout.class);
        mLayLoginModeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewOnClick(p0);
            }
        });
        // The agreement checkbox and its text are bound without listeners. Their state is only
        // read or set through the activity fields.
        target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.check_box_agree, "field 'mAgreeBox'", CheckBox.class);
        target.mAgreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'mAgreeText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local variable lets the field be cleared first, so a later unbind
        // hits the null check above.
        PwdLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding views it no longer owns. Code in the
        // activity that touches these fields after unbind would get a NullPointerException.
        target.mLayPhone = null;
        target.mLayArea = null;
        target.mTvArea = null;
        target.mInputPhone = null;
        target.mLayPwd = null;
        target.mInputPwd = null;
        target.loginImageCodeLayout = null;
        target.mLayImageCode = null;
        target.mInputImageCode = null;
        target.mGetImageCode = null;
        target.mTvRegister = null;
        target.mTvFindPwd = null;
        target.mToLogin = null;
        target.mLayLoginMode = null;
        target.mAgreeBox = null;
        target.mAgreeText = null;

        // Listeners are removed through the stored views, because the activity fields were just
        // nulled. Each listener captures target, so leaving it attached would keep the activity
        // reachable from its view.
        mLayAreaClickView.setOnClickListener(null);
        mLayAreaClickView = null;
        mGetImageCodeClickView.setOnClickListener(null);
        mGetImageCodeClickView = null;
        mTvRegisterClickView.setOnClickListener(null);
        mTvRegisterClickView = null;
        mTvFindPwdClickView.setOnClickListener(null);
        mTvFindPwdClickView = null;
        mToLoginClickView.setOnClickListener(null);
        mToLoginClickView = null;
        mLayLoginModeClickView.setOnClickListener(null);
        mLayLoginModeClickView = null;
    }
}
