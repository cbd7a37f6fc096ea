/*
 * Wraps one industry level-one row built from layout_item_adapter_industry_level1. inflate builds
 * the view tree and hands its root to bind, which finds the name TextView and the tag ImageView
 * below the LinearLayout root. Every instance comes from bind, because the constructor is private,
 * so a binding exists only when both child views were found.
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

public final class LayoutItemAdapterIndustryLevel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView industryLevel1Name;

  @NonNull
  public final ImageView industryLevel1Tag;

  private LayoutItemAdapterIndustryLevel1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView industryLevel1Name, @NonNull ImageView industryLevel1Tag) {
    this.rootView = rootView;
    this.industryLevel1Name = industryLevel1Name;
    this.industryLevel1Tag = industryLevel1Tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdapterIndustryLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not turned into params until some caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdapterIndustryLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attachToRoot stays
    // false. Attaching happens in the next step, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_item_adapter_industry_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdapterIndustryLevel1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was looked up last, so after a break it names the first view
    // that is absent. For example, if the name is found but the tag is not, the message carries
    // the resource name of industry_level1_tag.
    missingId: {
      id = R.id.industry_level1_name;
      TextView industryLevel1Name = ViewBindings.findChildViewById(rootView, id);
      if (industryLevel1Name == null) {
        break missingId;
      }

      id = R.id.industry_level1_tag;
      ImageView industryLevel1Tag = ViewBindings.findChildViewById(rootView, id);
      if (industryLevel1Tag == null) {
        break missingId;
      }

      return new LayoutItemAdapterIndustryLevel1Binding((LinearLayout) rootView, industryLevel1Name,
          industryLevel1Tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
