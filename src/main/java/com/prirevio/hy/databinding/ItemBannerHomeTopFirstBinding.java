/*
 * Binds the item_banner_home_top_first layout under a ConstraintLayout root. It has eight required
 * children: a banner image and title, city name and temperature, a date line, a weather icon and
 * description, and one more TextView. inflate creates the tree detached and passes the root to
 * bind. bind looks up all eight in a fixed order and builds the binding only when every one is
 * found. Because the fields are final and set only by the private constructor, a binding's views
 * never change after bind.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ItemBannerHomeTopFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView cityTemperature;

  @NonNull
  public final TextView dateDesc;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView weatherDesc;

  private ItemBannerHomeTopFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView bannerTitle, @NonNull TextView cityName,
      @NonNull TextView cityTemperature, @NonNull TextView dateDesc, @NonNull ImageView ivWeather,
      @NonNull TextView textView5, @NonNull TextView weatherDesc) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
    this.cityName = cityName;
    this.cityTemperature = cityTemperature;
    this.dateDesc = dateDesc;
    this.ivWeather = ivWeather;
    this.textView5 = textView5;
    this.weatherDesc = weatherDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeTopFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeTopFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root and not the parent, which bind needs. A
    // true attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_banner_home_top_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeTopFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup. The first view that cannot be found leaves the
      // block, and its ID is the one reported.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_temperature;
      TextView cityTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cityTemperature == null) {
        break missingId;
      }

      id = R.id.date_desc;
      TextView dateDesc = ViewBindings.findChildViewById(rootView, id);
      if (dateDesc == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // Found by the ID textView5 exactly as it appears in the layout.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Weather description is the last lookup, so it is reported only when all seven earlier
      // views exist.
      id = R.id.weather_desc;
      TextView weatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherDesc == null) {
        break missingId;
      }

      // The constructor gets all eight views in declaration order. The root cast fails if the
      // layout's top view is not a ConstraintLayout.
      return new ItemBannerHomeTopFirstBinding((ConstraintLayout) rootView, bannerImage,
          bannerTitle, cityName, cityTemperature, dateDesc, ivWeather, textView5, weatherDesc);
    }
    // Example: if banner_image and banner_title exist but city_name does not, id still holds
    // city_name's ID, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
