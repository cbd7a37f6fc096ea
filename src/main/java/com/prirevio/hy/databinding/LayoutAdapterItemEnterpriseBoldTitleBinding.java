/*
 * Binds the enterprise bold-title adapter item layout, a LinearLayout root holding one title
 * TextView. inflate builds the tree from R.layout.layout_adapter_item_enterprise_bold_title and
 * calls bind, which throws when that TextView is absent.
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

public final class LayoutAdapterItemEnterpriseBoldTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEnterpriseBoldTitle;

  private LayoutAdapterItemEnterpriseBoldTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEnterpriseBoldTitle) {
    this.rootView = rootView;
    this.itemEnterpriseBoldTitle = itemEnterpriseBoldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseBoldTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseBoldTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true, the addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_item_enterprise_bold_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterItemEnterpriseBoldTitleBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean item_enterprise_bold_title is missing under the
    // root.
    missingId: {
      id = R.id.item_enterprise_bold_title;
      TextView itemEnterpriseBoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEnterpriseBoldTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutAdapterItemEnterpriseBoldTitleBinding((LinearLayout) rootView,
          itemEnterpriseBoldTitle);
    }
    // Resolves the failed ID to its resource name so the exception identifies the missing title
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
