/*
 * Binds the prirevio_im_item_organization_user2 layout to typed fields. inflate creates the tree
 * and passes its root to bind. bind looks up three children in a fixed order and builds the
 * binding only if none is missing, so a caller either gets every field filled or an exception
 * naming the absent id.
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

/**
 * Binds prirevio_im_item_organization_user2. It has the user1 views plus the
 * adapterChatSettingMemberSelect image, and all three are required.
 */
public final class PrirevioImItemOrganizationUser2Binding implements ViewBinding {
  /**
   * The LinearLayout root from getRoot; bind's cast means only a LinearLayout root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView that adds to the user1 layout's two fields. It is looked up first, so its
   * absence is reported before either of the others.
   */
  @NonNull
  public final ImageView adapterChatSettingMemberSelect;

  /**
   * Typed as the chatsetting RoundImageView; a different class under iv_user_head fails bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final TextView userName;

  private PrirevioImItemOrganizationUser2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterChatSettingMemberSelect, @NonNull RoundImageView ivUserHead,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.adapterChatSettingMemberSelect = adapterChatSettingMemberSelect;
    this.ivUserHead = ivUserHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemOrganizationUser2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemOrganizationUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params here. The addView below is the
    // single attach point and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prirevio_im_item_organization_user2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemOrganizationUser2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The order is adapter_chat_setting_member_select, iv_user_head, user_name. With
      // iv_user_head and user_name both missing, id holds R.id.iv_user_head at the break, so only
      // that name appears.
      id = R.id.adapter_chat_setting_member_select;
      ImageView adapterChatSettingMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (adapterChatSettingMemberSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Every reference is non-null here and is stored unchanged.
      return new PrirevioImItemOrganizationUser2Binding((LinearLayout) rootView,
          adapterChatSettingMemberSelect, ivUserHead, userName);
    }
    // Resolves the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
