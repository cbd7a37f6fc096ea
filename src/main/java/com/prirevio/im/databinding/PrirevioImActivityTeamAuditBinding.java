/*
 * Binds a RecyclerView and a toolbar from one layout into a holder whose root is a LinearLayout.
 * inflate creates the view tree and passes its root to bind. bind looks up the two ids in order
 * and throws with the first missing one's resource name.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

/**
 * Holds the two views of layout prirevio_im_activity_team_audit. Both must exist below a LinearLayout
 * root or bind throws.
 */
public final class PrirevioImActivityTeamAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id join_team_audit_user_recycler_view; bind checks it before the toolbar.
   */
  @NonNull
  public final RecyclerView joinTeamAuditUserRecyclerView;

  @NonNull
  public final UIKitToolbar toolbar;

  /**
   * Private, so only bind creates instances, and only when both lookups succeed.
   */
  private PrirevioImActivityTeamAuditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView joinTeamAuditUserRecyclerView, @NonNull UIKitToolbar toolbar) {
    this.rootView = rootView;
    this.joinTeamAuditUserRecyclerView = joinTeamAuditUserRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImActivityTeamAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView only when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static PrirevioImActivityTeamAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_activity_team_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the RecyclerView is missing, the toolbar is never looked up and the message names
   * join_team_audit_user_recycler_view. If only the toolbar is missing, id is R.id.toolbar at the
   * break.
   */
  @NonNull
  public static PrirevioImActivityTeamAuditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.join_team_audit_user_recycler_view;
      RecyclerView joinTeamAuditUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamAuditUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      UIKitToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PrirevioImActivityTeamAuditBinding((LinearLayout) rootView,
          joinTeamAuditUserRecyclerView, toolbar);
    }
    // Reports the missing view by resource name rather than numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
