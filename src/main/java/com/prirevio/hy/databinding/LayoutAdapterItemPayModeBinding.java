/*
 * Gives typed access to the layout_adapter_item_pay_mode view tree: a LinearLayout root, two
 * ImageViews and two TextViews. Both inflate overloads create the tree and defer to bind, which
 * finds the four children by ID and builds the binding through the private constructor.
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

public final class LayoutAdapterItemPayModeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterItemPayModeCb;

  @NonNull
  public final TextView adapterItemPayModeLine;

  @NonNull
  public final ImageView adapterItemPayModeLogo;

  @NonNull
  public final TextView adapterItemPayModeName;

  private LayoutAdapterItemPayModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterItemPayModeCb, @NonNull TextView adapterItemPayModeLine,
      @NonNull ImageView adapterItemPayModeLogo, @NonNull TextView adapterItemPayModeName) {
    this.rootView = rootView;
    this.adapterItemPayModeCb = adapterItemPayModeCb;
    this.adapterItemPayModeLine = adapterItemPayModeLine;
    this.adapterItemPayModeLogo = adapterItemPayModeLogo;
    this.adapterItemPayModeName = adapterItemPayModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.layout_adapter_item_pay_mode, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemPayModeBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    // For example, if only adapter_item_pay_mode_logo is missing, the cb and line lookups succeed,
    // the third breaks with id set to R.id.adapter_item_pay_mode_logo, and name is never looked
    // up.
    missingId: {
      id = R.id.adapter_item_pay_mode_cb;
      ImageView adapterItemPayModeCb = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemPayModeCb == null) {
        break missingId;
      }

      id = R.id.adapter_item_pay_mode_line;
      TextView adapterItemPayModeLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemPayModeLine == null) {
        break missingId;
      }

      id = R.id.adapter_item_pay_mode_logo;
      ImageView adapterItemPayModeLogo = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemPayModeLogo == null) {
        break missingId;
      }

      id = R.id.adapter_item_pay_mode_name;
      TextView adapterItemPayModeName = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemPayModeName == null) {
        break missingId;
      }

      return new LayoutAdapterItemPayModeBinding((LinearLayout) rootView, adapterItemPayModeCb,
          adapterItemPayModeLine, adapterItemPayModeLogo, adapterItemPayModeName);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
