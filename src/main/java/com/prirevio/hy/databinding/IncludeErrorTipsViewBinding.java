/*
 * Binds the include_error_tips_view layout, which has a message TextView inside a LinearLayout
 * root. inflate builds the views and hands the root to bind. bind needs only one lookup, because
 * the second field is the root itself.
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

public final class IncludeErrorTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTipText;

  @NonNull
  public final LinearLayout includeErrorTip;

  private IncludeErrorTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTipText, @NonNull LinearLayout includeErrorTip) {
    this.rootView = rootView;
    this.errorTipText = errorTipText;
    this.includeErrorTip = includeErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind gets the layout root. Attaching is left to
    // addView, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_error_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorTipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the text view is searched for. If it is missing, id names it in the exception thrown
      // below.
      id = R.id.error_tip_text;
      TextView errorTipText = ViewBindings.findChildViewById(rootView, id);
      if (errorTipText == null) {
        break missingId;
      }

      // No lookup is done here: includeErrorTip and rootView hold the same object, so both are the
      // root LinearLayout and the cast fails if the root is any other type.
      LinearLayout includeErrorTip = (LinearLayout) rootView;

      return new IncludeErrorTipsViewBinding((LinearLayout) rootView, errorTipText,
          includeErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
