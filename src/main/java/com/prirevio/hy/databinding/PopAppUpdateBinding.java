/*
 * Wraps the pop_app_update layout, a LinearLayout with title, content, cancel and confirm
 * TextViews, in a binding with one final field per view. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and passes its root to bind. bind looks up the four
 * IDs one after another and stops at the first one missing, so a binding is returned only when all
 * four exist.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class PopAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Fields are final and set only here, so a binding always refers to the views found at bind
   * time, even if the tree is changed later.
   */
  private PopAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdateCancel,
      @NonNull TextView btnUpdateSure, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached, and the root's XML layout_ attributes are ignored because no
    // parent is available to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) rather than the inflater result keeps the root cast and the child
    // checks in one place.
    View root = inflater.inflate(R.layout.pop_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_update_cancel;
      // Each step assigns id before searching, so id is correct at whichever break fires.
      TextView btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      TextView btnUpdateSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      return new PopAppUpdateBinding((LinearLayout) rootView, btnUpdateCancel, btnUpdateSure,
          tvUpdateContent, tvUpdateTitle);
    }
    // With the four checks above, a root holding none of the IDs reports btn_update_cancel, since
    // that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
