/*
 * Inflates the activity_edit_phone_new layout and binds its fifteen child views, by id, to public
 * final fields, so callers get typed references instead of repeated lookups. Callers either use
 * one of the two inflate methods, which both end in bind, or call bind directly on a view that is
 * already inflated. bind resolves each id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. An instance therefore exists only when every view
 * was found. The root must be a LinearLayout, since bind casts it.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class ActivityEditPhoneNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneArea;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final RoundImageView rivImageCode;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvReLogin;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityEditPhoneNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etImageCode,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llImageCode,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoneArea,
      @NonNull LinearLayout llSmsCode, @NonNull RoundImageView rivImageCode,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvGetCode, @NonNull TextView tvNext,
      @NonNull TextView tvPhoneArea, @NonNull TextView tvReLogin) {
    this.rootView = rootView;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.llBack = llBack;
    this.llContent = llContent;
    this.llImageCode = llImageCode;
    this.llPhone = llPhone;
    this.llPhoneArea = llPhoneArea;
    this.llSmsCode = llSmsCode;
    this.rivImageCode = rivImageCode;
    this.rlTip = rlTip;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneArea = tvPhoneArea;
    this.tvReLogin = tvReLogin;
  }

  /**
   * Returns the same LinearLayout that bind received, so showing it shows every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no layout
   * params for the root from its layout attributes.
   */
  @NonNull
  public static ActivityEditPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * in that case.
   */
  @NonNull
  public static ActivityEditPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets layout
    // params suited to it; attaching is done separately below, so inflate returns the root itself
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_phone_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; findChildViewById searches below rootView, so
   * the root's own id is never matched.
   */
  @NonNull
  public static ActivityEditPhoneNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etImageCode;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      // Each step sets id before the lookup, so a break leaves id naming the view that failed; if
      // etImageCode is found but etPhone is not, the block exits here with id equal to
      // R.id.etPhone.
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llImageCode;
      LinearLayout llImageCode = ViewBindings.findChildViewById(rootView, id);
      if (llImageCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneArea;
      LinearLayout llPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneArea == null) {
        break missingId;
      }

      id = R.id.llSmsCode;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.rivImageCode;
      RoundImageView rivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (rivImageCode == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhoneArea;
      TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tvReLogin;
      TextView tvReLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvReLogin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityEditPhoneNewBinding((LinearLayout) rootView, etImageCode, etPhone,
          etSmsCode, llBack, llContent, llImageCode, llPhone, llPhoneArea, llSmsCode, rivImageCode,
          rlTip, tvGetCode, tvNext, tvPhoneArea, tvReLogin);
    }
    // getResourceName gives the full package:type/entry form, so for a missing etPhone the message
    // ends with id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
