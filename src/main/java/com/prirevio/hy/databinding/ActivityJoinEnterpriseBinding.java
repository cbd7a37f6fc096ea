/*
 * Binds the activity_join_enterprise layout, whose root is a LinearLayout, to typed references:
 * the name input row, a RoundImageView logo, the name TextView, the name EditText and the join
 * TextView. The two inflate methods only create the view tree. bind finds each child in a fixed
 * order and passes them to the private constructor. A missing child aborts with an exception
 * naming its ID, so no partly bound instance can exist.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public final class ActivityJoinEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout joinEnterpriseLayoutNameInput;

  @NonNull
  public final RoundImageView joinEnterpriseLogo;

  @NonNull
  public final TextView joinEnterpriseName;

  @NonNull
  public final EditText joinEnterpriseNameInput;

  @NonNull
  public final TextView joinEnterpriseToJoin;

  private ActivityJoinEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout joinEnterpriseLayoutNameInput,
      @NonNull RoundImageView joinEnterpriseLogo, @NonNull TextView joinEnterpriseName,
      @NonNull EditText joinEnterpriseNameInput, @NonNull TextView joinEnterpriseToJoin) {
    this.rootView = rootView;
    this.joinEnterpriseLayoutNameInput = joinEnterpriseLayoutNameInput;
    this.joinEnterpriseLogo = joinEnterpriseLogo;
    this.joinEnterpriseName = joinEnterpriseName;
    this.joinEnterpriseNameInput = joinEnterpriseNameInput;
    this.joinEnterpriseToJoin = joinEnterpriseToJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.join_enterprise_layout_name_input;
      LinearLayout joinEnterpriseLayoutNameInput = ViewBindings.findChildViewById(rootView, id);
      if (joinEnterpriseLayoutNameInput == null) {
        break missingId;
      }

      id = R.id.join_enterprise_logo;
      // RoundImageView is the app's own view class; the assignment's generic cast means this ID
      // must name a view of that class or a subclass, or a ClassCastException is thrown.
      RoundImageView joinEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (joinEnterpriseLogo == null) {
        break missingId;
      }

      id = R.id.join_enterprise_name;
      TextView joinEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (joinEnterpriseName == null) {
        break missingId;
      }

      id = R.id.join_enterprise_name_input;
      EditText joinEnterpriseNameInput = ViewBindings.findChildViewById(rootView, id);
      if (joinEnterpriseNameInput == null) {
        break missingId;
      }

      id = R.id.join_enterprise_to_join;
      TextView joinEnterpriseToJoin = ViewBindings.findChildViewById(rootView, id);
      if (joinEnterpriseToJoin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityJoinEnterpriseBinding((LinearLayout) rootView,
          joinEnterpriseLayoutNameInput, joinEnterpriseLogo, joinEnterpriseName,
          joinEnterpriseNameInput, joinEnterpriseToJoin);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // join_enterprise_to_join is reported under that entry name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
