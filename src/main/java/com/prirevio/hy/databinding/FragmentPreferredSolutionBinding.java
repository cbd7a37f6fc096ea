/*
 * Binds a layout with a LinearLayout root and one RecyclerView found under
 * preferred_solution_recyclerview. Both inflate overloads and direct callers end up in bind, which
 * either returns a binding with a non-null list or throws a NullPointerException naming the
 * missing id.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class FragmentPreferredSolutionBinding implements ViewBinding {
  /**
   * The same view passed to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView preferredSolutionRecyclerview;

  private FragmentPreferredSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView preferredSolutionRecyclerview) {
    this.rootView = rootView;
    this.preferredSolutionRecyclerview = preferredSolutionRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and happens once in addView below; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferred_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredSolutionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.preferred_solution_recyclerview;
      RecyclerView preferredSolutionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preferredSolutionRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPreferredSolutionBinding((LinearLayout) rootView,
          preferredSolutionRecyclerview);
    }
    // Turns the failed id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
