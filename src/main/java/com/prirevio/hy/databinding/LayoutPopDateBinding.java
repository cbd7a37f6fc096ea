/*
 * Wraps the date popup built from layout_pop_date: a confirm TextView, a close ImageView, a date
 * TextView and three WheelView children below a LinearLayout root. inflate builds the tree and
 * hands its root to bind, which looks up the six views in a fixed order. It returns a binding only
 * when every one is found, otherwise it throws with the first missing id.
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

public final class LayoutPopDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datePopBtnConfirm;

  @NonNull
  public final ImageView datePopImgClose;

  /**
   * This TextView is separate from the confirm TextView and is found by its own id,
   * date_pop_text_date.
   */
  @NonNull
  public final TextView datePopTextDate;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  private LayoutPopDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datePopBtnConfirm, @NonNull ImageView datePopImgClose,
      @NonNull TextView datePopTextDate, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewMonth, @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.datePopBtnConfirm = datePopBtnConfirm;
    this.datePopImgClose = datePopImgClose;
    this.datePopTextDate = datePopTextDate;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pop_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopDateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run confirm, close, text_date, day, month and then year. The wheels are searched
    // in day, month, year order, not in the year, month, day order a date reads in. If
    // wheel_view_month is absent, the message names it, and wheel_view_year is never searched for.
    missingId: {
      id = R.id.date_pop_btn_confirm;
      TextView datePopBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (datePopBtnConfirm == null) {
        break missingId;
      }

      id = R.id.date_pop_img_close;
      ImageView datePopImgClose = ViewBindings.findChildViewById(rootView, id);
      if (datePopImgClose == null) {
        break missingId;
      }

      id = R.id.date_pop_text_date;
      TextView datePopTextDate = ViewBindings.findChildViewById(rootView, id);
      if (datePopTextDate == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      // The result is assigned to a WheelView without a cast. A view with this id of another type
      // would fail here with ClassCastException.
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new LayoutPopDateBinding((LinearLayout) rootView, datePopBtnConfirm, datePopImgClose,
          datePopTextDate, wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    // getResourceName converts the id into its resource name, so the message names the view rather
    // than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
