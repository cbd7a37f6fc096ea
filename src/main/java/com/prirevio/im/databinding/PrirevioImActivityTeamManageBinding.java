/*
 * Binds the team-manage activity layout to typed view fields. Both inflate methods build the view
 * tree and then pass it to bind; a caller can also call bind directly on a view that was inflated
 * elsewhere. bind looks up eleven views by id in a fixed order and throws at the first one that is
 * absent. If all eleven are found, it passes them and the NestedScrollView root to the private
 * constructor. Every field is final and set once, so a binding never changes after bind returns
 * it.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

public final class PrirevioImActivityTeamManageBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvRobot;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  /**
   * Only bind calls this constructor, after it has checked that every view is non-null, so the
   * constructor only stores the arguments.
   */
  private PrirevioImActivityTeamManageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clUser, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvBanned, @NonNull TextView tvCheck, @NonNull TextView tvHistory,
      @NonNull TextView tvInvite, @NonNull ImageView tvNumber, @NonNull TextView tvRobot,
      @NonNull TextView tvTransfer, @NonNull TextView tvUser, @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.recyclerview = recyclerview;
    this.tvBanned = tvBanned;
    this.tvCheck = tvCheck;
    this.tvHistory = tvHistory;
    this.tvInvite = tvInvite;
    this.tvNumber = tvNumber;
    this.tvRobot = tvRobot;
    this.tvTransfer = tvTransfer;
    this.tvUser = tvUser;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is attached
   * to nothing.
   */
  @NonNull
  public static PrirevioImActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws.
   */
  @NonNull
  public static PrirevioImActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params that suit
    // parent. It also makes inflate return the layout's own root. With true it would return parent
    // itself, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.prirevio_im_activity_team_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view from any source whose subtree holds the ids below. That view must itself be a
   * NestedScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PrirevioImActivityTeamManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      TextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The view with id tv_number must be an ImageView; a view of another class with that id
      // fails this assignment with ClassCastException instead of reaching the missing-view error.
      id = R.id.tv_number;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_robot;
      TextView tvRobot = ViewBindings.findChildViewById(rootView, id);
      if (tvRobot == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast ties this binding to a layout whose
      // root is a NestedScrollView.
      return new PrirevioImActivityTeamManageBinding((NestedScrollView) rootView, clUser, recyclerview,
          tvBanned, tvCheck, tvHistory, tvInvite, tvNumber, tvRobot, tvTransfer, tvUser,
          uikitToolbar);
    }
    // getResourceName turns the numeric id into its full name. For example, if tv_robot is the
    // first view absent, the message ends in id/tv_robot and the later lookups for tv_transfer,
    // tv_user and uikit_toolbar are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
