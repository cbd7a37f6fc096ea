/*
 * Gives typed access to the root LinearLayout of a layout with no required child views. Bind only
 * checks and casts the root, and inflate builds the tree before calling bind.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirevio.im.R;

public final class LayoutAdapterChatSettingPeopleRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAdapterChatSettingPeopleRemoveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleRemoveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_chat_setting_people_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleRemoveBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what keeps a null root out. Without it,
    // the cast below would accept null and getRoot would return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdapterChatSettingPeopleRemoveBinding((LinearLayout) rootView);
  }
}
