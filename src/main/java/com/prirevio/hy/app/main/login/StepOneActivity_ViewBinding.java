/*
 * Binds the login step-one screen's views into a StepOneActivity and sends clicks on three of them
 * to its onViewOnClick. The constructor finds each view under a root view and assigns it to the
 * matching activity field. Each clickable view is also kept in a private field so that unbind can
 * remove its listener. unbind may run only once after construction.
 */
package com.prirevio.hy.app.main.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.CustomCodeView;

public class StepOneActivity_ViewBinding implements Unbinder {
  private StepOneActivity target;

  private View view7f0a08d8;

  private View view7f0a08d5;

  private View view7f0a08d7;

  public StepOneActivity_ViewBinding(StepOneActivity target) {
    // With only the activity given, its window's decor view is the root, so every id is searched
    // in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StepOneActivity_ViewBinding(final StepOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method so
    // the broken binding can be traced.
    view = Utils.findRequiredView(source, R.id.step_one_perv, "field 'mLayPerv' and method 'onViewOnClick'");
    target.mLayPerv = Utils.castView(view, R.id.step_one_perv, "field 'mLayPerv'", LinearLayout.class);
    view7f0a08d8 = view;
    // The debouncing listener drops rapid repeated taps, so a burst of taps reaches onViewOnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.step_one_model, "field 'mTitle'", TextView.class);
    target.mCustomCodeView = Utils.findRequiredViewAsType(source, R.id.step_one_customCodeView, "field 'mCustomCodeView'", CustomCodeView.class);
    view = Utils.findRequiredView(source, R.id.step_one_get_code, "field 'mTvGetCode' and method 'onViewOnClick'");
    target.mTvGetCode = Utils.castView(view, R.id.step_one_get_code, "field 'mTvGetCode'", TextView.class);
    view7f0a08d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_one_next, "field 'mTvNext' and method 'onViewOnClick'");
    target.mTvNext = Utils.castView(view, R.id.step_one_next, "field 'mTvNext'", TextView.class);
    view7f0a08d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepOneActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayPerv = null;
    target.mTitle = null;
    target.mCustomCodeView = null;
    target.mTvGetCode = null;
    target.mTvNext = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity.
    view7f0a08d8.setOnClickListener(null);
    view7f0a08d8 = null;
    view7f0a08d5.setOnClickListener(null);
    view7f0a08d5 = null;
    view7f0a08d7.setOnClickListener(null);
    view7f0a08d7 = null;
  }
}
