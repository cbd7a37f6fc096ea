/*
 * Binds the five child views of activity_enterprise_app_install, a RecyclerView and four
 * TextViews, to public final fields under a LinearLayout root. inflate creates the tree and hands
 * it to bind, and bind can also be called alone on an existing view. A missing id stops binding
 * with a NullPointerException that names that id.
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

public final class ActivityEnterpriseAppInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appInstallRecyclerView;

  @NonNull
  public final TextView appInstallSkip;

  @NonNull
  public final TextView appInstallTextDesc;

  @NonNull
  public final TextView appInstallToInstall;

  @NonNull
  public final TextView appInstallToMarket;

  /**
   * Private; bind supplies all six views after checking each one for null.
   */
  private ActivityEnterpriseAppInstallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appInstallRecyclerView, @NonNull TextView appInstallSkip,
      @NonNull TextView appInstallTextDesc, @NonNull TextView appInstallToInstall,
      @NonNull TextView appInstallToMarket) {
    this.rootView = rootView;
    this.appInstallRecyclerView = appInstallRecyclerView;
    this.appInstallSkip = appInstallSkip;
    this.appInstallTextDesc = appInstallTextDesc;
    this.appInstallToInstall = appInstallToInstall;
    this.appInstallToMarket = appInstallToMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without letting the inflater attach, then adds the
   * root itself when asked; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityEnterpriseAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAppInstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent the error reports the
      // first, for example app_install_recycler_view before app_install_skip.
      id = R.id.app_install_recycler_view;
      RecyclerView appInstallRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appInstallRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_install_skip;
      TextView appInstallSkip = ViewBindings.findChildViewById(rootView, id);
      if (appInstallSkip == null) {
        break missingId;
      }

      id = R.id.app_install_text_desc;
      TextView appInstallTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTextDesc == null) {
        break missingId;
      }

      id = R.id.app_install_to_install;
      TextView appInstallToInstall = ViewBindings.findChildViewById(rootView, id);
      if (appInstallToInstall == null) {
        break missingId;
      }

      id = R.id.app_install_to_market;
      TextView appInstallToMarket = ViewBindings.findChildViewById(rootView, id);
      if (appInstallToMarket == null) {
        break missingId;
      }

      // Reached only when all five views exist; rootView must be a LinearLayout for the cast.
      return new ActivityEnterpriseAppInstallBinding((LinearLayout) rootView, appInstallRecyclerView,
          appInstallSkip, appInstallTextDesc, appInstallToInstall, appInstallToMarket);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
