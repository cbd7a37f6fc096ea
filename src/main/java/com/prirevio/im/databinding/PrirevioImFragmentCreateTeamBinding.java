/*
 * Binds the create-team fragment layout, whose root is a LinearLayout, to six typed views. These
 * are two RecyclerViews, a FragmentContainerView, a close ImageView, a search bar and a
 * MaterialTextView. The inflate methods create the tree and delegate to bind, which checks each id
 * in turn and throws on the first one missing. Only a full match produces a binding, and its final
 * fields always refer to the views from that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.im.R;

public final class PrirevioImFragmentCreateTeamBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView enterpriseRecyclerView;

  /**
   * Holds the container view only; this binding places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UIKitSearchBar searchBar;

  @NonNull
  public final RecyclerView selectUserRecyclerView;

  @NonNull
  public final MaterialTextView startCreate;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so every argument is
   * non-null.
   */
  private PrirevioImFragmentCreateTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView enterpriseRecyclerView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivClose,
      @NonNull UIKitSearchBar searchBar, @NonNull RecyclerView selectUserRecyclerView,
      @NonNull MaterialTextView startCreate) {
    this.rootView = rootView;
    this.enterpriseRecyclerView = enterpriseRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.searchBar = searchBar;
    this.selectUserRecyclerView = selectUserRecyclerView;
    this.startCreate = startCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static PrirevioImFragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView below is called on it.
   */
  @NonNull
  public static PrirevioImFragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root, not parent. bind then casts and
    // searches the correct view, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.prirevio_im_fragment_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout, or the final cast throws ClassCastException. Its
   * descendants must carry all six ids.
   */
  @NonNull
  public static PrirevioImFragmentCreateTeamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id records the lookup in progress, so the code after the block can report the missing view
    // by name.
    missingId: {
      id = R.id.enterprise_recycler_view;
      RecyclerView enterpriseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.select_user_recycler_view;
      RecyclerView selectUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_create;
      // The view with id start_create must be a MaterialTextView; a view of another class throws
      // ClassCastException here rather than the missing-view error.
      MaterialTextView startCreate = ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      // Only reached when all six views were found.
      return new PrirevioImFragmentCreateTeamBinding((LinearLayout) rootView, enterpriseRecyclerView,
          fragmentContainer, ivClose, searchBar, selectUserRecyclerView, startCreate);
    }
    // Example: if enterprise_recycler_view is found but fragment_container is not, id holds
    // R.id.fragment_container. The message then ends in id/fragment_container, and the four later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
