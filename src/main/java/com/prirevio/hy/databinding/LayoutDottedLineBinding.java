/*
 * Wraps the dotted-line layout, whose LinearLayout root is the only view it exposes. inflate loads
 * it, and bind checks and casts that root.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirevio.hy.R;

public final class LayoutDottedLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDottedLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDottedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDottedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the line's own root. Attaching through
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dotted_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDottedLineBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null. A root that is not a LinearLayout fails the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDottedLineBinding((LinearLayout) rootView);
  }
}
