/*
 * Binds the item_app_sort layout, which has a UIKitRoundImageView icon and a name TextView inside
 * a LinearLayout root. inflate builds the views detached and passes the root to bind. bind checks
 * the icon, then the name, and throws with the ID of the first one it cannot find.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.hy.R;

public final class ItemAppSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitRoundImageView itemAppIcon;

  @NonNull
  public final TextView itemAppName;

  private ItemAppSortBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitRoundImageView itemAppIcon, @NonNull TextView itemAppName) {
    this.rootView = rootView;
    this.itemAppIcon = itemAppIcon;
    this.itemAppName = itemAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below, and that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the local variable, so a view with this ID but
      // another class would fail with ClassCastException rather than return null.
      id = R.id.item_app_icon;
      UIKitRoundImageView itemAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAppIcon == null) {
        break missingId;
      }

      id = R.id.item_app_name;
      TextView itemAppName = ViewBindings.findChildViewById(rootView, id);
      if (itemAppName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemAppSortBinding((LinearLayout) rootView, itemAppIcon, itemAppName);
    }
    // The name comes from the resources of the root's context, so it matches the package the
    // layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
