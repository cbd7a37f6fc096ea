/*
 * Exposes the fragment_home_notice layout, a LinearLayout root holding a ViewsFlipper and an
 * ImageView, through two final fields. inflate produces the tree, and bind finds both children
 * before the private constructor stores them. A binding therefore exists only when both views were
 * found.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.ViewsFlipper;

public final class FragmentHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewsFlipper flipperNotice;

  @NonNull
  public final ImageView ivMore;

  private FragmentHomeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewsFlipper flipperNotice, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.flipperNotice = flipperNotice;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, the root is detached and has no parent layout params, so the
    // caller must add getRoot() to its container.
    View root = inflater.inflate(R.layout.fragment_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The ids here are camelCase, so field names equal the resource entries. A missing view is
    // reported as, for example, "com.prirevio.hy:id/ivMore".
    missingId: {
      id = R.id.flipperNotice;
      ViewsFlipper flipperNotice = ViewBindings.findChildViewById(rootView, id);
      if (flipperNotice == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // flipperNotice is looked up before ivMore, so when both are absent only flipperNotice is
      // named; the root must be a LinearLayout for this cast to succeed.
      return new FragmentHomeNoticeBinding((LinearLayout) rootView, flipperNotice, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
