/*
 * Binds the two TextViews of the activity_sacn_login layout under a RelativeLayout root. It uses
 * the same path as the other bindings: inflate builds the tree detached, and bind finds
 * scan_login_to_cancel and then scan_login_to_pc. The instance is created only when both views
 * exist.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivitySacnLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scanLoginToCancel;

  @NonNull
  public final TextView scanLoginToPc;

  private ActivitySacnLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView scanLoginToCancel, @NonNull TextView scanLoginToPc) {
    this.rootView = rootView;
    this.scanLoginToCancel = scanLoginToCancel;
    this.scanLoginToPc = scanLoginToPc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySacnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root, for example as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySacnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_sacn_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySacnLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scan_login_to_cancel;
      TextView scanLoginToCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginToCancel == null) {
        break missingId;
      }

      id = R.id.scan_login_to_pc;
      TextView scanLoginToPc = ViewBindings.findChildViewById(rootView, id);
      if (scanLoginToPc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ActivitySacnLoginBinding((RelativeLayout) rootView, scanLoginToCancel,
          scanLoginToPc);
    }
    // Reached only by a break, with id left at the first view not found. If scan_login_to_cancel
    // exists but scan_login_to_pc does not, the message names scan_login_to_pc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
