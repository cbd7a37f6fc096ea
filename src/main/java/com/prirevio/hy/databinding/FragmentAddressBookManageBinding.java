/*
 * Collects seven views from the fragment_address_book_manage layout: four LinearLayouts, a
 * UIKitToolbar and two RecyclerViews under a LinearLayout root. The inflate overloads produce the
 * view tree, and bind checks every id in field order before the constructor runs, so a returned
 * binding never holds a null field. The ids only need to exist somewhere below the root, because
 * the lookup searches descendants at any depth.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.hy.R;

public final class FragmentAddressBookManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addChildOrgan;

  @NonNull
  public final LinearLayout inviteMember;

  @NonNull
  public final LinearLayout layoutOrganSetting;

  @NonNull
  public final LinearLayout organSetting;

  /**
   * organizationName holds a UIKitToolbar, so the organization_name element must be that class or
   * a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final UIKitToolbar organizationName;

  /**
   * Two separate RecyclerViews are bound, organization_recyclerview and user_recyclerview; nothing
   * here gives either one an adapter, so each shows no items until the caller configures it.
   */
  @NonNull
  public final RecyclerView organizationRecyclerview;

  @NonNull
  public final RecyclerView userRecyclerview;

  private FragmentAddressBookManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addChildOrgan, @NonNull LinearLayout inviteMember,
      @NonNull LinearLayout layoutOrganSetting, @NonNull LinearLayout organSetting,
      @NonNull UIKitToolbar organizationName, @NonNull RecyclerView organizationRecyclerview,
      @NonNull RecyclerView userRecyclerview) {
    this.rootView = rootView;
    this.addChildOrgan = addChildOrgan;
    this.inviteMember = inviteMember;
    this.layoutOrganSetting = layoutOrganSetting;
    this.organSetting = organSetting;
    this.organizationName = organizationName;
    this.organizationRecyclerview = organizationRecyclerview;
    this.userRecyclerview = userRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute layout params, and the branch below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_book_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookManageBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order; with both organ_setting and user_recyclerview absent,
    // id still holds R.id.organ_setting at the break, so only that one is reported.
    missingId: {
      id = R.id.add_child_organ;
      LinearLayout addChildOrgan = ViewBindings.findChildViewById(rootView, id);
      if (addChildOrgan == null) {
        break missingId;
      }

      id = R.id.invite_member;
      LinearLayout inviteMember = ViewBindings.findChildViewById(rootView, id);
      if (inviteMember == null) {
        break missingId;
      }

      id = R.id.layout_organ_setting;
      LinearLayout layoutOrganSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrganSetting == null) {
        break missingId;
      }

      id = R.id.organ_setting;
      LinearLayout organSetting = ViewBindings.findChildViewById(rootView, id);
      if (organSetting == null) {
        break missingId;
      }

      id = R.id.organization_name;
      UIKitToolbar organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.organization_recyclerview;
      RecyclerView organizationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (organizationRecyclerview == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, so the layout's root element must stay that type or
      // bind fails after every child was found.
      return new FragmentAddressBookManageBinding((LinearLayout) rootView, addChildOrgan,
          inviteMember, layoutOrganSetting, organSetting, organizationName, organizationRecyclerview,
          userRecyclerview);
    }
    // getResourceName returns the package:type/entry form, so a missing invite_member is reported
    // as "com.prirevio.hy:id/invite_member".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
