/*
 * Binds the editor activity's label and two grid views from its layout, and clears them again on
 * unbind. The one-argument constructor looks views up in the window's decor view. Every lookup is
 * required, so a layout without one of these ids fails when the binding is constructed.
 */
package com.prirevio.hy.app.main.workspace;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.NoScrollRecycleView;

public class AppEditorActivity_ViewBinding implements Unbinder {
  private AppEditorActivity target;

  public AppEditorActivity_ViewBinding(AppEditorActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppEditorActivity_ViewBinding(AppEditorActivity target, View source) {
    this.target = target;

    // Each find also checks the view type; the quoted text names the field in the failure message.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.editor_app_used_label, "field 'mLabel'", TextView.class);
    target.mUsedRecycleView = Utils.findRequiredViewAsType(source, R.id.editor_app_used_recycler_view, "field 'mUsedRecycleView'", NoScrollRecycleView.class);
    target.mAllRecycleView = Utils.findRequiredViewAsType(source, R.id.editor_app_all_recycler_view, "field 'mAllRecycleView'", NoScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    AppEditorActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mUsedRecycleView = null;
    target.mAllRecycleView = null;
  }
}
