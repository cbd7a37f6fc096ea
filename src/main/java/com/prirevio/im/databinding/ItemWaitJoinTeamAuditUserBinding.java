/*
 * Binds the item_wait_join_team_audit_user layout, a ConstraintLayout showing an applicant's
 * avatar, name, department, position and apply time, with agree and refuse labels and two divider
 * views, to nine final typed fields. inflate builds the tree and passes it to bind. bind looks up
 * the nine children in alphabetical id order and stops at the first one missing. It then throws
 * NullPointerException naming that id, so a binding exists only when all nine views are present.
 * Callers attach their own behaviour to the agree and refuse labels through these fields.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class ItemWaitJoinTeamAuditUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeJoinTeam;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final UIKitDividerView horizontalUikitDivider;

  @NonNull
  public final TextView refuseJoinTeam;

  @NonNull
  public final UIKitRoundImageView userAvatar;

  @NonNull
  public final TextView userDepartment;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final UIKitDividerView verticalUikitDivider;

  private ItemWaitJoinTeamAuditUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeJoinTeam, @NonNull TextView applyTime,
      @NonNull UIKitDividerView horizontalUikitDivider, @NonNull TextView refuseJoinTeam,
      @NonNull UIKitRoundImageView userAvatar, @NonNull TextView userDepartment,
      @NonNull TextView userName, @NonNull TextView userPosition,
      @NonNull UIKitDividerView verticalUikitDivider) {
    this.rootView = rootView;
    this.agreeJoinTeam = agreeJoinTeam;
    this.applyTime = applyTime;
    this.horizontalUikitDivider = horizontalUikitDivider;
    this.refuseJoinTeam = refuseJoinTeam;
    this.userAvatar = userAvatar;
    this.userDepartment = userDepartment;
    this.userName = userName;
    this.userPosition = userPosition;
    this.verticalUikitDivider = verticalUikitDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitJoinTeamAuditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitJoinTeamAuditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root comes back for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wait_join_team_audit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitJoinTeamAuditUserBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break here leaves the failing id for the
    // message. Lookups after a failure are skipped.
    missingId: {
      id = R.id.agree_join_team;
      TextView agreeJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (agreeJoinTeam == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      // Both dividers are UIKitDividerView. A view with this id of a different type would be
      // assigned here without a type check, and using it would throw ClassCastException.
      id = R.id.horizontal_uikit_divider;
      UIKitDividerView horizontalUikitDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalUikitDivider == null) {
        break missingId;
      }

      id = R.id.refuse_join_team;
      TextView refuseJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (refuseJoinTeam == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UIKitRoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_department;
      TextView userDepartment = ViewBindings.findChildViewById(rootView, id);
      if (userDepartment == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      id = R.id.vertical_uikit_divider;
      UIKitDividerView verticalUikitDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalUikitDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The cast then also requires a
      // ConstraintLayout root.
      return new ItemWaitJoinTeamAuditUserBinding((ConstraintLayout) rootView, agreeJoinTeam,
          applyTime, horizontalUikitDivider, refuseJoinTeam, userAvatar, userDepartment, userName,
          userPosition, verticalUikitDivider);
    }
    // For example, if user_department is absent while the five ids checked before it exist, the
    // message ends with that id's package:id/user_department name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
