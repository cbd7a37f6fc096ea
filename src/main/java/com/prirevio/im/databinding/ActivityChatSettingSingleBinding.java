/*
 * Collects the nine child views of the activity_chat_setting_single layout into final fields under
 * a LinearLayout root: five LinearLayouts, two CheckBoxes, a TextView and a NoScrollRecycleView. A
 * binding is created by inflate and then bind. bind checks each id in turn and either passes all
 * nine views to the private constructor or throws for the first missing one. The fields are
 * assigned once and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;
import com.prirevio.im.chatsetting.NoScrollRecycleView;

public final class ActivityChatSettingSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout singleChatSettingApplet;

  @NonNull
  public final TextView singleChatSettingClearChatRecord;

  @NonNull
  public final CheckBox singleChatSettingDisturb;

  @NonNull
  public final LinearLayout singleChatSettingFile;

  @NonNull
  public final LinearLayout singleChatSettingFindChatReord;

  @NonNull
  public final LinearLayout singleChatSettingLink;

  @NonNull
  public final LinearLayout singleChatSettingPic;

  @NonNull
  public final NoScrollRecycleView singleChatSettingRecyclerView;

  @NonNull
  public final CheckBox singleChatSettingTopping;

  private ActivityChatSettingSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleChatSettingApplet,
      @NonNull TextView singleChatSettingClearChatRecord,
      @NonNull CheckBox singleChatSettingDisturb, @NonNull LinearLayout singleChatSettingFile,
      @NonNull LinearLayout singleChatSettingFindChatReord,
      @NonNull LinearLayout singleChatSettingLink, @NonNull LinearLayout singleChatSettingPic,
      @NonNull NoScrollRecycleView singleChatSettingRecyclerView,
      @NonNull CheckBox singleChatSettingTopping) {
    // Stores the views as given. Null checks happen in bind, not here.
    this.rootView = rootView;
    this.singleChatSettingApplet = singleChatSettingApplet;
    this.singleChatSettingClearChatRecord = singleChatSettingClearChatRecord;
    this.singleChatSettingDisturb = singleChatSettingDisturb;
    this.singleChatSettingFile = singleChatSettingFile;
    this.singleChatSettingFindChatReord = singleChatSettingFindChatReord;
    this.singleChatSettingLink = singleChatSettingLink;
    this.singleChatSettingPic = singleChatSettingPic;
    this.singleChatSettingRecyclerView = singleChatSettingRecyclerView;
    this.singleChatSettingTopping = singleChatSettingTopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_setting_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on null, so the exception after the block reports exactly
    // the first absent view, in the order listed.
    missingId: {
      id = R.id.single_chat_setting_applet;
      LinearLayout singleChatSettingApplet = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingApplet == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_clear_chat_record;
      TextView singleChatSettingClearChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingClearChatRecord == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_disturb;
      CheckBox singleChatSettingDisturb = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingDisturb == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_file;
      LinearLayout singleChatSettingFile = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingFile == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_find_chat_reord;
      LinearLayout singleChatSettingFindChatReord = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingFindChatReord == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_link;
      LinearLayout singleChatSettingLink = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingLink == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_pic;
      LinearLayout singleChatSettingPic = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingPic == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_recycler_view;
      // The generic lookup is cast to the declared type on assignment. A view with this id but a
      // different class therefore throws ClassCastException instead of taking the missing-id path.
      NoScrollRecycleView singleChatSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingRecyclerView == null) {
        break missingId;
      }

      id = R.id.single_chat_setting_topping;
      CheckBox singleChatSettingTopping = ViewBindings.findChildViewById(rootView, id);
      if (singleChatSettingTopping == null) {
        break missingId;
      }

      // All nine lookups succeeded. The constructor takes the nine views in the same order as the
      // lookups above.
      return new ActivityChatSettingSingleBinding((LinearLayout) rootView,
          singleChatSettingApplet, singleChatSettingClearChatRecord, singleChatSettingDisturb,
          singleChatSettingFile, singleChatSettingFindChatReord, singleChatSettingLink,
          singleChatSettingPic, singleChatSettingRecyclerView, singleChatSettingTopping);
    }
    // Example: if single_chat_setting_link is missing, the five lookups before it pass, id still
    // holds R.id.single_chat_setting_link, and the message becomes the fixed prefix followed by
    // its package:id/single_chat_setting_link name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
