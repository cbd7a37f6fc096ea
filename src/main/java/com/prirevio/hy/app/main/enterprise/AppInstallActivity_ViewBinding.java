/*
 * Connects AppInstallActivity's view fields and its onViewOnClick handler to views in its layout,
 * and releases them in unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one accepts any root view. Each of the three buttons is stored in the
 * activity's field and also in a private field here. That second reference lets unbind detach the
 * listener after the activity's field has been nulled.
 */
package com.prirevio.hy.app.main.enterprise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class AppInstallActivity_ViewBinding implements Unbinder {
  private AppInstallActivity target;

  private View skipView;
  private View toMarketView;
  private View toInstallView;

  public AppInstallActivity_ViewBinding(AppInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppInstallActivity_ViewBinding(final AppInstallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, with the given description, if the id is missing from the
    // layout, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.app_install_skip, "field 'mTvSkip' and method 'onViewOnClick'");
    target.mTvSkip = Utils.castView(view, R.id.app_install_skip, "field 'mTvSkip'", TextView.class);
    skipView = view;
    // The debouncing listener ignores a repeat tap that comes in before the first one is handled,
    // so a quick double tap calls onViewOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.app_install_text_desc, "field 'mTvDesc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_install_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.app_install_to_market, "field 'mTvToMarket' and method 'onViewOnClick'");
    target.mTvToMarket = Utils.castView(view, R.id.app_install_to_market, "field 'mTvToMarket'", TextView.class);
    toMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_install_to_install, "field 'mTvInstall' and method 'onViewOnClick'");
    target.mTvInstall = Utils.castView(view, R.id.app_install_to_install, "field 'mTvInstall'", TextView.class);
    toInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AppInstallActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSkip = null;
    target.mTvDesc = null;
    target.mRecyclerView = null;
    target.mTvToMarket = null;
    target.mTvInstall = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    skipView.setOnClickListener(null);
    skipView = null;
    toMarketView.setOnClickListener(null);
    toMarketView = null;
    toInstallView.setOnClickListener(null);
    toInstallView = null;
  }
}
