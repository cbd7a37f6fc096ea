/*
 * Maps the fragment_address_list layout onto three fields: a RecyclerView, a UIKitSearchBar and a
 * bare View under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks
 * each id in turn and either returns the binding or throws, naming the absent view.
 */
package com.prirevio.hy.databinding;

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
import com.prirevio.hy.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView organUserRecyclerView;

  @NonNull
  public final UIKitSearchBar searchBar;

  @NonNull
  public final View statusView;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private FragmentAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView organUserRecyclerView, @NonNull UIKitSearchBar searchBar,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.organUserRecyclerView = organUserRecyclerView;
    this.searchBar = searchBar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    // The root is added to parent only when attachToParent is true, and in that case a null parent
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is organ_user_recycler_view, search_bar, status_view; if the list is
    // missing but the search bar is present, the thrown message ends with
    // id/organ_user_recycler_view.
    missingId: {
      id = R.id.organ_user_recycler_view;
      RecyclerView organUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (organUserRecyclerView == null) {
        break missingId;
      }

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

      return new FragmentAddressListBinding((LinearLayout) rootView, organUserRecyclerView,
          searchBar, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
