/*
 * Binds the eight child views of the activity_edit_phone_old layout to public final fields, with a
 * private LinearLayout root returned by getRoot. Both inflate paths finish in bind, which checks
 * the ids one by one in declaration order. It throws on the first id it cannot find and names it
 * by its resource name. An instance therefore exists only when all eight views were found.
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

public final class ActivityEditPhoneOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final RoundImageView rivImageCode;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityEditPhoneOldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etImageCode, @NonNull EditText etSmsCode,
      @NonNull LinearLayout llImageCode, @NonNull LinearLayout llSmsCode,
      @NonNull RoundImageView rivImageCode, @NonNull TextView tvChange,
      @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etImageCode = etImageCode;
    this.etSmsCode = etSmsCode;
    this.llImageCode = llImageCode;
    this.llSmsCode = llSmsCode;
    this.rivImageCode = rivImageCode;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root with no parent.
   */
  @NonNull
  public static ActivityEditPhoneOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root view and not parent;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_phone_old, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this first lookup fails, id already holds R.id.etImageCode and the throw below names
      // it.
      id = R.id.etImageCode;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.llImageCode;
      LinearLayout llImageCode = ViewBindings.findChildViewById(rootView, id);
      if (llImageCode == null) {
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

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException
      // replaces the missing-view error.
      return new ActivityEditPhoneOldBinding((LinearLayout) rootView, etImageCode, etSmsCode,
          llImageCode, llSmsCode, rivImageCode, tvChange, tvGetCode, tvPhone);
    }
    // Runs only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
