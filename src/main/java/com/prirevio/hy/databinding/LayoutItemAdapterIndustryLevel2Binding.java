/*
 * Wraps one industry level-two row built from layout_item_adapter_industry_level2. inflate builds
 * the tree and hands its root to bind, which looks up three views below the LinearLayout root in
 * order: the name TextView, an inner LinearLayout and the state ImageView. Instances come only
 * from bind, so all three fields are non-null once a binding exists.
 */
package com.prirevio.hy.databinding;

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

import com.prirevio.hy.R;

public final class LayoutItemAdapterIndustryLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView industryLevel2Name;

  /**
   * This is a LinearLayout nested below the root, not the object returned by getRoot.
   */
  @NonNull
  public final LinearLayout industryLevel2Parent;

  @NonNull
  public final ImageView industryLevel2State;

  private LayoutItemAdapterIndustryLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView industryLevel2Name, @NonNull LinearLayout industryLevel2Parent,
      @NonNull ImageView industryLevel2State) {
    this.rootView = rootView;
    this.industryLevel2Name = industryLevel2Name;
    this.industryLevel2Parent = industryLevel2Parent;
    this.industryLevel2State = industryLevel2State;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterIndustryLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterIndustryLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflater uses the parent only to build layout params.
    // Attaching is done separately, which means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_adapter_industry_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterIndustryLevel2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run name, then parent, then state, and id is reassigned before each one. The
    // first null stops the block. For example, if the name is found but industry_level2_parent is
    // absent, the state view is never searched for, and the message names industry_level2_parent.
    missingId: {
      id = R.id.industry_level2_name;
      TextView industryLevel2Name = ViewBindings.findChildViewById(rootView, id);
      if (industryLevel2Name == null) {
        break missingId;
      }

      id = R.id.industry_level2_parent;
      LinearLayout industryLevel2Parent = ViewBindings.findChildViewById(rootView, id);
      if (industryLevel2Parent == null) {
        break missingId;
      }

      id = R.id.industry_level2_state;
      ImageView industryLevel2State = ViewBindings.findChildViewById(rootView, id);
      if (industryLevel2State == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type throws ClassCastException
      // here, even when all three children were found.
      return new LayoutItemAdapterIndustryLevel2Binding((LinearLayout) rootView, industryLevel2Name,
          industryLevel2Parent, industryLevel2State);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
