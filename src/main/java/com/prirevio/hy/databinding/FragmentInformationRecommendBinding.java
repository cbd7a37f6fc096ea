/*
 * Binds the information-recommend layout: a LinearLayout root holding a TextView and a
 * RecyclerView. Both inflate overloads pass through bind. bind throws an exception naming the
 * first missing ID instead of returning a half-filled holder, so both public fields are always
 * non-null.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class FragmentInformationRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseMore;

  @NonNull
  public final RecyclerView rvInfo;

  private FragmentInformationRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseMore, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.browseMore = browseMore;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_information_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that could not be
    // found; browse_more is checked before rv_info.
    missingId: {
      id = R.id.browse_more;
      TextView browseMore = ViewBindings.findChildViewById(rootView, id);
      if (browseMore == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FragmentInformationRecommendBinding((LinearLayout) rootView, browseMore, rvInfo);
    }
    // The message carries the readable resource name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
