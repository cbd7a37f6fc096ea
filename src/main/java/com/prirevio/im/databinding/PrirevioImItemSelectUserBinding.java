/*
 * Wraps the select-user item layout, a ConstraintLayout root with a check box, a round image view
 * and a name text view, exposed as public final fields. Either inflate overload produces the view
 * tree and defers to bind, the single place that checks the children and constructs the binding.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class PrirevioImItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view reference is fixed at construction and never null, since bind refuses to
   * build an instance with any child missing.
   */
  @NonNull
  public final CheckBox prirevioImSelectUserCheckbox;

  @NonNull
  public final UIKitRoundImageView prirevioImUserAvatar;

  @NonNull
  public final TextView prirevioImUserName;

  private PrirevioImItemSelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox prirevioImSelectUserCheckbox,
      @NonNull UIKitRoundImageView prirevioImUserAvatar, @NonNull TextView prirevioImUserName) {
    this.rootView = rootView;
    this.prirevioImSelectUserCheckbox = prirevioImSelectUserCheckbox;
    this.prirevioImUserAvatar = prirevioImUserAvatar;
    this.prirevioImUserName = prirevioImUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually gives the same tree as letting the inflater
    // attach, but keeps the layout's own root rather than the parent as the view to bind.
    View root = inflater.inflate(R.layout.prirevio_im_item_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemSelectUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The check box is looked up first, so if several children are missing it is the one named;
      // reordering these blocks changes which ID the error reports.
      id = R.id.prirevio_im_select_user_checkbox;
      CheckBox prirevioImSelectUserCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (prirevioImSelectUserCheckbox == null) {
        break missingId;
      }

      id = R.id.prirevio_im_user_avatar;
      UIKitRoundImageView prirevioImUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (prirevioImUserAvatar == null) {
        break missingId;
      }

      id = R.id.prirevio_im_user_name;
      TextView prirevioImUserName = ViewBindings.findChildViewById(rootView, id);
      if (prirevioImUserName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a root of that type; a different root
      // with the right children still fails, with a ClassCastException.
      return new PrirevioImItemSelectUserBinding((ConstraintLayout) rootView, prirevioImSelectUserCheckbox,
          prirevioImUserAvatar, prirevioImUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
