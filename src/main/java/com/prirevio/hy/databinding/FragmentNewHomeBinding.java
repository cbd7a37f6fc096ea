/*
 * Binds a layout whose root is a SmartRefreshLayout and holds an AppBarLayout, a collapsing
 * toolbar with a Toolbar, a TextView, two image views, three FragmentContainerViews and a Banner.
 * Each inflate overload inflates the layout and hands it to bind. bind finds every child by id in
 * a fixed order and either returns a binding with all fields set or throws, naming the first
 * missing id. The root is stored twice, as rootView and as refreshLayout, so both refer to the
 * same view.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hl.uikit.UIKitCollapsingToolbarLayout;
import com.hl.uikit.image.UIKitRoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirevio.hy.R;
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * getRoot hands this back typed as SmartRefreshLayout rather than as a plain View.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final UIKitCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final Toolbar homeTitleLayout;

  /**
   * The three FragmentContainerView fields are only containers found by id; nothing in this class
   * places fragments in them.
   */
  @NonNull
  public final FragmentContainerView homeTodoFragmentContainer;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final UIKitRoundImageView ivLogo;

  @NonNull
  public final FragmentContainerView myBusinessFragmentContainer;

  @NonNull
  public final FragmentContainerView noticeFragmentContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor takes a raw Banner and assigns it here; Java does not check type arguments at
   * runtime, so any Banner found under top_banner is accepted.
   */
  @NonNull
  public final Banner<com.prirevio.hy.app.main.network.bean.BannerData, com.prirevio.hy.app.main.main.newhome.banner.CommonBannerAdapter> topBanner;

  /**
   * When called from bind, rootView and refreshLayout arrive as the same instance.
   */
  private FragmentNewHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull UIKitCollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView homeTitle, @NonNull Toolbar homeTitleLayout,
      @NonNull FragmentContainerView homeTodoFragmentContainer, @NonNull ImageView ivHomeMenu,
      @NonNull UIKitRoundImageView ivLogo, @NonNull FragmentContainerView myBusinessFragmentContainer,
      @NonNull FragmentContainerView noticeFragmentContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.homeTitle = homeTitle;
    this.homeTitleLayout = homeTitleLayout;
    this.homeTodoFragmentContainer = homeTodoFragmentContainer;
    this.ivHomeMenu = ivHomeMenu;
    this.ivLogo = ivLogo;
    this.myBusinessFragmentContainer = myBusinessFragmentContainer;
    this.noticeFragmentContainer = noticeFragmentContainer;
    this.refreshLayout = refreshLayout;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off even when attachToParent is true, then added by hand;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      UIKitCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_title_layout;
      Toolbar homeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleLayout == null) {
        break missingId;
      }

      id = R.id.home_todo_fragment_container;
      FragmentContainerView homeTodoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTodoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_menu;
      ImageView ivHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMenu == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      UIKitRoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.my_business_fragment_container;
      FragmentContainerView myBusinessFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myBusinessFragmentContainer == null) {
        break missingId;
      }

      id = R.id.notice_fragment_container;
      FragmentContainerView noticeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeFragmentContainer == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and cannot be reported
      // missing; the cast throws ClassCastException if the layout root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // top_banner is checked last, so if it and an earlier view are both absent, the error names
      // the earlier one.
      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as refreshLayout above.
      return new FragmentNewHomeBinding((SmartRefreshLayout) rootView, appbar, collapsingToolbar,
          homeTitle, homeTitleLayout, homeTodoFragmentContainer, ivHomeMenu, ivLogo,
          myBusinessFragmentContainer, noticeFragmentContainer, refreshLayout, topBanner);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
