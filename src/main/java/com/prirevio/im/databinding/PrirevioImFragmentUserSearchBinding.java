/*
 * Binds the user search layout, a LinearLayout containing a UIKitSearchBar and a RecyclerView. The
 * inflate overloads produce the view tree and delegate to bind. bind looks up search_bar and then
 * user_search_recyclerview, and builds the binding only if both are present.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.im.R;

/**
 * 人员查询
 */
public final class PrirevioImFragmentUserSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child view fields, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitSearchBar searchBar;

  @NonNull
  public final RecyclerView userSearchRecyclerview;

  private PrirevioImFragmentUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitSearchBar searchBar, @NonNull RecyclerView userSearchRecyclerview) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.userSearchRecyclerview = userSearchRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImFragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_fragment_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place that validates the tree, so inflate and outside callers get the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentUserSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With both views missing, the search_bar check breaks first, so only search_bar is named in
    // the error.
    missingId: {
      id = R.id.search_bar;
      UIKitSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.user_search_recyclerview;
      RecyclerView userSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userSearchRecyclerview == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a tree with the same ids but another root type fails
      // with ClassCastException rather than the missing-view error.
      return new PrirevioImFragmentUserSearchBinding((LinearLayout) rootView, searchBar,
          userSearchRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
