/*
 * Holds typed references to the five required views of the group-manager layout: a
 * NoScrollRecycleView, two LinearLayout rows, a UIKitDividerView and a CheckBox, under a
 * LinearLayout root. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, and pass it to bind. bind looks up the views in field order. It returns a binding only
 * when all five are present, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.prirevio.im.R;
import com.prirevio.im.chatsetting.NoScrollRecycleView;

public final class ActivityChatSettingGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollRecycleView groupManagerRecyclerView;

  @NonNull
  public final LinearLayout groupManagerToAddManager;

  @NonNull
  public final LinearLayout groupManagerToGiveOther;

  /**
   * Typed as UIKitDividerView from the uikit library; a view of another class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final UIKitDividerView groupManagerToLine;

  @NonNull
  public final CheckBox groupManagerToNeedVer;

  /**
   * Private, so a binding is built only by bind, with all five views non-null.
   */
  private ActivityChatSettingGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecycleView groupManagerRecyclerView,
      @NonNull LinearLayout groupManagerToAddManager,
      @NonNull LinearLayout groupManagerToGiveOther, @NonNull UIKitDividerView groupManagerToLine,
      @NonNull CheckBox groupManagerToNeedVer) {
    this.rootView = rootView;
    this.groupManagerRecyclerView = groupManagerRecyclerView;
    this.groupManagerToAddManager = groupManagerToAddManager;
    this.groupManagerToGiveOther = groupManagerToGiveOther;
    this.groupManagerToLine = groupManagerToLine;
    this.groupManagerToNeedVer = groupManagerToNeedVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout parameters from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_chat_setting_group_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingGroupManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each id is stored before its lookup, so a break reports the view that was just tried, not a
    // later one.
    missingId: {
      id = R.id.group_manager_recycler_view;
      NoScrollRecycleView groupManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_manager_to_add_manager;
      LinearLayout groupManagerToAddManager = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerToAddManager == null) {
        break missingId;
      }

      id = R.id.group_manager_to_give_other;
      LinearLayout groupManagerToGiveOther = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerToGiveOther == null) {
        break missingId;
      }

      id = R.id.group_manager_to_line;
      // A missing divider is fatal like any other view here, even though it is only a line.
      UIKitDividerView groupManagerToLine = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerToLine == null) {
        break missingId;
      }

      id = R.id.group_manager_to_need_ver;
      CheckBox groupManagerToNeedVer = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerToNeedVer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatSettingGroupManagerBinding((LinearLayout) rootView,
          groupManagerRecyclerView, groupManagerToAddManager, groupManagerToGiveOther,
          groupManagerToLine, groupManagerToNeedVer);
    }
    // For example, if only the CheckBox is absent, every earlier lookup succeeds, id holds
    // group_manager_to_need_ver, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
