/*
 * Resolves the single RecyclerView of a LinearLayout-rooted layout into a typed field. inflate
 * ends in bind, which looks up pop_more_menu_rv, casts the root and builds the instance, or else
 * throws with the missing id in the message.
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

import com.prirevio.im.R;

/**
 * Binding for prirevio_im_popup_home_more. popMoreMenuRv is non-null once constructed because bind
 * throws when pop_more_menu_rv is absent.
 */
public final class PrirevioImPopupHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popMoreMenuRv;

  /**
   * Private: bind is the only caller, and only after the lookup has succeeded.
   */
  private PrirevioImPopupHomeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popMoreMenuRv) {
    this.rootView = rootView;
    this.popMoreMenuRv = popMoreMenuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImPopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImPopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but attaching happens below, so bind gets the
    // layout's own root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.prirevio_im_popup_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImPopupHomeMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only one id is checked, so any failure message names pop_more_menu_rv.
      id = R.id.pop_more_menu_rv;
      RecyclerView popMoreMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (popMoreMenuRv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new PrirevioImPopupHomeMoreBinding((LinearLayout) rootView, popMoreMenuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
