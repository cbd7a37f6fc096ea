/*
 * Binds the activity_login_to_pwd layout, a LinearLayout root, to sixteen typed view references.
 * They cover the agreement TextView and CheckBox, a phone-area TextView, three further TextViews,
 * the phone, image-code and password inputs with their rows, and an other-mode row. Either inflate
 * overload produces a view tree and hands it to bind. bind searches all sixteen IDs in a fixed
 * order and constructs the binding only when each is present. A missing view ends binding with a
 * NullPointerException carrying that ID's resource name.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class ActivityLoginToPwdBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final CheckBox checkBoxAgree;

  /**
   * Unlike the other rows, this field and its ID carry no pwd prefix; R.id.login_image_code_layout
   * is the same constant ActivityLoginBinding looks up, since both read one generated R class.
   */
  @NonNull
  public final LinearLayout loginImageCodeLayout;

  /**
   * Typed as RoundImageView, so bind succeeds only if the view under pwd_login_get_image_code is
   * of that class.
   */
  @NonNull
  public final RoundImageView pwdLoginGetImageCode;

  @NonNull
  public final EditText pwdLoginImageCodeInput;

  @NonNull
  public final LinearLayout pwdLoginLayoutImageCode;

  @NonNull
  public final LinearLayout pwdLoginLayoutPhone;

  @NonNull
  public final LinearLayout pwdLoginLayoutPhoneArea;

  @NonNull
  public final LinearLayout pwdLoginLayoutPwd;

  @NonNull
  public final LinearLayout pwdLoginOtherMode;

  @NonNull
  public final TextView pwdLoginPhoneArea;

  @NonNull
  public final EditText pwdLoginPhoneInput;

  @NonNull
  public final EditText pwdLoginPwdInput;

  @NonNull
  public final TextView pwdLoginToFindPwd;

  @NonNull
  public final TextView pwdLoginToLogin;

  @NonNull
  public final TextView pwdLoginToRegister;

  /**
   * Reached only from bind; many parameters share the LinearLayout, EditText or TextView types, so
   * reordering them here or at the call would compile yet bind views to the wrong fields.
   */
  private ActivityLoginToPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull CheckBox checkBoxAgree, @NonNull LinearLayout loginImageCodeLayout,
      @NonNull RoundImageView pwdLoginGetImageCode, @NonNull EditText pwdLoginImageCodeInput,
      @NonNull LinearLayout pwdLoginLayoutImageCode, @NonNull LinearLayout pwdLoginLayoutPhone,
      @NonNull LinearLayout pwdLoginLayoutPhoneArea, @NonNull LinearLayout pwdLoginLayoutPwd,
      @NonNull LinearLayout pwdLoginOtherMode, @NonNull TextView pwdLoginPhoneArea,
      @NonNull EditText pwdLoginPhoneInput, @NonNull EditText pwdLoginPwdInput,
      @NonNull TextView pwdLoginToFindPwd, @NonNull TextView pwdLoginToLogin,
      @NonNull TextView pwdLoginToRegister) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.checkBoxAgree = checkBoxAgree;
    this.loginImageCodeLayout = loginImageCodeLayout;
    this.pwdLoginGetImageCode = pwdLoginGetImageCode;
    this.pwdLoginImageCodeInput = pwdLoginImageCodeInput;
    this.pwdLoginLayoutImageCode = pwdLoginLayoutImageCode;
    this.pwdLoginLayoutPhone = pwdLoginLayoutPhone;
    this.pwdLoginLayoutPhoneArea = pwdLoginLayoutPhoneArea;
    this.pwdLoginLayoutPwd = pwdLoginLayoutPwd;
    this.pwdLoginOtherMode = pwdLoginOtherMode;
    this.pwdLoginPhoneArea = pwdLoginPhoneArea;
    this.pwdLoginPhoneInput = pwdLoginPhoneInput;
    this.pwdLoginPwdInput = pwdLoginPwdInput;
    this.pwdLoginToFindPwd = pwdLoginToFindPwd;
    this.pwdLoginToLogin = pwdLoginToLogin;
    this.pwdLoginToRegister = pwdLoginToRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginToPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginToPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachment happens only through addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_login_to_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginToPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // agree_text and check_box_agree are the same ID constants ActivityLoginBinding uses, so
      // each of the two layouts must define views under those exact names for its own binding to
      // succeed.
      id = R.id.agree_text;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.check_box_agree;
      CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      // This lookup comes third because the order follows the sorted ID names and login_ sorts
      // before pwd_; that order decides which ID is reported first when several are missing.
      id = R.id.login_image_code_layout;
      LinearLayout loginImageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginImageCodeLayout == null) {
        break missingId;
      }

      id = R.id.pwd_login_get_image_code;
      RoundImageView pwdLoginGetImageCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginGetImageCode == null) {
        break missingId;
      }

      id = R.id.pwd_login_image_code_input;
      EditText pwdLoginImageCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginImageCodeInput == null) {
        break missingId;
      }

      id = R.id.pwd_login_layout_image_code;
      LinearLayout pwdLoginLayoutImageCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginLayoutImageCode == null) {
        break missingId;
      }

      id = R.id.pwd_login_layout_phone;
      LinearLayout pwdLoginLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginLayoutPhone == null) {
        break missingId;
      }

      id = R.id.pwd_login_layout_phone_area;
      LinearLayout pwdLoginLayoutPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginLayoutPhoneArea == null) {
        break missingId;
      }

      id = R.id.pwd_login_layout_pwd;
      LinearLayout pwdLoginLayoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginLayoutPwd == null) {
        break missingId;
      }

      id = R.id.pwd_login_other_mode;
      LinearLayout pwdLoginOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginOtherMode == null) {
        break missingId;
      }

      id = R.id.pwd_login_phone_area;
      TextView pwdLoginPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginPhoneArea == null) {
        break missingId;
      }

      id = R.id.pwd_login_phone_input;
      EditText pwdLoginPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginPhoneInput == null) {
        break missingId;
      }

      id = R.id.pwd_login_pwd_input;
      // pwd_login_pwd_input and pwd_login_phone_input are both EditText, so swapping their IDs in
      // the layout would still bind without error, but with the two fields exchanged.
      EditText pwdLoginPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginPwdInput == null) {
        break missingId;
      }

      id = R.id.pwd_login_to_find_pwd;
      TextView pwdLoginToFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginToFindPwd == null) {
        break missingId;
      }

      id = R.id.pwd_login_to_login;
      TextView pwdLoginToLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginToLogin == null) {
        break missingId;
      }

      id = R.id.pwd_login_to_register;
      TextView pwdLoginToRegister = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginToRegister == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityLoginToPwdBinding((LinearLayout) rootView, agreeText, checkBoxAgree,
          loginImageCodeLayout, pwdLoginGetImageCode, pwdLoginImageCodeInput,
          pwdLoginLayoutImageCode, pwdLoginLayoutPhone, pwdLoginLayoutPhoneArea, pwdLoginLayoutPwd,
          pwdLoginOtherMode, pwdLoginPhoneArea, pwdLoginPhoneInput, pwdLoginPwdInput,
          pwdLoginToFindPwd, pwdLoginToLogin, pwdLoginToRegister);
    }
    // Example: if only pwd_login_to_register is absent, fifteen lookups succeed, id ends as
    // R.id.pwd_login_to_register, and getResourceName yields its package:id/pwd_login_to_register
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
