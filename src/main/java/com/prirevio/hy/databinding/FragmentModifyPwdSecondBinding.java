/*
 * Holds the second modify-password layout's views, two EditTexts, two LinearLayouts, two
 * CheckBoxes and one TextView, under a LinearLayout root. inflate creates the tree and bind
 * verifies all seven child IDs before constructing, so every field is non-null. The fields are
 * final and keep pointing at the same views for as long as the binding is held.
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

public final class FragmentModifyPwdSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepTwoComplete;

  @NonNull
  public final EditText stepTwoInputPwd;

  @NonNull
  public final EditText stepTwoInputPwdAgain;

  @NonNull
  public final LinearLayout stepTwoLayoutInputPwd;

  @NonNull
  public final LinearLayout stepTwoLayoutInputPwdAgain;

  @NonNull
  public final CheckBox stepTwoPwdAgainShow;

  @NonNull
  public final CheckBox stepTwoPwdShow;

  /**
   * Parameters come in same-typed pairs (two EditTexts, two LinearLayouts, two CheckBoxes), so
   * only their position tells them apart. Swapping a pair in bind would compile and silently cross
   * the views.
   */
  private FragmentModifyPwdSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepTwoComplete, @NonNull EditText stepTwoInputPwd,
      @NonNull EditText stepTwoInputPwdAgain, @NonNull LinearLayout stepTwoLayoutInputPwd,
      @NonNull LinearLayout stepTwoLayoutInputPwdAgain, @NonNull CheckBox stepTwoPwdAgainShow,
      @NonNull CheckBox stepTwoPwdShow) {
    this.rootView = rootView;
    this.stepTwoComplete = stepTwoComplete;
    this.stepTwoInputPwd = stepTwoInputPwd;
    this.stepTwoInputPwdAgain = stepTwoInputPwdAgain;
    this.stepTwoLayoutInputPwd = stepTwoLayoutInputPwd;
    this.stepTwoLayoutInputPwdAgain = stepTwoLayoutInputPwdAgain;
    this.stepTwoPwdAgainShow = stepTwoPwdAgainShow;
    this.stepTwoPwdShow = stepTwoPwdShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPwdSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPwdSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when asked; the returned root is the
    // inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_modify_pwd_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPwdSecondBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in the written order, each setting id first. If step_two_input_pwd and
    // step_two_pwd_show were both absent, the exception names step_two_input_pwd because it is
    // checked second, while step_two_pwd_show is checked last.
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

      id = R.id.step_two_pwd_again_show;
      CheckBox stepTwoPwdAgainShow = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPwdAgainShow == null) {
        break missingId;
      }

      id = R.id.step_two_pwd_show;
      CheckBox stepTwoPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPwdShow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentModifyPwdSecondBinding((LinearLayout) rootView, stepTwoComplete,
          stepTwoInputPwd, stepTwoInputPwdAgain, stepTwoLayoutInputPwd, stepTwoLayoutInputPwdAgain,
          stepTwoPwdAgainShow, stepTwoPwdShow);
    }
    // getResourceName converts the last attempted ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
