/*
 * Wraps an inflated layout whose LinearLayout root holds a TextView, an ImageView inside a nested
 * LinearLayout, a MaterialButton and a plain View. Callers get an instance from either inflate
 * overload or from bind on an existing view. Both inflate paths end in bind, which finds each
 * child by id once and stores it in a final field, so later access needs no lookups.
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

import com.google.android.material.button.MaterialButton;
import com.prirevio.hy.R;

public final class FragmentMyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final MaterialButton saveQrcode;

  @NonNull
  public final View statusView;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentMyCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout layoutQrcode,
      @NonNull MaterialButton saveQrcode, @NonNull View statusView) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.ivQrcode = ivQrcode;
    this.layoutQrcode = layoutQrcode;
    this.saveQrcode = saveQrcode;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens once, in addView below; passing
    // parent still lets it build layout params for the root. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCompanyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.save_qrcode;
      MaterialButton saveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcode == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, for example
      // when bind is handed some other view.
      return new FragmentMyCompanyBinding((LinearLayout) rootView, companyName, ivQrcode,
          layoutQrcode, saveQrcode, statusView);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact id that
    // was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
