/*
 * Wraps the report pop layout: a LinearLayout root holding a title TextView, two further TextViews
 * and a RecyclerView, each exposed as a public final field. inflate creates the tree and passes it
 * to bind, which searches for the four children in the order cancel, sure, recycler view, title
 * and constructs the binding only if all are present. This class sets no adapter or layout manager
 * on the RecyclerView; callers supply those.
 */
package com.prirevio.im.databinding;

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

import com.prirevio.im.R;

public final class PrirevioImLayoutPopReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popSure;

  /**
   * Typed as RecyclerView, so the layout must use that class or a subclass under this ID, else the
   * implicit cast on assignment in bind fails at runtime.
   */
  @NonNull
  public final RecyclerView reportReasonRecyclerView;

  @NonNull
  public final TextView tipsPopTitle;

  private PrirevioImLayoutPopReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popCancel, @NonNull TextView popSure,
      @NonNull RecyclerView reportReasonRecyclerView, @NonNull TextView tipsPopTitle) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popSure = popSure;
    this.reportReasonRecyclerView = reportReasonRecyclerView;
    this.tipsPopTitle = tipsPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImLayoutPopReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false; the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImLayoutPopReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_layout_pop_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImLayoutPopReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_sure;
      TextView popSure = ViewBindings.findChildViewById(rootView, id);
      if (popSure == null) {
        break missingId;
      }

      id = R.id.report_reason_recycler_view;
      RecyclerView reportReasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.tips_pop_title;
      TextView tipsPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsPopTitle == null) {
        break missingId;
      }

      return new PrirevioImLayoutPopReportBinding((LinearLayout) rootView, popCancel, popSure,
          reportReasonRecyclerView, tipsPopTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing title reaches here only after the three earlier lookups succeeded, and
    // the message ends with the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
