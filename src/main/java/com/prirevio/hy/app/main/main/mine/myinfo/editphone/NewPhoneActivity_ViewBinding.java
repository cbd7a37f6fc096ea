/*
 * Connects NewPhoneActivity's fields to the views in its layout and routes clicks to
 * onViewOnClick, following ButterKnife's Unbinder contract. The constructor looks up every view
 * the activity uses, keeps the six clickable ones in private fields and gives each a
 * DebouncingOnClickListener. unbind reverses this by nulling the activity's fields, removing those
 * listeners and dropping its own references. The constructor must finish before the activity
 * touches any bound field, and unbind may run only once.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public class NewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NewPhoneActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; this one
   * holds llPhoneArea.
   */
  private View view2131363158;

  /**
   * Holds the rivImageCode view for unbind.
   */
  private View view2131363793;

  /**
   * Holds the tvGetCode view for unbind.
   */
  private View view2131364282;

  /**
   * Holds the tvNext view for unbind.
   */
  private View view2131364291;

  /**
   * Holds the tvReLogin view for unbind.
   */
  private View view2131364299;

  /**
   * Holds the llBack view for unbind.
   */
  private View view2131363138;

  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has another type, so a layout
    // that no longer matches these fields fails here rather than later.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    // Each clickable view is found once, cast to its field type, kept for unbind and wired to
    // onViewOnClick; the same pattern repeats for all six.
    view = Utils.findRequiredView(source, R.id.llPhoneArea, "field 'llPhoneArea' and method 'onViewOnClick'");
    target.llPhoneArea = Utils.castView(view, R.id.llPhoneArea, "field 'llPhoneArea'", LinearLayout.class);
    view2131363158 = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // double tap does not send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvPhoneArea = Utils.findRequiredViewAsType(source, R.id.tvPhoneArea, "field 'tvPhoneArea'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llImageCode = Utils.findRequiredViewAsType(source, R.id.llImageCode, "field 'llImageCode'", LinearLayout.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.etImageCode, "field 'etImageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rivImageCode, "field 'rivImageCode' and method 'onViewOnClick'");
    target.rivImageCode = Utils.castView(view, R.id.rivImageCode, "field 'rivImageCode'", RoundImageView.class);
    view2131363793 = view;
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
    view2131364282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewOnClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view2131364291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The tvReLogin view is bound to the field named tvBack; its clicks still reach onViewOnClick
    // under the tvReLogin id.
    view = Utils.findRequiredView(source, R.id.tvReLogin, "field 'tvBack' and method 'onViewOnClick'");
    target.tvBack = Utils.castView(view, R.id.tvReLogin, "field 'tvBack'", TextView.class);
    view2131364299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewOnClick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view2131363138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rlTip, "field 'rlTip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewPhoneActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object is
    // still referenced.
    target.llPhone = null;
    target.llPhoneArea = null;
    target.tvPhoneArea = null;
    target.etPhone = null;
    target.llImageCode = null;
    target.etImageCode = null;
    target.rivImageCode = null;
    target.llSmsCode = null;
    target.etSmsCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.tvBack = null;
    target.llBack = null;
    target.llContent = null;
    target.rlTip = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through target.
    view2131363158.setOnClickListener(null);
    view2131363158 = null;
    view2131363793.setOnClickListener(null);
    view2131363793 = null;
    view2131364282.setOnClickListener(null);
    view2131364282 = null;
    view2131364291.setOnClickListener(null);
    view2131364291 = null;
    view2131364299.setOnClickListener(null);
    view2131364299 = null;
    view2131363138.setOnClickListener(null);
    view2131363138 = null;
  }
}
