/*
 * Binds the plugin item layout, a LinearLayout root holding one plugin-name TextView. inflate
 * builds the tree from R.layout.item_plugin and calls bind, which throws when that TextView is
 * missing.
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

public final class ItemPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPluginName;

  private ItemPluginBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPluginName) {
    this.rootView = rootView;
    this.itemPluginName = itemPluginName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPluginBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here always means item_plugin_name was not found under
    // the root.
    missingId: {
      id = R.id.item_plugin_name;
      TextView itemPluginName = ViewBindings.findChildViewById(rootView, id);
      if (itemPluginName == null) {
        break missingId;
      }

      return new ItemPluginBinding((LinearLayout) rootView, itemPluginName);
    }
    // Converts the stored ID into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
