/*
 * Binds the seven child views of the activity_enterprise_create layout to public final fields
 * under a LinearLayout root; among them are a LabelFlowLayout, an AutoWrapLayout, a RoundImageView
 * and an EditText. inflate builds the tree and passes its root to bind, or a caller passes an
 * existing tree to bind directly. bind looks up each id in turn and stops at the first one not
 * found, throwing a NullPointerException that names it.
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
import com.prirevio.hy.wigget.AutoWrapLayout;
import com.prirevio.hy.wigget.RoundImageView;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class ActivityEnterpriseCreateBinding implements ViewBinding {
  /**
   * Held privately; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterpriseCreateArea;

  @NonNull
  public final LabelFlowLayout enterpriseCreateCategoryFlow;

  @NonNull
  public final AutoWrapLayout enterpriseCreateCategoryWrapLayout;

  @NonNull
  public final LinearLayout enterpriseCreateLayoutArea;

  @NonNull
  public final RoundImageView enterpriseCreateLogo;

  @NonNull
  public final EditText enterpriseCreateNameInput;

  @NonNull
  public final TextView enterpriseCreateToCreate;

  /**
   * Private, and reached only from bind once all seven views were found.
   */
  private ActivityEnterpriseCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterpriseCreateArea,
      @NonNull LabelFlowLayout enterpriseCreateCategoryFlow,
      @NonNull AutoWrapLayout enterpriseCreateCategoryWrapLayout,
      @NonNull LinearLayout enterpriseCreateLayoutArea,
      @NonNull RoundImageView enterpriseCreateLogo,
      @NonNull EditText enterpriseCreateNameInput,
      @NonNull TextView enterpriseCreateToCreate) {
    this.rootView = rootView;
    this.enterpriseCreateArea = enterpriseCreateArea;
    this.enterpriseCreateCategoryFlow = enterpriseCreateCategoryFlow;
    this.enterpriseCreateCategoryWrapLayout = enterpriseCreateCategoryWrapLayout;
    this.enterpriseCreateLayoutArea = enterpriseCreateLayoutArea;
    this.enterpriseCreateLogo = enterpriseCreateLogo;
    this.enterpriseCreateNameInput = enterpriseCreateNameInput;
    this.enterpriseCreateToCreate = enterpriseCreateToCreate;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout, which narrows the View return type of
   * the interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static ActivityEnterpriseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root; parent is used only for the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_enterprise_create, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as long as its subtree holds all seven ids; the root's own
   * id is not searched.
   */
  @NonNull
  public static ActivityEnterpriseCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enterprise_create_area;
      TextView enterpriseCreateArea = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateArea == null) {
        break missingId;
      }

      id = R.id.enterprise_create_category_flow;
      // A view of a class other than LabelFlowLayout under this id raises ClassCastException here
      // rather than the missing-view error.
      LabelFlowLayout enterpriseCreateCategoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateCategoryFlow == null) {
        break missingId;
      }

      id = R.id.enterprise_create_category_wrapLayout;
      AutoWrapLayout enterpriseCreateCategoryWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateCategoryWrapLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_create_layout_area;
      LinearLayout enterpriseCreateLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateLayoutArea == null) {
        break missingId;
      }

      id = R.id.enterprise_create_logo;
      RoundImageView enterpriseCreateLogo = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateLogo == null) {
        break missingId;
      }

      id = R.id.enterprise_create_name_input;
      EditText enterpriseCreateNameInput = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateNameInput == null) {
        break missingId;
      }

      id = R.id.enterprise_create_to_create;
      TextView enterpriseCreateToCreate = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCreateToCreate == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; rootView must be a LinearLayout for the cast.
      return new ActivityEnterpriseCreateBinding((LinearLayout) rootView, enterpriseCreateArea,
          enterpriseCreateCategoryFlow, enterpriseCreateCategoryWrapLayout,
          enterpriseCreateLayoutArea, enterpriseCreateLogo, enterpriseCreateNameInput,
          enterpriseCreateToCreate);
    }
    // id still holds the failed id, for example R.id.enterprise_create_logo if the logo view is
    // absent, so the message ends with id/enterprise_create_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
