/*
 * Wraps the activity_chat_setting_select_manager layout, a LinearLayout root holding one
 * RecyclerView, in a holder created through inflate or bind.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

public final class ActivityChatSettingSelectManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectManagerRecyclerView;

  private ActivityChatSettingSelectManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectManagerRecyclerView) {
    this.rootView = rootView;
    this.selectManagerRecyclerView = selectManagerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingSelectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent and returns a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingSelectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. If attachToParent is true and parent
    // is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_setting_select_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingSelectManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure here always reports select_manager_recycler_view.
      id = R.id.select_manager_recycler_view;
      RecyclerView selectManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectManagerRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException.
      return new ActivityChatSettingSelectManagerBinding((LinearLayout) rootView,
          selectManagerRecyclerView);
    }
    // getResourceName turns the numeric id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
