/*
 * Binds a layout whose LinearLayout root holds a single UIKitToolbar. Both inflate overloads end
 * in bind, which finds the toolbar by id and throws if it is absent, so a returned binding always
 * has a non-null toolbar.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.hy.R;

public final class FragmentMyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  private FragmentMyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done by hand below; a true attachToParent with a null parent
    // ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_my_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFriendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMyFriendBinding((LinearLayout) rootView, uikitToolbar);
    }
    // With only one lookup, id here is always R.id.uikit_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
