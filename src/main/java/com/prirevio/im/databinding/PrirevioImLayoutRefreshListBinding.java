/*
 * Wraps the refresh-list layout, a RelativeLayout root containing a MaterialRefreshLayout, a
 * RecyclerView and two further views bound only as plain View. The inflate overloads build the
 * tree and defer to bind, which finds the four children in order and constructs the binding, or
 * throws naming the first absent ID. Which of the empty, error or list views shows is not decided
 * here; callers toggle them through these fields.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;
import com.prirevio.widght.refresh.refreshview.MaterialRefreshLayout;

public final class PrirevioImLayoutRefreshListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRefreshLayout refreshBase;

  /**
   * Bound as plain View, so any widget type may carry this ID; callers needing text or image
   * methods must cast it themselves.
   */
  @NonNull
  public final View refreshviewEmpty;

  @NonNull
  public final View refreshviewError;

  @NonNull
  public final RecyclerView rvBase;

  private PrirevioImLayoutRefreshListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRefreshLayout refreshBase, @NonNull View refreshviewEmpty,
      @NonNull View refreshviewError, @NonNull RecyclerView rvBase) {
    this.rootView = rootView;
    this.refreshBase = refreshBase;
    this.refreshviewEmpty = refreshviewEmpty;
    this.refreshviewError = refreshviewError;
    this.rvBase = rvBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImLayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImLayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the RelativeLayout root; it is attached
    // only below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.prirevio_im_layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImLayoutRefreshListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refresh_base;
      MaterialRefreshLayout refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      id = R.id.refreshview_empty;
      // With a plain View target the assignment cannot fail on type, so for the two plain views
      // only absence matters, not which widget the layout uses.
      View refreshviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (refreshviewEmpty == null) {
        break missingId;
      }

      id = R.id.refreshview_error;
      View refreshviewError = ViewBindings.findChildViewById(rootView, id);
      if (refreshviewError == null) {
        break missingId;
      }

      id = R.id.rv_base;
      RecyclerView rvBase = ViewBindings.findChildViewById(rootView, id);
      if (rvBase == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type passes every lookup and
      // then fails here.
      return new PrirevioImLayoutRefreshListBinding((RelativeLayout) rootView, refreshBase,
          refreshviewEmpty, refreshviewError, rvBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
