/*
 * Holds typed references to the four child views of the activity_chat_setting_group_name layout
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up each id beneath
 * the root and either builds the immutable holder or throws for the first id it cannot find.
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

public final class ActivityChatSettingGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupNameActivityImage;

  @NonNull
  public final EditText groupNameActivityInput;

  @NonNull
  public final ImageView groupNameActivityInputClear;

  @NonNull
  public final TextView groupNameActivitySure;

  private ActivityChatSettingGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupNameActivityImage, @NonNull EditText groupNameActivityInput,
      @NonNull ImageView groupNameActivityInputClear,
      @NonNull TextView groupNameActivitySure) {
    this.rootView = rootView;
    this.groupNameActivityImage = groupNameActivityImage;
    this.groupNameActivityInput = groupNameActivityInput;
    this.groupNameActivityInputClear = groupNameActivityInputClear;
    this.groupNameActivitySure = groupNameActivitySure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params, while
    // attaching is done just below. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_setting_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it still names the missing view.
    // Searches run in field order and stop at the first absence.
    missingId: {
      id = R.id.group_name_activity_image;
      ImageView groupNameActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (groupNameActivityImage == null) {
        break missingId;
      }

      id = R.id.group_name_activity_input;
      EditText groupNameActivityInput = ViewBindings.findChildViewById(rootView, id);
      if (groupNameActivityInput == null) {
        break missingId;
      }

      id = R.id.group_name_activity_input_clear;
      ImageView groupNameActivityInputClear = ViewBindings.findChildViewById(rootView, id);
      if (groupNameActivityInputClear == null) {
        break missingId;
      }

      id = R.id.group_name_activity_sure;
      TextView groupNameActivitySure = ViewBindings.findChildViewById(rootView, id);
      if (groupNameActivitySure == null) {
        break missingId;
      }

      return new ActivityChatSettingGroupNameBinding((LinearLayout) rootView,
          groupNameActivityImage, groupNameActivityInput, groupNameActivityInputClear,
          groupNameActivitySure);
    }
    // Example: if group_name_activity_input_clear is absent, the image and input lookups succeed,
    // the break leaves that id in id, and the exception message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
