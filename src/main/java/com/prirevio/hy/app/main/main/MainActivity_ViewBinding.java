/*
 * Connects MainActivity's bottom tab bar, pager, drawer and navigation view to their layout views,
 * and sends clicks on the five tab containers to onViewOnClick. The constructor fills the
 * activity's fields and installs the click listeners. unbind reverses both, and it can run only
 * once per binding. Every lookup is required, so a missing id or a wrong view type makes binding
 * fail at once.
 */
package com.prirevio.hy.app.main.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.prirevio.hy.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the binding as already released.
   */
  private MainActivity target;

  /**
   * Click views are kept separately so that unbind can remove their listeners, which capture the
   * activity.
   */
  private View llHomeClickView;

  private View llWorkSpaceClickView;

  private View llAddressBookClickView;

  private View llMineClickView;

  private View llMessageClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivWorkSpace = Utils.findRequiredViewAsType(source, R.id.ivWorkSpace, "field 'ivWorkSpace'", ImageView.class);
    target.ivAddressBook = Utils.findRequiredViewAsType(source, R.id.ivAddressBook, "field 'ivAddressBook'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvWorkSpace = Utils.findRequiredViewAsType(source, R.id.tvWorkSpace, "field 'tvWorkSpace'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvAddressBook = Utils.findRequiredViewAsType(source, R.id.tvAddressBook, "field 'tvAddressBook'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    // Each tab container is looked up once and used twice: it is cast into the activity field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onViewOnClick'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    llHomeClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all instances. After any tab click,
    // further clicks on any bound view are ignored until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWorkSpace, "field 'llWorkSpace' and method 'onViewOnClick'");
    target.llWorkSpace = Utils.castView(view, R.id.llWorkSpace, "field 'llWorkSpace'", LinearLayout.class);
    llWorkSpaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressBook, "field 'llAddressBook' and method 'onViewOnClick'");
    target.llAddressBook = Utils.castView(view, R.id.llAddressBook, "field 'llAddressBook'", LinearLayout.class);
    llAddressBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMine, "field 'llMine' and method 'onViewOnClick'");
    target.llMine = Utils.castView(view, R.id.llMine, "field 'llMine'", LinearLayout.class);
    llMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The pager, drawer and navigation view are plain field bindings with no click handling.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    // The message tab has a click handler but no activity field, so only its listener is tracked
    // and later cleared.
    view = Utils.findRequiredView(source, R.id.llMessage, "method 'onViewOnClick'");
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected even if the activity object lives on.
    target.ivHome = null;
    target.ivWorkSpace = null;
    target.ivAddressBook = null;
    target.ivMine = null;
    target.tvHome = null;
    target.tvWorkSpace = null;
    target.tvMessage = null;
    target.tvAddressBook = null;
    target.tvMine = null;
    target.llHome = null;
    target.llWorkSpace = null;
    target.llAddressBook = null;
    target.llMine = null;
    target.viewPager = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;

    // Listeners are removed because each anonymous listener holds the activity, which would
    // otherwise stay reachable from the views.
    llHomeClickView.setOnClickListener(null);
    llHomeClickView = null;
    llWorkSpaceClickView.setOnClickListener(null);
    llWorkSpaceClickView = null;
    llAddressBookClickView.setOnClickListener(null);
    llAddressBookClickView = null;
    llMineClickView.setOnClickListener(null);
    llMineClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
  }
}
