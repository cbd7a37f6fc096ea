/*
 * Binds the prirevio_im_item_create_team_select_user layout: a group-name text above a
 * RecyclerView of users. inflate builds the tree and hands the root to bind. bind finds both
 * children by id and constructs the binding only if neither is missing; otherwise it throws, so no
 * caller ever receives a half-filled binding.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

/**
 * Binds prirevio_im_item_create_team_select_user. It has the same view ids and types as the
 * address-book organization user item, but a separate layout resource.
 */
public final class PrirevioImItemCreateTeamSelectUserBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; a root of any other class fails at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userGroupName;

  /**
   * Typed as RecyclerView, so the view under user_recyclerview must be a RecyclerView or subclass
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView userRecyclerview;

  private PrirevioImItemCreateTeamSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userGroupName, @NonNull RecyclerView userRecyclerview) {
    this.rootView = rootView;
    this.userGroupName = userGroupName;
    this.userRecyclerview = userRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemCreateTeamSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemCreateTeamSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only shapes layout params, and the addView below
    // attaches on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.prirevio_im_item_create_team_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemCreateTeamSelectUserBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // user_group_name is checked first, so with both children missing the message reports
      // user_group_name alone.
      id = R.id.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new PrirevioImItemCreateTeamSelectUserBinding((LinearLayout) rootView, userGroupName,
          userRecyclerview);
    }
    // The message carries the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
