/*
 * Holds typed references into the layout_adapter_item_enterprise_list view tree: the LinearLayout
 * root and seven descendants, three of them ImageViews. Callers get a binding either from an
 * inflate overload, which builds the tree, or from bind on a tree they already have. Both paths
 * end in bind's ID lookups, and the private constructor only stores what those lookups found.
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
import com.prirevio.hy.wigget.RoundImageView;

public final class LayoutAdapterItemEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemEnterpriseAuthState;

  @NonNull
  public final ImageView itemEnterpriseCheckIcon;

  @NonNull
  public final TextView itemEnterpriseCheckState;

  @NonNull
  public final RoundImageView itemEnterpriseIcon;

  @NonNull
  public final TextView itemEnterpriseName;

  @NonNull
  public final ImageView itemEnterpriseNext;

  /**
   * Looked up last, by item_layout_enterprise_check; a nested LinearLayout, not the root.
   */
  @NonNull
  public final LinearLayout itemLayoutEnterpriseCheck;

  private LayoutAdapterItemEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemEnterpriseAuthState, @NonNull ImageView itemEnterpriseCheckIcon,
      @NonNull TextView itemEnterpriseCheckState, @NonNull RoundImageView itemEnterpriseIcon,
      @NonNull TextView itemEnterpriseName, @NonNull ImageView itemEnterpriseNext,
      @NonNull LinearLayout itemLayoutEnterpriseCheck) {
    this.rootView = rootView;
    this.itemEnterpriseAuthState = itemEnterpriseAuthState;
    this.itemEnterpriseCheckIcon = itemEnterpriseCheckIcon;
    this.itemEnterpriseCheckState = itemEnterpriseCheckState;
    this.itemEnterpriseIcon = itemEnterpriseIcon;
    this.itemEnterpriseName = itemEnterpriseName;
    this.itemEnterpriseNext = itemEnterpriseNext;
    this.itemLayoutEnterpriseCheck = itemLayoutEnterpriseCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and the
    // optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.layout_adapter_item_enterprise_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseListBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name. For example, if item_enterprise_check_icon is
    // absent, the break leaves id at R.id.item_enterprise_check_icon, so the message names that
    // view and the five later lookups never run.
    missingId: {
      id = R.id.item_enterprise_auth_state;
      ImageView itemEnterpriseAuthState = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseAuthState == null) {
        break missingId;
      }

      id = R.id.item_enterprise_check_icon;
      ImageView itemEnterpriseCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseCheckIcon == null) {
        break missingId;
      }

      id = R.id.item_enterprise_check_state;
      TextView itemEnterpriseCheckState = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseCheckState == null) {
        break missingId;
      }

      id = R.id.item_enterprise_icon;
      RoundImageView itemEnterpriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseIcon == null) {
        break missingId;
      }

      id = R.id.item_enterprise_name;
      TextView itemEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseName == null) {
        break missingId;
      }

      id = R.id.item_enterprise_next;
      ImageView itemEnterpriseNext = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseNext == null) {
        break missingId;
      }

      id = R.id.item_layout_enterprise_check;
      LinearLayout itemLayoutEnterpriseCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutEnterpriseCheck == null) {
        break missingId;
      }

      // A root that is not a LinearLayout can pass every lookup and still fail at this cast with
      // ClassCastException.
      return new LayoutAdapterItemEnterpriseListBinding((LinearLayout) rootView,
          itemEnterpriseAuthState, itemEnterpriseCheckIcon, itemEnterpriseCheckState,
          itemEnterpriseIcon, itemEnterpriseName, itemEnterpriseNext, itemLayoutEnterpriseCheck);
    }
    // Turns the numeric id into a package:type/entry name, so the error names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
