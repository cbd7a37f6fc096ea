/*
 * Binds EditNameActivity's views by id and sends tvOprate clicks, filtered for rapid repeats, to
 * onClick. unbind can run once; it nulls the fields, removes the listener and drops the activity
 * reference.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editname;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  private View view7f0a09c5;

  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    // tvOprate is looked up once and used both as the field and as the click source; castView
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvOprate, "field 'tvOprate' and method 'onClick'");
    target.tvOprate = Utils.castView(view, R.id.tvOprate, "field 'tvOprate'", TextView.class);
    view7f0a09c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvOprate = null;

    view7f0a09c5.setOnClickListener(null);
    view7f0a09c5 = null;
  }
}
