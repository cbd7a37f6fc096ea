/*
 * Wraps the account-cancel popup built from layout_pop_account_cancel. inflate builds the tree and
 * hands its root to bind. bind looks up six views below the LinearLayout root, five TextViews and
 * one nested LinearLayout, and builds the binding only when every one is present. The fields are
 * final and set once, so a caller reads them directly after inflate or bind.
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

import com.prirevio.hy.R;

public final class LayoutPopAccountCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCancelPopCancel;

  @NonNull
  public final TextView accountCancelPopContent;

  @NonNull
  public final TextView accountCancelPopIKnow;

  @NonNull
  public final TextView accountCancelPopSure;

  @NonNull
  public final TextView accountCancelPopTitle;

  /**
   * This is a LinearLayout nested below the root, distinct from getRoot.
   */
  @NonNull
  public final LinearLayout canCancelLayout;

  private LayoutPopAccountCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCancelPopCancel, @NonNull TextView accountCancelPopContent,
      @NonNull TextView accountCancelPopIKnow, @NonNull TextView accountCancelPopSure,
      @NonNull TextView accountCancelPopTitle, @NonNull LinearLayout canCancelLayout) {
    this.rootView = rootView;
    this.accountCancelPopCancel = accountCancelPopCancel;
    this.accountCancelPopContent = accountCancelPopContent;
    this.accountCancelPopIKnow = accountCancelPopIKnow;
    this.accountCancelPopSure = accountCancelPopSure;
    this.accountCancelPopTitle = accountCancelPopTitle;
    this.canCancelLayout = canCancelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied as layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is a separate step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pop_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAccountCancelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel, content, i_know, sure, title and finally can_cancel_layout, and id
    // is overwritten before each one. The first missing view ends the block, and the views after
    // it are not searched. For example, if the first three are found but account_cancel_pop_sure
    // is absent, the message names account_cancel_pop_sure and title is never looked up.
    missingId: {
      id = R.id.account_cancel_pop_cancel;
      TextView accountCancelPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelPopCancel == null) {
        break missingId;
      }

      id = R.id.account_cancel_pop_content;
      TextView accountCancelPopContent = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelPopContent == null) {
        break missingId;
      }

      id = R.id.account_cancel_pop_i_know;
      TextView accountCancelPopIKnow = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelPopIKnow == null) {
        break missingId;
      }

      id = R.id.account_cancel_pop_sure;
      TextView accountCancelPopSure = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelPopSure == null) {
        break missingId;
      }

      id = R.id.account_cancel_pop_title;
      TextView accountCancelPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelPopTitle == null) {
        break missingId;
      }

      id = R.id.can_cancel_layout;
      LinearLayout canCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (canCancelLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here after all
      // six lookups have succeeded.
      return new LayoutPopAccountCancelBinding((LinearLayout) rootView, accountCancelPopCancel,
          accountCancelPopContent, accountCancelPopIKnow, accountCancelPopSure,
          accountCancelPopTitle, canCancelLayout);
    }
    // getResourceName turns the integer id into its resource name, so the exception text names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
