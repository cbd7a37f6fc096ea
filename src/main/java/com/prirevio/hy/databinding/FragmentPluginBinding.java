/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView under plugin_recycler_view.
 * inflate builds the tree and delegates to bind, which looks the list up under the root and
 * returns a binding only when it is found.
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

public final class FragmentPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly so callers can set an adapter and layout manager on it; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView pluginRecyclerView;

  private FragmentPluginBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pluginRecyclerView) {
    this.rootView = rootView;
    this.pluginRecyclerView = pluginRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.plugin_recycler_view;
      RecyclerView pluginRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pluginRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPluginBinding((LinearLayout) rootView, pluginRecyclerView);
    }
    // id can only be plugin_recycler_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
