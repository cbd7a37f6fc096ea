/*
 * Holds typed references to the group-chat-manager layout's TextView and RecyclerView under a
 * LinearLayout root. inflate creates the layout without attaching, adds it to a parent if asked,
 * and hands it to bind. bind finds each view in a fixed order and throws a NullPointerException
 * naming the first missing id.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

public final class ActivityChatSettingGroupChatManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupChatManagerComplete;

  @NonNull
  public final RecyclerView groupChatManagerRecyclerView;

  private ActivityChatSettingGroupChatManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupChatManagerComplete,
      @NonNull RecyclerView groupChatManagerRecyclerView) {
    this.rootView = rootView;
    this.groupChatManagerComplete = groupChatManagerComplete;
    this.groupChatManagerRecyclerView = groupChatManagerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingGroupChatManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached and the XML's root layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingGroupChatManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_chat_setting_group_chat_manager, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingGroupChatManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break leaves this block with id set to the view just looked up; falling out of the block
    // leads to the error.
    missingId: {
      id = R.id.group_chat_manager_complete;
      TextView groupChatManagerComplete = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerComplete == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_recycler_view;
      // Reached only after the complete TextView was found, so a failure here reports the recycler
      // view's id.
      RecyclerView groupChatManagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityChatSettingGroupChatManagerBinding((LinearLayout) rootView,
          groupChatManagerComplete, groupChatManagerRecyclerView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
