/*
 * Binds the item_select_user_child layout, a ConstraintLayout holding a round logo image, a
 * selection image, a line view and a name label, to typed final fields. inflate builds the tree
 * and delegates to bind. bind finds the four children in a fixed order and throws on the first one
 * that is absent, so a returned binding always holds non-null views.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class ItemSelectUserChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIKitRoundImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemSelectUserChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIKitRoundImageView ivLogo, @NonNull ImageView ivSelect, @NonNull View line,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the returned view is the item root rather than parent. It
    // is added by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_user_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserChildBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and lands on the throw with id still set to the failed lookup.
    // For example, if iv_select is absent but iv_logo exists, the message names iv_select.
    missingId: {
      id = R.id.iv_logo;
      UIKitRoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all four children were already found.
      return new ItemSelectUserChildBinding((ConstraintLayout) rootView, ivLogo, ivSelect, line,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
