/*
 * Binds the single fragment container of a layout whose root is a FrameLayout. inflate creates the
 * tree and passes the root to bind. bind looks the container up and throws with its resource name
 * if it is absent.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

/**
 * Holds the single fragment container of layout prirevio_im_activity_share_link, whose root is a
 * FrameLayout.
 */
public final class PrirevioImActivityShareLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FragmentContainerView, so fragment transactions can target its id; bind casts the lookup
   * result to this class.
   */
  @NonNull
  public final FragmentContainerView selectContactFragmentContainer;

  private PrirevioImActivityShareLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView selectContactFragmentContainer) {
    this.rootView = rootView;
    this.selectContactFragmentContainer = selectContactFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImActivityShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static PrirevioImActivityShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_activity_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, id can only be R.id.select_contact_fragment_container when the exception
   * is built.
   */
  @NonNull
  public static PrirevioImActivityShareLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_contact_fragment_container;
      FragmentContainerView selectContactFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContactFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new PrirevioImActivityShareLinkBinding((FrameLayout) rootView,
          selectContactFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
