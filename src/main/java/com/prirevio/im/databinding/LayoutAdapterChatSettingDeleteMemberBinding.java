/*
 * Binds the layout_adapter_chat_setting_delete_member layout, a LinearLayout with a custom
 * RoundImageView avatar, a name label and a selection image, to final typed fields. inflate builds
 * the tree and passes it to bind. bind resolves the three children in order and returns a binding
 * only when all of them exist. Otherwise it throws NullPointerException naming the first missing
 * id, so callers can read every field without null checks.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;
import com.prirevio.im.chatsetting.adapter.RoundImageView;

public final class LayoutAdapterChatSettingDeleteMemberBinding implements ViewBinding {
  /**
   * The root is stored as the LinearLayout cast made in bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView adapterChatSettingDeleteMemberAvatar;

  @NonNull
  public final TextView adapterChatSettingDeleteMemberName;

  @NonNull
  public final ImageView adapterChatSettingDeleteMemberSelect;

  private LayoutAdapterChatSettingDeleteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView adapterChatSettingDeleteMemberAvatar,
      @NonNull TextView adapterChatSettingDeleteMemberName,
      @NonNull ImageView adapterChatSettingDeleteMemberSelect) {
    this.rootView = rootView;
    this.adapterChatSettingDeleteMemberAvatar = adapterChatSettingDeleteMemberAvatar;
    this.adapterChatSettingDeleteMemberName = adapterChatSettingDeleteMemberName;
    this.adapterChatSettingDeleteMemberSelect = adapterChatSettingDeleteMemberSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterChatSettingDeleteMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterChatSettingDeleteMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the returned view is the item root, not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_chat_setting_delete_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterChatSettingDeleteMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, name, select. A break leaves id at the failed lookup, and the views
    // after it are never searched.
    missingId: {
      id = R.id.adapter_chat_setting_delete_member_avatar;
      // The avatar uses the app's own RoundImageView, so the layout must declare that exact class
      // at this id. Otherwise the assignment throws ClassCastException.
      RoundImageView adapterChatSettingDeleteMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingDeleteMemberAvatar == null) {
        break missingId;
      }

      id = R.id.adapter_chat_setting_delete_member_name;
      TextView adapterChatSettingDeleteMemberName = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingDeleteMemberName == null) {
        break missingId;
      }

      id = R.id.adapter_chat_setting_delete_member_select;
      ImageView adapterChatSettingDeleteMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingDeleteMemberSelect == null) {
        break missingId;
      }

      // All three children are confirmed non-null here, and the root must be a LinearLayout for
      // the cast.
      return new LayoutAdapterChatSettingDeleteMemberBinding((LinearLayout) rootView,
          adapterChatSettingDeleteMemberAvatar, adapterChatSettingDeleteMemberName,
          adapterChatSettingDeleteMemberSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
