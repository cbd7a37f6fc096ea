/*
 * Wraps the camera popup built from layout_pop_camera, which holds three TextViews below a
 * LinearLayout root: cancel, open-album and take-photo. inflate builds the tree and hands its root
 * to bind. bind looks the three up in that order and builds the binding only when all three are
 * present.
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

public final class LayoutPopCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraPopCancel;

  @NonNull
  public final TextView cameraPopOpenAlbum;

  @NonNull
  public final TextView cameraPopTakePhoto;

  private LayoutPopCameraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraPopCancel, @NonNull TextView cameraPopOpenAlbum,
      @NonNull TextView cameraPopTakePhoto) {
    this.rootView = rootView;
    this.cameraPopCancel = cameraPopCancel;
    this.cameraPopOpenAlbum = cameraPopOpenAlbum;
    this.cameraPopTakePhoto = cameraPopTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pop_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the first absent view. For
    // example, with cancel found and camera_pop_open_album missing, the message names
    // camera_pop_open_album, and take_photo is not searched for.
    missingId: {
      id = R.id.camera_pop_cancel;
      TextView cameraPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopCancel == null) {
        break missingId;
      }

      id = R.id.camera_pop_open_album;
      TextView cameraPopOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopOpenAlbum == null) {
        break missingId;
      }

      id = R.id.camera_pop_take_photo;
      TextView cameraPopTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopTakePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException after the three
      // lookups succeed.
      return new LayoutPopCameraBinding((LinearLayout) rootView, cameraPopCancel,
          cameraPopOpenAlbum, cameraPopTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
