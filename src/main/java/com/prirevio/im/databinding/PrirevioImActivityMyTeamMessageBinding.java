/*
 * Binds seven child views of one layout, among them two frame containers, a MaterialButton and a
 * toolbar, into a holder whose root is a LinearLayout. Creation runs from inflate into bind, or
 * through bind alone on an existing tree. bind checks the seven ids in a fixed order, and only a
 * complete set yields an instance. The first id not found is reported by name in a
 * NullPointerException.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;

/**
 * Holds the seven views of layout prirevio_im_activity_my_team_message. Every one is required: a
 * layout lacking, say, invalid_team_tip makes bind throw instead of leaving the field null.
 */
public final class PrirevioImActivityMyTeamMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appBarLayout;

  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  @NonNull
  public final FrameLayout messageFragmentContainer;

  /**
   * Typed as MaterialButton, so the view under team_audit_tip must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton teamAuditTip;

  @NonNull
  public final UIKitToolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  /**
   * Private, so the only way to get an instance is through bind once every lookup has succeeded.
   */
  private PrirevioImActivityMyTeamMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appBarLayout, @NonNull TextView invalidTeamText,
      @NonNull RelativeLayout invalidTeamTip, @NonNull FrameLayout messageFragmentContainer,
      @NonNull MaterialButton teamAuditTip, @NonNull UIKitToolbar toolbar,
      @NonNull TextView toolbarCancel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.teamAuditTip = teamAuditTip;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither given layout params from a parent nor
   * attached to one.
   */
  @NonNull
  public static PrirevioImActivityMyTeamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and attaching happens by addView afterwards, so parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PrirevioImActivityMyTeamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_activity_my_team_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id naming it. If only toolbar_cancel is missing, the first
   * six lookups succeed, the seventh returns null, and the exception names toolbar_cancel. If
   * app_bar_layout is missing, nothing after it is searched.
   */
  @NonNull
  public static PrirevioImActivityMyTeamMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.invalid_team_text;
      TextView invalidTeamText = ViewBindings.findChildViewById(rootView, id);
      if (invalidTeamText == null) {
        break missingId;
      }

      id = R.id.invalid_team_tip;
      RelativeLayout invalidTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (invalidTeamTip == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      FrameLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.team_audit_tip;
      MaterialButton teamAuditTip = ViewBindings.findChildViewById(rootView, id);
      if (teamAuditTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      UIKitToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      // All seven views are present at this point; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PrirevioImActivityMyTeamMessageBinding((LinearLayout) rootView, appBarLayout,
          invalidTeamText, invalidTeamTip, messageFragmentContainer, teamAuditTip, toolbar,
          toolbarCancel);
    }
    // Converts the failing id into its resource name for the message; an id these resources do not
    // know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
