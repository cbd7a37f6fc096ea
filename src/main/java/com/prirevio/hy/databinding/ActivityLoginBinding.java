/*
 * Maps the activity_login layout, a LinearLayout root, onto fifteen typed fields: the agreement
 * TextView and CheckBox, the phone, code and image-code inputs with their enclosing rows, a
 * phone-area TextView, an other-mode row and several further TextViews. Inflation and binding are
 * split, so a caller can either inflate fresh views or bind an existing tree; both paths meet in
 * bind. bind resolves the children one after another in a fixed order. It constructs the binding
 * only when none is missing, and otherwise throws with the first missing ID's name. All references
 * are final and fixed at construction.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is held privately and typed as LinearLayout, the same type bind casts to, so getRoot
   * needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final EditText loginCodeInput;

  @NonNull
  public final TextView loginGetCode;

  /**
   * Declared as RoundImageView rather than a platform image view, so the view with this ID in the
   * layout must be of that class for bind to succeed.
   */
  @NonNull
  public final RoundImageView loginGetImageCode;

  @NonNull
  public final EditText loginImageCodeInput;

  /**
   * loginImageCodeLayout and loginLayoutImageCode are separate LinearLayouts from distinct IDs
   * (login_image_code_layout and login_layout_image_code), and bind checks each independently.
   */
  @NonNull
  public final LinearLayout loginImageCodeLayout;

  @NonNull
  public final LinearLayout loginLayoutCode;

  @NonNull
  public final LinearLayout loginLayoutImageCode;

  @NonNull
  public final LinearLayout loginLayoutPhone;

  @NonNull
  public final LinearLayout loginLayoutPhoneArea;

  @NonNull
  public final LinearLayout loginOtherMode;

  @NonNull
  public final TextView loginPhoneArea;

  @NonNull
  public final EditText loginPhoneInput;

  @NonNull
  public final TextView loginToLogin;

  /**
   * Private: instances come only from bind, which ensures each argument is non-null; the parameter
   * order must match the call in bind exactly, since many parameters share a type and a swap would
   * still compile.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull CheckBox checkBoxAgree, @NonNull EditText loginCodeInput,
      @NonNull TextView loginGetCode, @NonNull RoundImageView loginGetImageCode,
      @NonNull EditText loginImageCodeInput, @NonNull LinearLayout loginImageCodeLayout,
      @NonNull LinearLayout loginLayoutCode, @NonNull LinearLayout loginLayoutImageCode,
      @NonNull LinearLayout loginLayoutPhone, @NonNull LinearLayout loginLayoutPhoneArea,
      @NonNull LinearLayout loginOtherMode, @NonNull TextView loginPhoneArea,
      @NonNull EditText loginPhoneInput, @NonNull TextView loginToLogin) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.checkBoxAgree = checkBoxAgree;
    this.loginCodeInput = loginCodeInput;
    this.loginGetCode = loginGetCode;
    this.loginGetImageCode = loginGetImageCode;
    this.loginImageCodeInput = loginImageCodeInput;
    this.loginImageCodeLayout = loginImageCodeLayout;
    this.loginLayoutCode = loginLayoutCode;
    this.loginLayoutImageCode = loginLayoutImageCode;
    this.loginLayoutPhone = loginLayoutPhone;
    this.loginLayoutPhoneArea = loginLayoutPhoneArea;
    this.loginOtherMode = loginOtherMode;
    this.loginPhoneArea = loginPhoneArea;
    this.loginPhoneInput = loginPhoneInput;
    this.loginToLogin = loginToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, not by the inflater; a true flag
    // with a null parent throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID, which decides which ID is reported when
      // several are missing.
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

      id = R.id.login_code_input;
      EditText loginCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInput == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_get_image_code;
      // The generic return is cast at this assignment, so a view under this ID that is not a
      // RoundImageView throws ClassCastException instead of taking the missing-ID path.
      RoundImageView loginGetImageCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetImageCode == null) {
        break missingId;
      }

      id = R.id.login_image_code_input;
      EditText loginImageCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginImageCodeInput == null) {
        break missingId;
      }

      id = R.id.login_image_code_layout;
      LinearLayout loginImageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginImageCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_layout_code;
      LinearLayout loginLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutCode == null) {
        break missingId;
      }

      id = R.id.login_layout_image_code;
      LinearLayout loginLayoutImageCode = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutImageCode == null) {
        break missingId;
      }

      id = R.id.login_layout_phone;
      LinearLayout loginLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutPhone == null) {
        break missingId;
      }

      id = R.id.login_layout_phone_area;
      LinearLayout loginLayoutPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutPhoneArea == null) {
        break missingId;
      }

      id = R.id.login_other_mode;
      LinearLayout loginOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherMode == null) {
        break missingId;
      }

      id = R.id.login_phone_area;
      TextView loginPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneArea == null) {
        break missingId;
      }

      id = R.id.login_phone_input;
      EditText loginPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInput == null) {
        break missingId;
      }

      id = R.id.login_to_login;
      TextView loginToLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginToLogin == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, agreeText, checkBoxAgree,
          loginCodeInput, loginGetCode, loginGetImageCode, loginImageCodeInput,
          loginImageCodeLayout, loginLayoutCode, loginLayoutImageCode, loginLayoutPhone,
          loginLayoutPhoneArea, loginOtherMode, loginPhoneArea, loginPhoneInput, loginToLogin);
    }
    // Example: a layout lacking both login_other_mode and login_to_login reports only
    // login_other_mode, because the break at the twelfth lookup skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
