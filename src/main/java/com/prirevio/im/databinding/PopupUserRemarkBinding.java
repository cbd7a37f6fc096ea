/*
 * Binds a ConstraintLayout-rooted layout with six required children, stored as final fields: an
 * EditText, two plain Views and three TextViews. Inflate creates the tree from its layout resource
 * and hands it to bind. Bind is the only route to the private constructor, so each instance has
 * every field set.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

public final class PopupUserRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View lineHor;

  @NonNull
  public final View lineVer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupUserRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull View lineHor, @NonNull View lineVer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.lineHor = lineHor;
    this.lineVer = lineVer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes are dropped and the caller supplies
    // LayoutParams when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_user_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The six lookups run in field order. The block ends either in the return, which needs all six
    // found, or in a break that leaves id at the failing lookup. For example, id is R.id.tv_cancel
    // if et_remark, line_hor and line_ver were found first.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.line_hor;
      // lineHor and lineVer are typed as plain View, so any view class with these ids is accepted;
      // only etRemark and the TextViews are cast to narrower types.
      View lineHor = ViewBindings.findChildViewById(rootView, id);
      if (lineHor == null) {
        break missingId;
      }

      id = R.id.line_ver;
      View lineVer = ViewBindings.findChildViewById(rootView, id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupUserRemarkBinding((ConstraintLayout) rootView, etRemark, lineHor, lineVer,
          tvCancel, tvConfirm, tvTitle);
    }
    // Resolves the failing id to its resource name, which is then joined onto the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
