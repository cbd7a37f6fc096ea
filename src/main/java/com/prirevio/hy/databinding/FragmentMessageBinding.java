/*
 * Holds the message screen's views, a UIKitSearchBar, a plain View and a UIKitToolbar, under a
 * LinearLayout root, after checking that each exists in the tree. inflate builds the tree and
 * hands it to bind; bind can also wrap a tree inflated elsewhere. Callers get fixed, non-null
 * fields for the binding's lifetime.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.hy.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitSearchBar searchBar;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitSearchBar searchBar, @NonNull View statusView,
      @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.statusView = statusView;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view separately. The inflated layout, not the
    // parent, is the root that bind receives.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run search bar, status view, then toolbar; the first one absent ends the block with
    // id pointing at it.
    missingId: {
      id = R.id.search_bar;
      UIKitSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, searchBar, statusView,
          uikitToolbar);
    }
    // Converts the int ID to its resource name, so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
