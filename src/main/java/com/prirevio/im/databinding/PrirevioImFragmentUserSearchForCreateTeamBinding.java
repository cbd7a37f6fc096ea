/*
 * Binds the user search for create team layout: a FragmentContainerView, a close ImageView, a
 * UIKitSearchBar and a MaterialTextView under a LinearLayout root. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the four ids in a fixed order and leaves
 * through the labeled block on the first null; otherwise it hands all four views to the private
 * constructor. The fields are final and set once, so the binding mirrors one tree for its
 * lifetime.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.im.R;

/**
 * Holds the views of prirevio_im_fragment_user_search_for_create_team. This combines the close and
 * confirm controls of the selector layouts with a search bar. All four references are non-null
 * after bind.
 */
public final class PrirevioImFragmentUserSearchForCreateTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UIKitSearchBar searchBar;

  @NonNull
  public final MaterialTextView searchComplete;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private PrirevioImFragmentUserSearchForCreateTeamBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivClose,
      @NonNull UIKitSearchBar searchBar, @NonNull MaterialTextView searchComplete) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.searchBar = searchBar;
    this.searchComplete = searchComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentUserSearchForCreateTeamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImFragmentUserSearchForCreateTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching happens only through the addView call
    // below, driven by attachToParent.
    View root = inflater.inflate(R.layout.prirevio_im_fragment_user_search_for_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentUserSearchForCreateTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if fragment_container, iv_close and search_bar resolve but search_complete does
    // not, id ends as R.id.search_complete and the exception names it; the views already found in
    // that call are discarded.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.search_bar;
      UIKitSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_complete;
      MaterialTextView searchComplete = ViewBindings.findChildViewById(rootView, id);
      if (searchComplete == null) {
        break missingId;
      }

      return new PrirevioImFragmentUserSearchForCreateTeamBinding((LinearLayout) rootView,
          fragmentContainer, ivClose, searchBar, searchComplete);
    }
    // Runs only after a break from the block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
