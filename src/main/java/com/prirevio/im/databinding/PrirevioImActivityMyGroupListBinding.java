/*
 * Binds a text input, an image beside it, a refreshable list and a toolbar from one layout into a
 * holder whose root is a LinearLayout. inflate creates the tree and delegates to bind. bind looks
 * up the four ids in order and throws on the first one that is missing.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitToolbar;
import com.prirevio.im.R;
import com.prirevio.widght.refresh.RefreshListView;

/**
 * Holds the four views of layout prirevio_im_activity_my_group_list. bind fails before construction
 * if any is absent, so no field is ever null.
 */
public final class PrirevioImActivityMyGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshListView rlvList;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final UIKitToolbar uikitToolbar;

  /**
   * Private: an instance comes only from bind, after all four lookups have returned non-null
   * views.
   */
  private PrirevioImActivityMyGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshListView rlvList, @NonNull ImageView searchDelete,
      @NonNull EditText searchInput, @NonNull UIKitToolbar uikitToolbar) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.searchDelete = searchDelete;
    this.searchInput = searchInput;
    this.uikitToolbar = uikitToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation, because attachToRoot is passed as false.
   * When attachToParent is true the root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static PrirevioImActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_activity_my_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress. If search_input is absent, rlvList and searchDelete have
   * already been found, the break leaves id as R.id.search_input, and uikit_toolbar is never
   * looked up.
   */
  @NonNull
  public static PrirevioImActivityMyGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlvList;
      // The cast to RefreshListView happens on assignment, so a view of another class under
      // rlvList throws ClassCastException instead of being reported as missing.
      RefreshListView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.uikit_toolbar;
      UIKitToolbar uikitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new PrirevioImActivityMyGroupListBinding((LinearLayout) rootView, rlvList, searchDelete,
          searchInput, uikitToolbar);
    }
    // The message is built from the resource name of the failing id rather than from its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
