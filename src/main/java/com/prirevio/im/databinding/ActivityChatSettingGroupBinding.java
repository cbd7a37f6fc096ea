/*
 * Holds typed references to the thirteen required views of the group chat settings layout: text
 * rows, their LinearLayout containers, a mute CheckBox, the group image, a QR ImageView and a
 * member list, all under a LinearLayout root. Inflation never attaches during inflate itself. The
 * root is added to the parent by hand if requested, then passed to bind. bind looks the views up
 * one at a time in field order and stops at the first one missing, reporting its resource name in
 * a NullPointerException. When every lookup succeeds, it builds the binding through the private
 * constructor, so a binding never holds a null view.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;
import com.prirevio.im.chatsetting.NoScrollRecycleView;
import com.prirevio.im.chatsetting.adapter.RoundImageView;

public final class ActivityChatSettingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatSettingGroupDeleteAndExit;

  @NonNull
  public final TextView chatSettingGroupDissolutionGroup;

  /**
   * Because the lookup is generic, the view under this id must really be a CheckBox, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox chatSettingGroupDisturb;

  @NonNull
  public final LinearLayout chatSettingGroupToGroupManagerLayout;

  @NonNull
  public final TextView chatSettingGroupToGroupName;

  @NonNull
  public final LinearLayout chatSettingGroupToGroupNameLayout;

  @NonNull
  public final TextView chatSettingGroupToMyGroupNickName;

  @NonNull
  public final LinearLayout chatSettingGroupToMyGroupNickNameLayout;

  /**
   * Typed as the app's RoundImageView, so the view under this id must be an instance of that
   * class.
   */
  @NonNull
  public final RoundImageView groupChatSettingGroupImage;

  @NonNull
  public final TextView groupChatSettingGroupName;

  @NonNull
  public final ImageView groupChatSettingGroupQcode;

  @NonNull
  public final TextView groupChatSettingPeopleNum;

  /**
   * Typed as NoScrollRecycleView; a plain RecyclerView under this id would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final NoScrollRecycleView groupChatSettingRecyclerView;

  /**
   * Reached only from bind, after all thirteen lookups returned non-null views.
   */
  private ActivityChatSettingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatSettingGroupDeleteAndExit,
      @NonNull TextView chatSettingGroupDissolutionGroup,
      @NonNull CheckBox chatSettingGroupDisturb,
      @NonNull LinearLayout chatSettingGroupToGroupManagerLayout,
      @NonNull TextView chatSettingGroupToGroupName,
      @NonNull LinearLayout chatSettingGroupToGroupNameLayout,
      @NonNull TextView chatSettingGroupToMyGroupNickName,
      @NonNull LinearLayout chatSettingGroupToMyGroupNickNameLayout,
      @NonNull RoundImageView groupChatSettingGroupImage,
      @NonNull TextView groupChatSettingGroupName, @NonNull ImageView groupChatSettingGroupQcode,
      @NonNull TextView groupChatSettingPeopleNum,
      @NonNull NoScrollRecycleView groupChatSettingRecyclerView) {
    this.rootView = rootView;
    this.chatSettingGroupDeleteAndExit = chatSettingGroupDeleteAndExit;
    this.chatSettingGroupDissolutionGroup = chatSettingGroupDissolutionGroup;
    this.chatSettingGroupDisturb = chatSettingGroupDisturb;
    this.chatSettingGroupToGroupManagerLayout = chatSettingGroupToGroupManagerLayout;
    this.chatSettingGroupToGroupName = chatSettingGroupToGroupName;
    this.chatSettingGroupToGroupNameLayout = chatSettingGroupToGroupNameLayout;
    this.chatSettingGroupToMyGroupNickName = chatSettingGroupToMyGroupNickName;
    this.chatSettingGroupToMyGroupNickNameLayout = chatSettingGroupToMyGroupNickNameLayout;
    this.groupChatSettingGroupImage = groupChatSettingGroupImage;
    this.groupChatSettingGroupName = groupChatSettingGroupName;
    this.groupChatSettingGroupQcode = groupChatSettingGroupQcode;
    this.groupChatSettingPeopleNum = groupChatSettingPeopleNum;
    this.groupChatSettingRecyclerView = groupChatSettingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_chat_setting_group, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the view that failed.
    missingId: {
      id = R.id.chat_setting_group_delete_and_exit;
      // The search runs below rootView, so rootView's own id is not matched.
      TextView chatSettingGroupDeleteAndExit = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupDeleteAndExit == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_dissolution_group;
      TextView chatSettingGroupDissolutionGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupDissolutionGroup == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_disturb;
      CheckBox chatSettingGroupDisturb = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupDisturb == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_to_group_manager_layout;
      LinearLayout chatSettingGroupToGroupManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupToGroupManagerLayout == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_to_group_name;
      TextView chatSettingGroupToGroupName = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupToGroupName == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_to_group_name_layout;
      LinearLayout chatSettingGroupToGroupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupToGroupNameLayout == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_to_my_group_nick_name;
      TextView chatSettingGroupToMyGroupNickName = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupToMyGroupNickName == null) {
        break missingId;
      }

      id = R.id.chat_setting_group_to_my_group_nick_name_layout;
      LinearLayout chatSettingGroupToMyGroupNickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingGroupToMyGroupNickNameLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_setting_group_image;
      // For example, if both the group image and the QR image are missing, the error names
      // group_chat_setting_group_image, because it is checked first.
      RoundImageView groupChatSettingGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingGroupImage == null) {
        break missingId;
      }

      id = R.id.group_chat_setting_group_name;
      TextView groupChatSettingGroupName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingGroupName == null) {
        break missingId;
      }

      id = R.id.group_chat_setting_group_qcode;
      ImageView groupChatSettingGroupQcode = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingGroupQcode == null) {
        break missingId;
      }

      id = R.id.group_chat_setting_people_num;
      TextView groupChatSettingPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingPeopleNum == null) {
        break missingId;
      }

      id = R.id.group_chat_setting_recycler_view;
      // Last lookup; getting past it means every field can be filled.
      NoScrollRecycleView groupChatSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatSettingGroupBinding((LinearLayout) rootView,
          chatSettingGroupDeleteAndExit, chatSettingGroupDissolutionGroup,
          chatSettingGroupDisturb, chatSettingGroupToGroupManagerLayout,
          chatSettingGroupToGroupName, chatSettingGroupToGroupNameLayout,
          chatSettingGroupToMyGroupNickName, chatSettingGroupToMyGroupNickNameLayout,
          groupChatSettingGroupImage, groupChatSettingGroupName, groupChatSettingGroupQcode,
          groupChatSettingPeopleNum, groupChatSettingRecyclerView);
    }
    // getResourceName gives the full resource name of the missing id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
