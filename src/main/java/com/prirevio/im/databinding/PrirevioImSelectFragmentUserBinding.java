/*
 * Binds a FrameLayout-rooted layout holding one RecyclerView and exposes that view as a typed
 * field. Both inflate overloads end in bind. bind finds user_group_recyclerview below the root and
 * either returns a new instance or throws with that id in the message.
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

/**
 * Binding for prirevio_im_select_fragment_user. bind throws when user_group_recyclerview is absent,
 * so userGroupRecyclerview is never null on an instance.
 */
public final class PrirevioImSelectFragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView userGroupRecyclerview;

  /**
   * Only bind constructs instances, so both references are set once and never change.
   */
  private PrirevioImSelectFragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView userGroupRecyclerview) {
    this.rootView = rootView;
    this.userGroupRecyclerview = userGroupRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImSelectFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImSelectFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's LayoutParams come from it. Attaching is done separately
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.prirevio_im_select_fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImSelectFragmentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from bind names
      // user_group_recyclerview.
      id = R.id.user_group_recyclerview;
      RecyclerView userGroupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userGroupRecyclerview == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new PrirevioImSelectFragmentUserBinding((FrameLayout) rootView, userGroupRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
