/*
 * Binds the group screen's views and sends clicks on the name row and the save button to
 * onViewOnClick, which tells them apart by view id. The clickable views are kept in fields so that
 * unbind can detach their listeners along with clearing the target fields. All lookups are
 * required, so a missing id fails when the binding is constructed.
 */
package com.prirevio.hy.app.main.workspace;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  /**
   * Held only so that unbind can remove the name row's click listener.
   */
  private View view7f0a0208;

  /**
   * Held only so that unbind can remove the save button's click listener.
   */
  private View view7f0a03d0;

  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view, then casts it to the field's type; the view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.create_group_name_layout, "field 'mLayoutGroupName' and method 'onViewOnClick'");
    target.mLayoutGroupName = Utils.castView(view, R.id.create_group_name_layout, "field 'mLayoutGroupName'", LinearLayout.class);
    view7f0a0208 = view;
    // The debouncing listener drops rapid repeat clicks, which limits double submits of one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.mGroupNameInput = Utils.findRequiredViewAsType(source, R.id.group_name_input, "field 'mGroupNameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.group_name_save, "field 'mTvSave' and method 'onViewOnClick'");
    target.mTvSave = Utils.castView(view, R.id.group_name_save, "field 'mTvSave'", TextView.class);
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutGroupName = null;
    target.mGroupNameInput = null;
    target.mTvSave = null;

    // Listeners are removed, so the retained views no longer call back into the finished activity.
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
  }
}
