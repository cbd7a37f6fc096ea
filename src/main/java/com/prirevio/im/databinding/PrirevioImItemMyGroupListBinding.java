/*
 * Binds one entry of the prirevio_im_item_my_group_list layout, a divider, a round head image and
 * a name text, to typed fields. inflate builds the view tree and hands its root to bind. bind
 * finds the three children in a fixed order and builds the binding only when all are present, so
 * an incomplete layout fails at bind time instead of later when the fields are used.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

/**
 * Binds prirevio_im_item_my_group_list. divider, nivHead and tvName are all required, so bind throws
 * on the first one absent.
 */
public final class PrirevioImItemMyGroupListBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind's cast requires the passed root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the UIKit divider view; a different class under R.id.divider makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final UIKitDividerView divider;

  @NonNull
  public final UIKitRoundImageView nivHead;

  @NonNull
  public final TextView tvName;

  private PrirevioImItemMyGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitDividerView divider, @NonNull UIKitRoundImageView nivHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.nivHead = nivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemMyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. The conditional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.prirevio_im_item_my_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemMyGroupListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups run divider, nivHead, tvName. If nivHead and tvName are both missing, id holds
      // R.id.nivHead at the break, so only nivHead is reported.
      id = R.id.divider;
      UIKitDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nivHead;
      UIKitRoundImageView nivHead = ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three references are non-null at this point.
      return new PrirevioImItemMyGroupListBinding((LinearLayout) rootView, divider, nivHead, tvName);
    }
    // Resolves the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
