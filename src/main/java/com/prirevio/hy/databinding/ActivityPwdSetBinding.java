/*
 * Gives typed, final access to the ten child views of the activity_pwd_set layout, so callers do
 * not repeat findViewById lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child id in a fixed order and builds the instance through the private
 * constructor only when every view is found. If the layout lacks any of these ids, or its root is
 * not a LinearLayout, bind throws, so the layout and this class must change together.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class ActivityPwdSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView pwdSetImageCode;

  @NonNull
  public final EditText pwdSetImageCodeInput;

  @NonNull
  public final LinearLayout pwdSetLayoutImageCode;

  @NonNull
  public final LinearLayout pwdSetLayoutPhone;

  @NonNull
  public final LinearLayout pwdSetLayoutPhoneArea;

  @NonNull
  public final TextView pwdSetModel;

  @NonNull
  public final LinearLayout pwdSetPerv;

  @NonNull
  public final TextView pwdSetPhoneArea;

  @NonNull
  public final EditText pwdSetPhoneInput;

  @NonNull
  public final TextView pwdSetToGetCode;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked every argument
   * for null.
   */
  private ActivityPwdSetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView pwdSetImageCode, @NonNull EditText pwdSetImageCodeInput,
      @NonNull LinearLayout pwdSetLayoutImageCode, @NonNull LinearLayout pwdSetLayoutPhone,
      @NonNull LinearLayout pwdSetLayoutPhoneArea, @NonNull TextView pwdSetModel,
      @NonNull LinearLayout pwdSetPerv, @NonNull TextView pwdSetPhoneArea,
      @NonNull EditText pwdSetPhoneInput, @NonNull TextView pwdSetToGetCode) {
    this.rootView = rootView;
    this.pwdSetImageCode = pwdSetImageCode;
    this.pwdSetImageCodeInput = pwdSetImageCodeInput;
    this.pwdSetLayoutImageCode = pwdSetLayoutImageCode;
    this.pwdSetLayoutPhone = pwdSetLayoutPhone;
    this.pwdSetLayoutPhoneArea = pwdSetLayoutPhoneArea;
    this.pwdSetModel = pwdSetModel;
    this.pwdSetPerv = pwdSetPerv;
    this.pwdSetPhoneArea = pwdSetPhoneArea;
    this.pwdSetPhoneInput = pwdSetPhoneInput;
    this.pwdSetToGetCode = pwdSetToGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout_* attributes get no parent to
    // resolve against, and the view stays detached until the caller adds it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent rather than the layout root, and bind would then search and cast the wrong view. The
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_pwd_set, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first id that was
    // not found and jumps to the throw after the block. The return inside the block runs only when
    // all ten views exist.
    missingId: {
      id = R.id.pwd_set_image_code;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic return is cast to the declared local type, so a view of another class fails here
      // with ClassCastException, not with the missing-view error.
      RoundImageView pwdSetImageCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetImageCode == null) {
        break missingId;
      }

      id = R.id.pwd_set_image_code_input;
      EditText pwdSetImageCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetImageCodeInput == null) {
        break missingId;
      }

      id = R.id.pwd_set_layout_image_code;
      LinearLayout pwdSetLayoutImageCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetLayoutImageCode == null) {
        break missingId;
      }

      id = R.id.pwd_set_layout_phone;
      LinearLayout pwdSetLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetLayoutPhone == null) {
        break missingId;
      }

      id = R.id.pwd_set_layout_phone_area;
      LinearLayout pwdSetLayoutPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetLayoutPhoneArea == null) {
        break missingId;
      }

      id = R.id.pwd_set_model;
      TextView pwdSetModel = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetModel == null) {
        break missingId;
      }

      id = R.id.pwd_set_perv;
      LinearLayout pwdSetPerv = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetPerv == null) {
        break missingId;
      }

      id = R.id.pwd_set_phone_area;
      TextView pwdSetPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetPhoneArea == null) {
        break missingId;
      }

      id = R.id.pwd_set_phone_input;
      EditText pwdSetPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetPhoneInput == null) {
        break missingId;
      }

      id = R.id.pwd_set_to_get_code;
      TextView pwdSetToGetCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetToGetCode == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPwdSetBinding((LinearLayout) rootView, pwdSetImageCode,
          pwdSetImageCodeInput, pwdSetLayoutImageCode, pwdSetLayoutPhone, pwdSetLayoutPhoneArea,
          pwdSetModel, pwdSetPerv, pwdSetPhoneArea, pwdSetPhoneInput, pwdSetToGetCode);
    }
    // getResourceName turns the int id back into the full resource name for the message. For
    // example, if the first five views are found but pwd_set_model is not, id still holds
    // R.id.pwd_set_model and the message names it. The four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
