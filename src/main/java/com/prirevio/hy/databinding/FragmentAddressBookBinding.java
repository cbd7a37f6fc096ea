/*
 * Exposes the fragment_address_book layout: a LinearLayout root containing a FrameLayout
 * container, a UIKitSearchBar and a plain View. Its inflate overloads create the tree and call
 * bind. bind resolves the three ids in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.hy.R;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contactsFragmentContainer;

  @NonNull
  public final UIKitSearchBar searchBar;

  /**
   * Typed as plain View, so the status_view element may be any view class and the lookup needs no
   * narrower type.
   */
  @NonNull
  public final View statusView;

  private FragmentAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contactsFragmentContainer, @NonNull UIKitSearchBar searchBar,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.contactsFragmentContainer = contactsFragmentContainer;
    this.searchBar = searchBar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root is
    // created detached and the caller must add getRoot() to a hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts_fragment_container;
      FrameLayout contactsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsFragmentContainer == null) {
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

      return new FragmentAddressBookBinding((LinearLayout) rootView, contactsFragmentContainer,
          searchBar, statusView);
    }
    // getResourceName turns the int id into its resource name, so a missing search_bar reads as
    // id/search_bar rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
