/*
 * Binds an enterprise entry of the prirevio_im_item_create_team_enterprise layout, made of a logo
 * image and a name text, to typed fields. inflate creates the tree and forwards its root to bind.
 * bind looks up both children and either constructs the binding or throws with the name of the
 * first missing id.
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

/**
 * Binds prirevio_im_item_create_team_enterprise. enterpriseLogo and enterpriseName are always
 * non-null once bind returns.
 */
public final class PrirevioImItemCreateTeamEnterpriseBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so this binding only accepts the root of this
   * layout or another LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterpriseLogo;

  @NonNull
  public final TextView enterpriseName;

  private PrirevioImItemCreateTeamEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterpriseLogo, @NonNull TextView enterpriseName) {
    this.rootView = rootView;
    this.enterpriseLogo = enterpriseLogo;
    this.enterpriseName = enterpriseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemCreateTeamEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemCreateTeamEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the single place the root joins parent.
    // Asking to attach with a null parent therefore cannot succeed.
    View root = inflater.inflate(R.layout.prirevio_im_item_create_team_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemCreateTeamEnterpriseBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // enterprise_logo is looked up first. If it and enterprise_name are both absent, only
      // enterprise_logo appears in the message.
      id = R.id.enterprise_logo;
      ImageView enterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLogo == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      TextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      // Both references are non-null here and are stored unchanged for the life of the binding.
      return new PrirevioImItemCreateTeamEnterpriseBinding((LinearLayout) rootView, enterpriseLogo,
          enterpriseName);
    }
    // Converts the int id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
