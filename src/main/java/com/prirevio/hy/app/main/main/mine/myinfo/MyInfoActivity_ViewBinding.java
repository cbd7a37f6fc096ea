/*
 * Wires MyInfoActivity's layout to its fields and its click handler. The constructor looks up each
 * required view by id and stores the five display views in the activity. It gives the five row
 * containers listeners that filter rapid repeat clicks before calling onClick. The row views are
 * kept in fields so unbind can remove their listeners. unbind may run once; it clears every
 * reference so the views no longer point back to the activity.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.roundimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Holds the llHead row so unbind can detach its listener.
   */
  private View view7f0a054a;

  private View view7f0a0550;

  private View view7f0a055b;

  private View view7f0a0543;

  private View view7f0a0555;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHead, "method 'onClick'");
    view7f0a054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llName, "method 'onClick'");
    view7f0a0550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSex, "method 'onClick'");
    view7f0a055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBirth, "method 'onClick'");
    view7f0a0543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onClick'");
    view7f0a0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvPhone = null;

    // Removing each listener drops an anonymous class that captures target.
    view7f0a054a.setOnClickListener(null);
    view7f0a054a = null;
    view7f0a0550.setOnClickListener(null);
    view7f0a0550 = null;
    view7f0a055b.setOnClickListener(null);
    view7f0a055b = null;
    view7f0a0543.setOnClickListener(null);
    view7f0a0543 = null;
    view7f0a0555.setOnClickListener(null);
    view7f0a0555 = null;
  }
}
