/*
 * Wraps the layout_pop_gender layout, a LinearLayout holding a confirm TextView, a close ImageView
 * and a WheelView, so callers reach those views through typed fields instead of repeated lookups.
 * Both inflate overloads lead into bind, which finds every child once and throws if any is absent,
 * so a returned binding always has all fields set.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.wheelview.WheelView;

public final class LayoutPopGenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genderPopBtnConfirm;

  @NonNull
  public final ImageView genderPopImgClose;

  @NonNull
  public final WheelView wheelViewGender;

  private LayoutPopGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genderPopBtnConfirm, @NonNull ImageView genderPopImgClose,
      @NonNull WheelView wheelViewGender) {
    this.rootView = rootView;
    this.genderPopBtnConfirm = genderPopBtnConfirm;
    this.genderPopImgClose = genderPopImgClose;
    this.wheelViewGender = wheelViewGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams from the
    // parent for the root's layout_ attributes without adding the root yet; with a null parent
    // those attributes are dropped.
    View root = inflater.inflate(R.layout.layout_pop_gender, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopGenderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.gender_pop_btn_confirm;
      // findChildViewById searches only below rootView, so the root itself never counts as a
      // match.
      TextView genderPopBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (genderPopBtnConfirm == null) {
        break missingId;
      }

      id = R.id.gender_pop_img_close;
      ImageView genderPopImgClose = ViewBindings.findChildViewById(rootView, id);
      if (genderPopImgClose == null) {
        break missingId;
      }

      id = R.id.wheel_view_gender;
      WheelView wheelViewGender = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewGender == null) {
        break missingId;
      }

      return new LayoutPopGenderBinding((LinearLayout) rootView, genderPopBtnConfirm,
          genderPopImgClose, wheelViewGender);
    }
    // Reached only through a break; the message names the first missing view in the order above,
    // for example ending in id/wheel_view_gender when only the wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
