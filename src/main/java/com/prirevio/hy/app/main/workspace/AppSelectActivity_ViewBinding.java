/*
 * Binds the select activity's single recycler view from the layout and clears it on unbind. The
 * lookup is required, so a missing id fails when the binding is constructed.
 */
package com.prirevio.hy.app.main.workspace;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class AppSelectActivity_ViewBinding implements Unbinder {
  private AppSelectActivity target;

  public AppSelectActivity_ViewBinding(AppSelectActivity target) {
    // Looks views up from the decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public AppSelectActivity_ViewBinding(AppSelectActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_app_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppSelectActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
