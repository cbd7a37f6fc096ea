/*
 * Wraps the layout_pop_update_source layout, a LinearLayout with a close ImageView and a confirm
 * TextView, as a binding with one typed field per child. inflate creates the tree and delegates to
 * bind, which returns a binding only after both lookups succeed.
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

public final class LayoutPopUpdateSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPopClose;

  @NonNull
  public final TextView tvPopSure;

  /**
   * Reachable only from bind, which supplies the views it found.
   */
  private LayoutPopUpdateSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPopClose, @NonNull TextView tvPopSure) {
    this.rootView = rootView;
    this.imgPopClose = imgPopClose;
    this.tvPopSure = tvPopSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpdateSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpdateSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand means the view passed to bind
    // is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.layout_pop_update_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpdateSourceBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.img_pop_close;
      // findChildViewById skips rootView itself, so an ID placed on the root would not satisfy
      // this check.
      ImageView imgPopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.tv_pop_sure;
      TextView tvPopSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSure == null) {
        break missingId;
      }

      return new LayoutPopUpdateSourceBinding((LinearLayout) rootView, imgPopClose, tvPopSure);
    }
    // With only two lookups, the message names img_pop_close, or tv_pop_sure if the close image
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
