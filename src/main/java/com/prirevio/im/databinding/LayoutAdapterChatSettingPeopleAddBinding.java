/*
 * Binds the layout_adapter_chat_setting_people_add layout, which has no child views bound, so the
 * binding only holds its LinearLayout root. Both inflate overloads pass the tree to bind, which
 * checks the root and wraps it.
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

import java.util.Objects;

public final class LayoutAdapterChatSettingPeopleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAdapterChatSettingPeopleAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adapter_chat_setting_people_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleAddBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. Without it, a null root would pass the
    // cast and be stored silently, so it fails early with a message of "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new LayoutAdapterChatSettingPeopleAddBinding((LinearLayout) rootView);
  }
}
