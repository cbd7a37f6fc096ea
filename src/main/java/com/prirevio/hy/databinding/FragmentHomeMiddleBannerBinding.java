/*
 * Wraps the fragment_home_middle_banner layout: a LinearLayout root with a Banner and an
 * AdsIndicator. inflate builds the tree and bind resolves both ids in that order. The result is a
 * binding whose two fields are non-null, or an exception naming the first missing id.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.utils.banner.AdsIndicator;
import com.prirevio.hy.R;
import com.youth.banner.Banner;

public final class FragmentHomeMiddleBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is declared with BannerData and CommonBannerAdapter type arguments, but the
   * constructor and bind pass a raw Banner, so the assignment is unchecked and the type arguments
   * serve only the callers that read the field.
   */
  @NonNull
  public final Banner<com.prirevio.hy.app.main.network.bean.BannerData, com.prirevio.hy.app.main.main.newhome.banner.CommonBannerAdapter> middleBanner;

  @NonNull
  public final AdsIndicator middleBannerIndicator;

  private FragmentHomeMiddleBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner middleBanner, @NonNull AdsIndicator middleBannerIndicator) {
    this.rootView = rootView;
    this.middleBanner = middleBanner;
    this.middleBannerIndicator = middleBannerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMiddleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMiddleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_middle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMiddleBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.middle_banner;
      // The raw Banner local lets findChildViewById return the view without matching the field's
      // generic parameters, though an element of another class still fails here with
      // ClassCastException.
      Banner middleBanner = ViewBindings.findChildViewById(rootView, id);
      if (middleBanner == null) {
        break missingId;
      }

      id = R.id.middle_banner_indicator;
      AdsIndicator middleBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (middleBannerIndicator == null) {
        break missingId;
      }

      return new FragmentHomeMiddleBannerBinding((LinearLayout) rootView, middleBanner,
          middleBannerIndicator);
    }
    // The id left by the break is turned into its resource name, so a missing indicator is
    // reported as id/middle_banner_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
