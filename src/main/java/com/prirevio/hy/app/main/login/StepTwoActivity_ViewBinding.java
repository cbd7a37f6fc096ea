/*
 * Binds the step-two password screen's views into StepTwoActivity by looking up nine fields under
 * a root view. The back and complete views also forward clicks to onViewOnClick through debouncing
 * listeners. Those two views are kept in private fields so that unbind can detach their listeners
 * after nulling every bound field. unbind works once, and a second call throws.
 */
package com.prirevio.hy.app.main.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;

public class StepTwoActivity_ViewBinding implements Unbinder {
  private StepTwoActivity target;

  private View view7f0a08df;

  private View view7f0a08d9;

  public StepTwoActivity_ViewBinding(StepTwoActivity target) {
    // Uses the window's decor view as the root, so the ids must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public StepTwoActivity_ViewBinding(final StepTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.step_two_perv, "field 'mLayPerv' and method 'onViewOnClick'");
    target.mLayPerv = Utils.castView(view, R.id.step_two_perv, "field 'mLayPerv'", LinearLayout.class);
    view7f0a08df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.step_two_model, "field 'mTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change to these ids fails at bind time rather than later.
    target.mLayPwdInput = Utils.findRequiredViewAsType(source, R.id.step_two_layout_input_pwd, "field 'mLayPwdInput'", LinearLayout.class);
    target.mPwdInput = Utils.findRequiredViewAsType(source, R.id.step_two_input_pwd, "field 'mPwdInput'", EditText.class);
    target.mPwdShow = Utils.findRequiredViewAsType(source, R.id.step_two_pwd_show, "field 'mPwdShow'", CheckBox.class);
    target.mLayPwdInputAgain = Utils.findRequiredViewAsType(source, R.id.step_two_layout_input_pwd_again, "field 'mLayPwdInputAgain'", LinearLayout.class);
    target.mPwdInputAgain = Utils.findRequiredViewAsType(source, R.id.step_two_input_pwd_again, "field 'mPwdInputAgain'", EditText.class);
    target.mPwdAgainShow = Utils.findRequiredViewAsType(source, R.id.step_two_pwd_again_show, "field 'mPwdAgainShow'", CheckBox.class);
    // Complete is bound both as a field, which afterTextChanged enables and restyles, and as a
    // click source for onViewOnClick.
    view = Utils.findRequiredView(source, R.id.step_two_complete, "field 'mTvComplete' and method 'onViewOnClick'");
    target.mTvComplete = Utils.castView(view, R.id.step_two_complete, "field 'mTvComplete'", TextView.class);
    view7f0a08d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepTwoActivity target = this.target;
    // The target is read and cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayPerv = null;
    target.mTitle = null;
    target.mLayPwdInput = null;
    target.mPwdInput = null;
    target.mPwdShow = null;
    target.mLayPwdInputAgain = null;
    target.mPwdInputAgain = null;
    target.mPwdAgainShow = null;
    target.mTvComplete = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity.
    view7f0a08df.setOnClickListener(null);
    view7f0a08df = null;
    view7f0a08d9.setOnClickListener(null);
    view7f0a08d9 = null;
  }
}
