/*
 * Wraps the area popup built from layout_pop_area: a confirm TextView, a close ImageView and three
 * WheelView children below a LinearLayout root. inflate builds the tree and hands its root to
 * bind, which looks up all five views and returns a binding only when each one is found.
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

public final class LayoutPopAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaPopBtnConfirm;

  @NonNull
  public final ImageView areaPopImgClose;

  /**
   * wheelViewArea, wheelViewCity and wheelViewProvince are three separate WheelView instances,
   * each found by its own id.
   */
  @NonNull
  public final WheelView wheelViewArea;

  @NonNull
  public final WheelView wheelViewCity;

  @NonNull
  public final WheelView wheelViewProvince;

  private LayoutPopAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaPopBtnConfirm, @NonNull ImageView areaPopImgClose,
      @NonNull WheelView wheelViewArea, @NonNull WheelView wheelViewCity,
      @NonNull WheelView wheelViewProvince) {
    this.rootView = rootView;
    this.areaPopBtnConfirm = areaPopBtnConfirm;
    this.areaPopImgClose = areaPopImgClose;
    this.wheelViewArea = wheelViewArea;
    this.wheelViewCity = wheelViewCity;
    this.wheelViewProvince = wheelViewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not made into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pop_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAreaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run confirm, close, area, city and then province, so province is searched for
    // last even though it sits third in the field list. If city is absent, the message names
    // wheel_view_city, and province is never checked.
    missingId: {
      id = R.id.area_pop_btn_confirm;
      TextView areaPopBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (areaPopBtnConfirm == null) {
        break missingId;
      }

      id = R.id.area_pop_img_close;
      ImageView areaPopImgClose = ViewBindings.findChildViewById(rootView, id);
      if (areaPopImgClose == null) {
        break missingId;
      }

      id = R.id.wheel_view_area;
      // The result is assigned to a WheelView without a cast. A view with this id that is not a
      // WheelView would fail at this assignment with ClassCastException.
      WheelView wheelViewArea = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewArea == null) {
        break missingId;
      }

      id = R.id.wheel_view_city;
      WheelView wheelViewCity = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewCity == null) {
        break missingId;
      }

      id = R.id.wheel_view_province;
      WheelView wheelViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewProvince == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopAreaBinding((LinearLayout) rootView, areaPopBtnConfirm, areaPopImgClose,
          wheelViewArea, wheelViewCity, wheelViewProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
