/*
 * Holds typed references to the delete-member layout's TextView and RecyclerView under a
 * LinearLayout root. Both inflate overloads inflate without attaching, add the root to the parent
 * if asked, then pass it to bind. bind looks up each view by id in a fixed order. It returns a
 * binding holding both, or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityChatSettingDeleteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteMemberComplete;

  @NonNull
  public final RecyclerView deleteMemberRecyclerView;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private ActivityChatSettingDeleteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteMemberComplete, @NonNull RecyclerView deleteMemberRecyclerView) {
    this.rootView = rootView;
    this.deleteMemberComplete = deleteMemberComplete;
    this.deleteMemberRecyclerView = deleteMemberRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_chat_setting_delete_member, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingDeleteMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Breaking out of the labelled block skips the return and falls through to the error, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.delete_member_complete;
      TextView deleteMemberComplete = ViewBindings.findChildViewById(rootView, id);
      if (deleteMemberComplete == null) {
        break missingId;
      }

      id = R.id.delete_member_recycler_view;
      RecyclerView deleteMemberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deleteMemberRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatSettingDeleteMemberBinding((LinearLayout) rootView,
          deleteMemberComplete, deleteMemberRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
