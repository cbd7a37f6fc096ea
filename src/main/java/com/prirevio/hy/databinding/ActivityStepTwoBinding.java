/*
 * Binds the nine child views of the activity_step_two layout, including two EditTexts, each with
 * its own LinearLayout, and two CheckBoxes, under a LinearLayout root. inflate produces a detached
 * root and passes it to bind. bind finds every id in a set order and then calls the private
 * constructor. The class only stores references: nothing here relates a CheckBox to an EditText or
 * reads any input, so that behavior belongs to the caller.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivityStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepTwoComplete;

  /**
   * stepTwoInputPwd and stepTwoInputPwdAgain are separate views with separate ids; nothing here
   * compares their contents.
   */
  @NonNull
  public final EditText stepTwoInputPwd;

  @NonNull
  public final EditText stepTwoInputPwdAgain;

  @NonNull
  public final LinearLayout stepTwoLayoutInputPwd;

  @NonNull
  public final LinearLayout stepTwoLayoutInputPwdAgain;

  @NonNull
  public final TextView stepTwoModel;

  @NonNull
  public final LinearLayout stepTwoPerv;

  /**
   * Bound only; any link between this CheckBox and an EditText is set up outside this class.
   */
  @NonNull
  public final CheckBox stepTwoPwdAgainShow;

  @NonNull
  public final CheckBox stepTwoPwdShow;

  /**
   * Several parameters share a type: two EditTexts, two CheckBoxes and four LinearLayouts,
   * counting the root. Swapping two of them in the call from bind would still compile but store
   * views in the wrong fields, so keep the argument order matching this list.
   */
  private ActivityStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepTwoComplete, @NonNull EditText stepTwoInputPwd,
      @NonNull EditText stepTwoInputPwdAgain, @NonNull LinearLayout stepTwoLayoutInputPwd,
      @NonNull LinearLayout stepTwoLayoutInputPwdAgain, @NonNull TextView stepTwoModel,
      @NonNull LinearLayout stepTwoPerv, @NonNull CheckBox stepTwoPwdAgainShow,
      @NonNull CheckBox stepTwoPwdShow) {
    this.rootView = rootView;
    this.stepTwoComplete = stepTwoComplete;
    this.stepTwoInputPwd = stepTwoInputPwd;
    this.stepTwoInputPwdAgain = stepTwoInputPwdAgain;
    this.stepTwoLayoutInputPwd = stepTwoLayoutInputPwd;
    this.stepTwoLayoutInputPwdAgain = stepTwoLayoutInputPwdAgain;
    this.stepTwoModel = stepTwoModel;
    this.stepTwoPerv = stepTwoPerv;
    this.stepTwoPwdAgainShow = stepTwoPwdAgainShow;
    this.stepTwoPwdShow = stepTwoPwdShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when requested,
    // happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in field order. Each assigns id before searching, so a break reports the first
    // absent view, and views after it are not checked.
    missingId: {
      id = R.id.step_two_complete;
      TextView stepTwoComplete = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoComplete == null) {
        break missingId;
      }

      id = R.id.step_two_input_pwd;
      EditText stepTwoInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoInputPwd == null) {
        break missingId;
      }

      id = R.id.step_two_input_pwd_again;
      EditText stepTwoInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.step_two_layout_input_pwd;
      LinearLayout stepTwoLayoutInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayoutInputPwd == null) {
        break missingId;
      }

      id = R.id.step_two_layout_input_pwd_again;
      LinearLayout stepTwoLayoutInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayoutInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.step_two_model;
      TextView stepTwoModel = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoModel == null) {
        break missingId;
      }

      id = R.id.step_two_perv;
      LinearLayout stepTwoPerv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPerv == null) {
        break missingId;
      }

      id = R.id.step_two_pwd_again_show;
      // The again-show CheckBox is looked up before stepTwoPwdShow, so if both ids are absent, the
      // error names step_two_pwd_again_show.
      CheckBox stepTwoPwdAgainShow = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPwdAgainShow == null) {
        break missingId;
      }

      id = R.id.step_two_pwd_show;
      CheckBox stepTwoPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPwdShow == null) {
        break missingId;
      }

      // Reached only with all nine views found. The root must also be a LinearLayout, or this cast
      // throws.
      return new ActivityStepTwoBinding((LinearLayout) rootView, stepTwoComplete, stepTwoInputPwd,
          stepTwoInputPwdAgain, stepTwoLayoutInputPwd, stepTwoLayoutInputPwdAgain, stepTwoModel,
          stepTwoPerv, stepTwoPwdAgainShow, stepTwoPwdShow);
    }
    // Converts the id left by the break into its full resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
