/*
 * Holds typed references to four views of the activity_order_pay layout: a NoScrollRecycleView and
 * three TextViews, under a LinearLayout root. Both inflate overloads inflate that layout and pass
 * it to bind. bind looks up each child by ID and either returns a binding whose fields never
 * change, or throws naming the first missing view.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.NoScrollRecycleView;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's NoScrollRecycleView, so the view under
   * R.id.order_pay_pay_mode_recycler_view must be that class. A plain RecyclerView there fails
   * with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final NoScrollRecycleView orderPayPayModeRecyclerView;

  @NonNull
  public final TextView orderPayPrice;

  @NonNull
  public final TextView orderPaySymbol;

  @NonNull
  public final TextView orderPayToPay;

  private ActivityOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecycleView orderPayPayModeRecyclerView, @NonNull TextView orderPayPrice,
      @NonNull TextView orderPaySymbol, @NonNull TextView orderPayToPay) {
    this.rootView = rootView;
    this.orderPayPayModeRecyclerView = orderPayPayModeRecyclerView;
    this.orderPayPrice = orderPayPrice;
    this.orderPaySymbol = orderPaySymbol;
    this.orderPayToPay = orderPayToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. When attachToParent is true,
    // parent must not be null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The four lookups run in the written order. If both order_pay_price and order_pay_to_pay are
    // absent, order_pay_price is reported.
    missingId: {
      id = R.id.order_pay_pay_mode_recycler_view;
      NoScrollRecycleView orderPayPayModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPayModeRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      TextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.order_pay_symbol;
      TextView orderPaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySymbol == null) {
        break missingId;
      }

      id = R.id.order_pay_to_pay;
      TextView orderPayToPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPayToPay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws a ClassCastException.
      return new ActivityOrderPayBinding((LinearLayout) rootView, orderPayPayModeRecyclerView,
          orderPayPrice, orderPaySymbol, orderPayToPay);
    }
    // Expands the failing numeric ID into its full resource name so that the message points to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
