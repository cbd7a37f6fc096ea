/*
 * Turns an inflated view tree into an object whose root and six child fields are typed and
 * non-null. Inflate creates the tree from its layout resource and passes it to bind. Bind looks
 * each child up by id in field order and either calls the private constructor or throws, naming
 * the first id not found. The root is cast to CoordinatorLayout, so bind fails with
 * ClassCastException on a tree with a different root type.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirevio.im.R;

/**
 * Binding for prirevio_im_activity_main: a CoordinatorLayout root with an AppBarLayout, a TabLayout,
 * a ViewPager, a status view and two labels. All six are required.
 */
public final class PrirevioImActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView gotoMessageListActivity;

  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private PrirevioImActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView gotoMessageListActivity,
      @NonNull View statusView, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gotoMessageListActivity = gotoMessageListActivity;
    this.statusView = statusView;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, leaving the caller to
    // place getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root rather than the
    // parent. Bind needs that root, and attaching happens as a separate step afterwards.
    View root = inflater.inflate(R.layout.prirevio_im_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // AppBarLayout is the generic target type, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goto_message_list_activity;
      TextView gotoMessageListActivity = ViewBindings.findChildViewById(rootView, id);
      if (gotoMessageListActivity == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PrirevioImActivityMainBinding((CoordinatorLayout) rootView, appBarLayout,
          gotoMessageListActivity, statusView, tabs, title, viewPager);
    }
    // This is reached only through a break, so id then holds the one whose lookup returned null.
    // For example, it is R.id.tabs when the app bar, label and status view were found but no tabs
    // view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
