/*
 * Binds the user fragment layout, whose FrameLayout root holds one RecyclerView. Unlike the
 * multi-view bindings, bind here needs no labeled block: its single lookup either succeeds and
 * builds the binding or throws at once.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

public final class PrirevioImFragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView organizationUserRecyclerview;

  private PrirevioImFragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView organizationUserRecyclerview) {
    this.rootView = rootView;
    this.organizationUserRecyclerview = organizationUserRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false returns the detached root.
    View root = inflater.inflate(R.layout.prirevio_im_fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentUserBinding bind(@NonNull View rootView) {
    int id = R.id.organization_user_recyclerview;
    RecyclerView organizationUserRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (organizationUserRecyclerview == null) {
      // For a missing organization_user_recyclerview, the message is Missing required view with
      // ID: followed by the id's package:type/entry name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root to be a FrameLayout.
    return new PrirevioImFragmentUserBinding((FrameLayout) rootView, organizationUserRecyclerview);
  }
}
