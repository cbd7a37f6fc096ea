/*
 * Connects an OldPhoneActivity to its layout. The two-argument constructor looks up eight required
 * views in the source view and stores them in the activity's fields. It gives tvChange,
 * rivImageCode and tvGetCode a debouncing click listener that forwards to the activity's
 * onViewOnClick. Those three views are also kept in this object's fields so unbind can later
 * detach their listeners. unbind may run once: it clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public class OldPhoneActivity_ViewBinding implements Unbinder {
  private OldPhoneActivity target;

  private View view2131362097;

  private View view2131363211;

  private View view2131363389;

  public OldPhoneActivity_ViewBinding(OldPhoneActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OldPhoneActivity_ViewBinding(final OldPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewOnClick'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    view2131363211 = view;
    // All three clickable views share this handler, so onViewOnClick must tell them apart by the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.llImageCode = Utils.findRequiredViewAsType(source, R.id.llImageCode, "field 'llImageCode'", LinearLayout.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.etImageCode, "field 'etImageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rivImageCode, "field 'rivImageCode' and method 'onViewOnClick'");
    target.rivImageCode = Utils.castView(view, R.id.rivImageCode, "field 'rivImageCode'", RoundImageView.class);
    view2131362097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.llSmsCode, "field 'llSmsCode'", LinearLayout.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewOnClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view2131363389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldPhoneActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvChange = null;
    target.llImageCode = null;
    target.etImageCode = null;
    target.rivImageCode = null;
    target.llSmsCode = null;
    target.etSmsCode = null;
    target.tvGetCode = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity;
    // the saved view fields are the only handle left to reach them.
    view2131363211.setOnClickListener(null);
    view2131363211 = null;
    view2131362097.setOnClickListener(null);
    view2131362097 = null;
    view2131363389.setOnClickListener(null);
    view2131363389 = null;
  }
}
