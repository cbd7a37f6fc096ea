/*
 * Wraps the layout_pop_tips layout so its title, content, cancel, confirm and close views are held
 * in typed fields of one object. Either inflate overload builds the tree and hands its root to
 * bind, which looks up all five children once and either returns a fully filled binding or throws.
 * The binding keeps no other state; calling bind twice on one tree gives two objects that point at
 * the same views.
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

public final class LayoutPopTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsPopCancel;

  @NonNull
  public final ImageView tipsPopClose;

  @NonNull
  public final TextView tipsPopContent;

  @NonNull
  public final TextView tipsPopSure;

  @NonNull
  public final TextView tipsPopTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private LayoutPopTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsPopCancel,
      @NonNull ImageView tipsPopClose, @NonNull TextView tipsPopContent,
      @NonNull TextView tipsPopSure, @NonNull TextView tipsPopTitle) {
    this.rootView = rootView;
    this.tipsPopCancel = tipsPopCancel;
    this.tipsPopClose = tipsPopClose;
    this.tipsPopContent = tipsPopContent;
    this.tipsPopSure = tipsPopSure;
    this.tipsPopTitle = tipsPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done below by addView, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.layout_pop_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopTipsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tips_pop_cancel;
      // The order of these five lookups decides which ID is reported when several views are
      // absent.
      TextView tipsPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopCancel == null) {
        break missingId;
      }

      id = R.id.tips_pop_close;
      ImageView tipsPopClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopClose == null) {
        break missingId;
      }

      id = R.id.tips_pop_content;
      TextView tipsPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopContent == null) {
        break missingId;
      }

      id = R.id.tips_pop_sure;
      TextView tipsPopSure = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopSure == null) {
        break missingId;
      }

      id = R.id.tips_pop_title;
      TextView tipsPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopTitle == null) {
        break missingId;
      }

      return new LayoutPopTipsBinding((LinearLayout) rootView, tipsPopCancel, tipsPopClose,
          tipsPopContent, tipsPopSure, tipsPopTitle);
    }
    // Example: if both tips_pop_content and tips_pop_title are missing, the content check breaks
    // first, so the message ends in id/tips_pop_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
