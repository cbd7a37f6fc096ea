/*
 * Holds typed references to nineteen child views of the activity_main layout, plus its FrameLayout
 * root. The children are a DrawerLayout, a NavigationView, a ViewPager2, the llTab LinearLayout,
 * and five groups of LinearLayout, ImageView and TextView fields named AddressBook, Home, Message,
 * Mine and WorkSpace. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already exists. bind looks up every child once and throws if any of them is absent.
 * Once built, the object never changes, and getRoot returns the root view that the layout was
 * inflated or bound from.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.google.android.material.navigation.NavigationView;
import com.prirevio.hy.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. That method narrows the ViewBinding return type
   * to FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final ImageView ivHome;

  /**
   * Declared as BGABadgeImageView rather than ImageView, so the view under R.id.ivMessage must be
   * that class or a subclass. findChildViewById returns a generic type, so a plain ImageView there
   * fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final BGABadgeImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivWorkSpace;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llWorkSpace;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvWorkSpace;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so the only instances are the ones bind builds after finding every argument. No field
   * is reassigned after this constructor.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout homeDrawerLayout, @NonNull ImageView ivAddressBook,
      @NonNull ImageView ivHome, @NonNull BGABadgeImageView ivMessage, @NonNull ImageView ivMine,
      @NonNull ImageView ivWorkSpace, @NonNull LinearLayout llAddressBook,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMessage, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llWorkSpace, @NonNull NavigationView navView,
      @NonNull TextView tvAddressBook, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvMine, @NonNull TextView tvWorkSpace, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.homeDrawerLayout = homeDrawerLayout;
    this.ivAddressBook = ivAddressBook;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivWorkSpace = ivWorkSpace;
    this.llAddressBook = llAddressBook;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.llTab = llTab;
    this.llWorkSpace = llWorkSpace;
    this.navView = navView;
    this.tvAddressBook = tvAddressBook;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvWorkSpace = tvWorkSpace;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflater then has no container to resolve the root's
   * layout attributes against, and the root is left unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build the root's layout params for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The root is added only after inflation so that bind receives the root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if both ivHome and
    // tvHome are missing, the error names ivHome because it is checked earlier. id is assigned
    // before each lookup so that it still holds the failing ID after the break.
    missingId: {
      id = R.id.home_drawer_layout;
      DrawerLayout homeDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerLayout == null) {
        break missingId;
      }

      id = R.id.ivAddressBook;
      ImageView ivAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      BGABadgeImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivWorkSpace;
      ImageView ivWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkSpace == null) {
        break missingId;
      }

      id = R.id.llAddressBook;
      LinearLayout llAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llWorkSpace;
      LinearLayout llWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (llWorkSpace == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvAddressBook;
      TextView tvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvWorkSpace;
      TextView tvWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSpace == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout; any other root type throws a ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, homeDrawerLayout, ivAddressBook,
          ivHome, ivMessage, ivMine, ivWorkSpace, llAddressBook, llHome, llMessage, llMine, llTab,
          llWorkSpace, navView, tvAddressBook, tvHome, tvMessage, tvMine, tvWorkSpace, viewpager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // A bare number would be hard to match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
