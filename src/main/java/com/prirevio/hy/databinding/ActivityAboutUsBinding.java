/*
 * Holds the views of the activity_about_us layout after one lookup. inflate builds the tree and
 * hands its root to bind, which finds two TextViews and an ImageView by id and passes them with
 * the root to the private constructor. Callers then reach the views through the final fields and
 * getRoot, so no lookup is repeated. If any id is absent, bind throws instead of returning, so a
 * built binding never holds a null view.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsAgreement;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final ImageView appLogo;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsAgreement, @NonNull TextView aboutUsVersion,
      @NonNull ImageView appLogo) {
    this.rootView = rootView;
    this.aboutUsAgreement = aboutUsAgreement;
    this.aboutUsVersion = aboutUsVersion;
    this.appLogo = appLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the returned view is
    // the layout's root, not the parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each break leaves the block with id still set to the lookup that failed. For example, if
    // about_us_agreement is found but about_us_version is not, the message names about_us_version.
    missingId: {
      id = R.id.about_us_agreement;
      TextView aboutUsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsAgreement == null) {
        break missingId;
      }

      id = R.id.about_us_version;
      TextView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersion == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsAgreement, aboutUsVersion,
          appLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
