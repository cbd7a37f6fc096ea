/*
 * Binds the item_banner_normal layout, whose whole tree is one ImageView. The root and the
 * bannerImage field refer to the same view. inflate creates it detached and hands it to bind, and
 * bind does no child lookups.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirevio.hy.R;

public final class ItemBannerNormalBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImage;

  private ItemBannerNormalBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerNormalBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard on a null root, because nothing below searches the
    // tree.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImage is the root itself, not a child. The cast throws if the layout's top view is not
    // an ImageView.
    ImageView bannerImage = (ImageView) rootView;

    return new ItemBannerNormalBinding((ImageView) rootView, bannerImage);
  }
}
