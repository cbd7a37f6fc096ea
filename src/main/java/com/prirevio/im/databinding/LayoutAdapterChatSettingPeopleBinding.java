/*
 * Wraps one inflated row layout and hands out its three required child views as typed fields.
 * Callers get an instance through inflate, which builds the view tree and then delegates to bind,
 * or they call bind directly on a tree they already have. Bind is the only caller of the private
 * constructor, so every instance has all its fields non-null. A missing child stops construction
 * with an exception that names its resource id.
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

public final class LayoutAdapterChatSettingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterChatSettingGroupLeader;

  @NonNull
  public final RoundImageView adapterChatSettingPeopleAvatar;

  @NonNull
  public final TextView adapterChatSettingPeopleName;

  private LayoutAdapterChatSettingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterChatSettingGroupLeader,
      @NonNull RoundImageView adapterChatSettingPeopleAvatar,
      @NonNull TextView adapterChatSettingPeopleName) {
    this.rootView = rootView;
    this.adapterChatSettingGroupLeader = adapterChatSettingGroupLeader;
    this.adapterChatSettingPeopleAvatar = adapterChatSettingPeopleAvatar;
    this.adapterChatSettingPeopleName = adapterChatSettingPeopleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes are not turned into
    // LayoutParams, so the caller must set them, or accept defaults, when it adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching, so the parent still
    // supplies LayoutParams for the root's size attributes and the returned view is the root
    // itself. Adding to the parent is done by hand below. With attachToParent true and a null
    // parent, the call fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_adapter_chat_setting_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterChatSettingPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.adapter_chat_setting_group_leader;
      ImageView adapterChatSettingGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingGroupLeader == null) {
        break missingId;
      }

      id = R.id.adapter_chat_setting_people_avatar;
      RoundImageView adapterChatSettingPeopleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingPeopleAvatar == null) {
        break missingId;
      }

      id = R.id.adapter_chat_setting_people_name;
      TextView adapterChatSettingPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingPeopleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayoutAdapterChatSettingPeopleBinding((LinearLayout) rootView,
          adapterChatSettingGroupLeader, adapterChatSettingPeopleAvatar, adapterChatSettingPeopleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
