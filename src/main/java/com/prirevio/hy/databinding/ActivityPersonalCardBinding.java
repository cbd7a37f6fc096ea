/*
 * Holds typed references to six views of the activity_personal_card layout: three TextViews, a
 * LinearLayout, an ImageView and a nested RelativeLayout, under a RelativeLayout root. Both
 * inflate overloads inflate that layout and pass it to bind. bind finds each child by ID and
 * returns a binding whose fields never change, or throws naming the first missing view.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivityPersonalCardBinding implements ViewBinding {
  /**
   * This is the root passed to bind, which is a different object from the personalCardSaveBitmap
   * child even though both are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView personalCardCompanyName;

  @NonNull
  public final LinearLayout personalCardLayoutQrcode;

  @NonNull
  public final TextView personalCardName;

  @NonNull
  public final TextView personalCardPosition;

  @NonNull
  public final ImageView personalCardQrcode;

  /**
   * Found by R.id.personal_card_save_bitmap beneath the root, so it cannot be the root itself. It
   * must be a RelativeLayout, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout personalCardSaveBitmap;

  private ActivityPersonalCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView personalCardCompanyName, @NonNull LinearLayout personalCardLayoutQrcode,
      @NonNull TextView personalCardName, @NonNull TextView personalCardPosition,
      @NonNull ImageView personalCardQrcode, @NonNull RelativeLayout personalCardSaveBitmap) {
    this.rootView = rootView;
    this.personalCardCompanyName = personalCardCompanyName;
    this.personalCardLayoutQrcode = personalCardLayoutQrcode;
    this.personalCardName = personalCardName;
    this.personalCardPosition = personalCardPosition;
    this.personalCardQrcode = personalCardQrcode;
    this.personalCardSaveBitmap = personalCardSaveBitmap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. If attachToParent is
    // true, parent must not be null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups follow the written order. If personal_card_name and personal_card_qrcode are both
    // absent, personal_card_name is reported.
    missingId: {
      id = R.id.personal_card_company_name;
      TextView personalCardCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (personalCardCompanyName == null) {
        break missingId;
      }

      id = R.id.personal_card_layout_qrcode;
      LinearLayout personalCardLayoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (personalCardLayoutQrcode == null) {
        break missingId;
      }

      id = R.id.personal_card_name;
      TextView personalCardName = ViewBindings.findChildViewById(rootView, id);
      if (personalCardName == null) {
        break missingId;
      }

      id = R.id.personal_card_position;
      TextView personalCardPosition = ViewBindings.findChildViewById(rootView, id);
      if (personalCardPosition == null) {
        break missingId;
      }

      id = R.id.personal_card_qrcode;
      ImageView personalCardQrcode = ViewBindings.findChildViewById(rootView, id);
      if (personalCardQrcode == null) {
        break missingId;
      }

      id = R.id.personal_card_save_bitmap;
      RelativeLayout personalCardSaveBitmap = ViewBindings.findChildViewById(rootView, id);
      if (personalCardSaveBitmap == null) {
        break missingId;
      }

      // All six children were found. The cast requires the layout's root to be a RelativeLayout,
      // or it throws a ClassCastException.
      return new ActivityPersonalCardBinding((RelativeLayout) rootView, personalCardCompanyName,
          personalCardLayoutQrcode, personalCardName, personalCardPosition, personalCardQrcode,
          personalCardSaveBitmap);
    }
    // Expands the failing numeric ID to its full resource name so that the error points to the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
