/*
 * Connects EnterpriseBeingActivity's view fields and its onViewOnClick handler to views in its
 * layout, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view. The tip, refresh layout and recycler view are only looked up and cast. The two scan views
 * and the create view get both a field and a click listener. The logout button gets only a
 * listener. Every clickable view is also kept in a private field here, so unbind can detach its
 * listener after the activity's fields are nulled.
 */
package com.prirevio.hy.app.main.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;

public class EnterpriseBeingActivity_ViewBinding implements Unbinder {
  private EnterpriseBeingActivity target;

  private View layToScanView;
  private View toScanView;
  private View toCreateView;
  private View loginOutView;

  public EnterpriseBeingActivity_ViewBinding(EnterpriseBeingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBeingActivity_ViewBinding(final EnterpriseBeingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view is not of the given
    // class, so the activity never sees a null or wrongly typed field.
    target.mEPTip = Utils.findRequiredViewAsType(source, R.id.enterprise_being_tips, "field 'mEPTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enterprise_being_layout_to_scan, "field 'mLayToScan' and method 'onViewOnClick'");
    target.mLayToScan = Utils.castView(view, R.id.enterprise_being_layout_to_scan, "field 'mLayToScan'", LinearLayout.class);
    layToScanView = view;
    // The debouncing listener ignores a repeat tap that comes in before the first one is handled,
    // so each quick double tap reaches onViewOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.enterprise_being_refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_being_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.enterprise_being_btn_to_scan, "field 'mToScan' and method 'onViewOnClick'");
    target.mToScan = Utils.castView(view, R.id.enterprise_being_btn_to_scan, "field 'mToScan'", RelativeLayout.class);
    toScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_being_to_create, "field 'mToCreate' and method 'onViewOnClick'");
    target.mToCreate = Utils.castView(view, R.id.enterprise_being_to_create, "field 'mToCreate'", RelativeLayout.class);
    toCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // The logout button has no matching field in the activity, so only its view is kept here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.enterprise_being_btn_login_out, "method 'onViewOnClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseBeingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's null checks on mEPTip and mRefresh drop any
    // late network replies.
    target.mEPTip = null;
    target.mLayToScan = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mToScan = null;
    target.mToCreate = null;

    // Detaching the four listeners removes their references to the activity, so the views no
    // longer keep it reachable.
    layToScanView.setOnClickListener(null);
    layToScanView = null;
    toScanView.setOnClickListener(null);
    toScanView = null;
    toCreateView.setOnClickListener(null);
    toCreateView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
