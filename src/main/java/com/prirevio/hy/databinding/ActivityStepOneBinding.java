/*
 * Inflates the step-one layout and binds its five child views, taking one path: either inflate
 * overload produces a detached root and passes it to bind. bind requires all five ids in a fixed
 * order and fills the final fields through the private constructor. The class holds no state
 * beyond these references and sets no listeners.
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
import com.prirevio.hy.wigget.CustomCodeView;

/**
 * Holds the views of R.layout.activity_step_one, including the CustomCodeView from
 * com.prirevio.hy.wigget. The root must be a LinearLayout.
 */
public final class ActivityStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCodeView stepOneCustomCodeView;

  @NonNull
  public final TextView stepOneGetCode;

  @NonNull
  public final TextView stepOneModel;

  @NonNull
  public final TextView stepOneNext;

  @NonNull
  public final LinearLayout stepOnePerv;

  /**
   * Private; instances come only from bind, after every view has been checked for null.
   */
  private ActivityStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeView stepOneCustomCodeView, @NonNull TextView stepOneGetCode,
      @NonNull TextView stepOneModel, @NonNull TextView stepOneNext,
      @NonNull LinearLayout stepOnePerv) {
    this.rootView = rootView;
    this.stepOneCustomCodeView = stepOneCustomCodeView;
    this.stepOneGetCode = stepOneGetCode;
    this.stepOneModel = stepOneModel;
    this.stepOneNext = stepOneNext;
    this.stepOnePerv = stepOnePerv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout_* attributes have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root. With true it would return
    // the parent, which bind would then wrongly cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_step_one, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the first view not found. If step_one_model is absent, the two earlier
    // views were found, the later two are never looked up, and the error names step_one_model.
    missingId: {
      // The resource name here is mixed-case, unlike the other ids, so a rename in the layout must
      // be matched in this reference exactly.
      id = R.id.step_one_customCodeView;
      CustomCodeView stepOneCustomCodeView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneCustomCodeView == null) {
        break missingId;
      }

      id = R.id.step_one_get_code;
      TextView stepOneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (stepOneGetCode == null) {
        break missingId;
      }

      id = R.id.step_one_model;
      TextView stepOneModel = ViewBindings.findChildViewById(rootView, id);
      if (stepOneModel == null) {
        break missingId;
      }

      id = R.id.step_one_next;
      TextView stepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (stepOneNext == null) {
        break missingId;
      }

      id = R.id.step_one_perv;
      LinearLayout stepOnePerv = ViewBindings.findChildViewById(rootView, id);
      if (stepOnePerv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though all five children were found.
      return new ActivityStepOneBinding((LinearLayout) rootView, stepOneCustomCodeView,
          stepOneGetCode, stepOneModel, stepOneNext, stepOnePerv);
    }
    // Runs only after a break and turns id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
