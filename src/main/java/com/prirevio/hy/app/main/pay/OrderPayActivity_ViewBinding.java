/*
 * Binds OrderPayActivity's four BindView fields from the source view and routes pay-button clicks
 * through a debouncing listener to onViewOnClick. The one-argument constructor searches the
 * activity's decor view, so it must run after the layout is set. unbind may run once; it nulls the
 * fields and detaches the pay button's listener, which is kept in this class's only view field.
 */
package com.prirevio.hy.app.main.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.NoScrollRecycleView;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View view2131363514;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.mSymbol = Utils.findRequiredViewAsType(source, R.id.order_pay_symbol, "field 'mSymbol'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_pay_price, "field 'mPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_pay_pay_mode_recycler_view, "field 'mRecyclerView'", NoScrollRecycleView.class);
    view = Utils.findRequiredView(source, R.id.order_pay_to_pay, "field 'mToPay' and method 'onViewOnClick'");
    target.mToPay = Utils.castView(view, R.id.order_pay_to_pay, "field 'mToPay'", TextView.class);
    view2131363514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged because onViewOnClick checks its id before
        // acting.
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // Clearing target on the first call makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSymbol = null;
    target.mPrice = null;
    target.mRecyclerView = null;
    target.mToPay = null;

    view2131363514.setOnClickListener(null);
    view2131363514 = null;
  }
}
