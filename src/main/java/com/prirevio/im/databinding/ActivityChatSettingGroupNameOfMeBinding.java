/*
 * Exposes the four child views of activity_chat_setting_group_name_of_me (an EditText, two
 * ImageViews and a TextView) as final fields of a holder rooted at a LinearLayout. inflate creates
 * the view tree and hands it to bind, which resolves every id and returns the holder, or throws an
 * exception naming the absent view. getRoot returns the same root that was bound.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

public final class ActivityChatSettingGroupNameOfMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText groupNameOfMeInput;

  @NonNull
  public final ImageView groupNameOfMeInputClear;

  @NonNull
  public final TextView groupNameOfMeSure;

  @NonNull
  public final ImageView groupNickNameActivityImage;

  private ActivityChatSettingGroupNameOfMeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText groupNameOfMeInput, @NonNull ImageView groupNameOfMeInputClear,
      @NonNull TextView groupNameOfMeSure, @NonNull ImageView groupNickNameActivityImage) {
    this.rootView = rootView;
    this.groupNameOfMeInput = groupNameOfMeInput;
    this.groupNameOfMeInputClear = groupNameOfMeInputClear;
    this.groupNameOfMeSure = groupNameOfMeSure;
    this.groupNickNameActivityImage = groupNickNameActivityImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingGroupNameOfMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to turn its layout_ attributes into params, so
    // they are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingGroupNameOfMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching, if requested, happens in the next step
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_setting_group_name_of_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingGroupNameOfMeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks to the code after
    // it, with id holding the id that failed.
    missingId: {
      id = R.id.group_name_of_me_input;
      EditText groupNameOfMeInput = ViewBindings.findChildViewById(rootView, id);
      if (groupNameOfMeInput == null) {
        break missingId;
      }

      id = R.id.group_name_of_me_input_clear;
      ImageView groupNameOfMeInputClear = ViewBindings.findChildViewById(rootView, id);
      if (groupNameOfMeInputClear == null) {
        break missingId;
      }

      id = R.id.group_name_of_me_sure;
      TextView groupNameOfMeSure = ViewBindings.findChildViewById(rootView, id);
      if (groupNameOfMeSure == null) {
        break missingId;
      }

      id = R.id.group_nick_name_activity_image;
      ImageView groupNickNameActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (groupNickNameActivityImage == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned views. The cast requires the root view
      // itself to be a LinearLayout.
      return new ActivityChatSettingGroupNameOfMeBinding((LinearLayout) rootView, groupNameOfMeInput,
          groupNameOfMeInputClear, groupNameOfMeSure, groupNickNameActivityImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
