/*
 * Binds the test layout: a UIKitSearchBar and two TextViews beneath a LinearLayout root. inflate
 * inflates R.layout.prirevio_im_fragment_test and hands the root to bind. bind finds search_bar,
 * test_user_search and test_web_view in that order and throws on the first one that is absent.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.im.R;

/**
 * Holds the views of prirevio_im_fragment_test. searchBar, testUserSearch and testWebView are all
 * required. testWebView is typed TextView, not a web view.
 */
public final class PrirevioImFragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitSearchBar searchBar;

  @NonNull
  public final TextView testUserSearch;

  @NonNull
  public final TextView testWebView;

  private PrirevioImFragmentTestBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitSearchBar searchBar, @NonNull TextView testUserSearch,
      @NonNull TextView testWebView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.testUserSearch = testUserSearch;
    this.testWebView = testWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its concrete LinearLayout type, which narrows the View declared by
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_fragment_test, parent, false);
    // The root is added only when asked; parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All three checks break to the same exit, so adding a view means adding one more id
    // assignment, lookup and null check inside the block, before the constructor call.
    missingId: {
      id = R.id.search_bar;
      UIKitSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.test_user_search;
      TextView testUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (testUserSearch == null) {
        break missingId;
      }

      id = R.id.test_web_view;
      TextView testWebView = ViewBindings.findChildViewById(rootView, id);
      if (testWebView == null) {
        break missingId;
      }

      // The constructor arguments follow the field order; swapping the two TextView arguments
      // would still compile but would bind the wrong views.
      return new PrirevioImFragmentTestBinding((LinearLayout) rootView, searchBar, testUserSearch,
          testWebView);
    }
    // Runs only after a break, with id holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
