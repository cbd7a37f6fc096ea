/*
 * Binds MyFragment's six header and refresh views from the fragment's root view. Clicks on
 * thirteen rows go to the fragment's single onClick, which dispatches by view id. The constructor
 * fills the fields and installs the listeners. unbind nulls the fields and removes every listener,
 * and it can run only once. The fragment's null checks in onUserInfo and dealNetError guard
 * against unbind having nulled mrlRefresh.
 */
package com.prirevio.hy.app.main.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;
import com.prirevio.hy.wigget.roundimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null value means the binding has already been released.
   */
  private MyFragment target;

  /**
   * Each of the thirteen click views is kept only so that unbind can detach its listener; none is
   * exposed to the fragment.
   */
  private View rlInfoClickView;

  private View mineDrawerCodeClickView;

  private View llApplicationOrderClickView;

  private View llServiceOrderClickView;

  private View llHardcoreOrderClickView;

  private View llShoppingCartClickView;

  private View llInfoClickView;

  private View llAddressClickView;

  private View llCompanyClickView;

  private View llCommodityCollectionClickView;

  private View llAboutUsClickView;

  private View llSettingClickView;

  private View llPluginClickView;

  /**
   * source must contain every listed id with the expected type, because each lookup is required
   * and throws here instead of failing later on first use.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Header views that initUser writes to each time the user data is repainted.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutVersion, "field 'tvAboutVersion'", TextView.class);
    // The refresh layout the fragment null-checks, since unbind clears it while network replies
    // may still arrive.
    target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrlRefresh, "field 'mrlRefresh'", MaterialRefreshLayout.class);
    // The rows below have click handlers only, no fields; their ids match the @OnClick list on
    // MyFragment.onClick one for one.
    view = Utils.findRequiredView(source, R.id.rlInfo, "method 'onClick'");
    rlInfoClickView = view;
    // All debouncing listeners share one enabled flag, so a tap on one row blocks taps on every
    // other row until the main thread re-enables clicks, which prevents double navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards the same way; the fragment's switch on view.getId() decides what
        // happens.
        target.onClick(p0);
      }
    });
    // The drawer-code row is bound second although it is listed last in @OnClick; the order of
    // registration does not affect dispatch.
    view = Utils.findRequiredView(source, R.id.mine_drawer_code, "method 'onClick'");
    mineDrawerCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llApplicationOrder, "method 'onClick'");
    llApplicationOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llServiceOrder, "method 'onClick'");
    llServiceOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHardcoreOrder, "method 'onClick'");
    llHardcoreOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShoppingCart, "method 'onClick'");
    llShoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInfo, "method 'onClick'");
    llInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onClick'");
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompany, "method 'onClick'");
    llCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCommodityCollection, "method 'onClick'");
    llCommodityCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'onClick'");
    llAboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    llSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPlugin, "method 'onClick'");
    llPluginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Checked and cleared before anything else, so a repeated call throws without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, mrlRefresh is null, which the null checks in the fragment's async callbacks rely
    // on.
    target.civHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.tvAboutVersion = null;
    target.mrlRefresh = null;

    // Each anonymous listener captures the fragment, so detaching them stops the view tree from
    // keeping the fragment reachable after the view is gone.
    rlInfoClickView.setOnClickListener(null);
    rlInfoClickView = null;
    mineDrawerCodeClickView.setOnClickListener(null);
    mineDrawerCodeClickView = null;
    llApplicationOrderClickView.setOnClickListener(null);
    llApplicationOrderClickView = null;
    llServiceOrderClickView.setOnClickListener(null);
    llServiceOrderClickView = null;
    llHardcoreOrderClickView.setOnClickListener(null);
    llHardcoreOrderClickView = null;
    llShoppingCartClickView.setOnClickListener(null);
    llShoppingCartClickView = null;
    llInfoClickView.setOnClickListener(null);
    llInfoClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    llCompanyClickView.setOnClickListener(null);
    llCompanyClickView = null;
    llCommodityCollectionClickView.setOnClickListener(null);
    llCommodityCollectionClickView = null;
    llAboutUsClickView.setOnClickListener(null);
    llAboutUsClickView = null;
    llSettingClickView.setOnClickListener(null);
    llSettingClickView = null;
    llPluginClickView.setOnClickListener(null);
    llPluginClickView = null;
  }
}
