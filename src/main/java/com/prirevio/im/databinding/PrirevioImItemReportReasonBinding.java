/*
 * Wraps the report-reason item layout, a LinearLayout root holding a divider, a check box and a
 * text view, and exposes those children as final fields. inflate builds the view tree and hands it
 * to bind, which checks each child in a fixed order and either constructs the binding or throws,
 * so callers never get a partly filled binding.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.prirevio.im.R;

public final class PrirevioImItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIKitDividerView itemPopDivider;

  @NonNull
  public final CheckBox itemReportReasonCheck;

  @NonNull
  public final TextView itemReportReasonText;

  private PrirevioImItemReportReasonBinding(@NonNull LinearLayout rootView,
      @NonNull UIKitDividerView itemPopDivider, @NonNull CheckBox itemReportReasonCheck,
      @NonNull TextView itemReportReasonText) {
    this.rootView = rootView;
    this.itemPopDivider = itemPopDivider;
    this.itemReportReasonCheck = itemReportReasonCheck;
    this.itemReportReasonText = itemReportReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_item_report_reason, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with attach false, keeps root as the view passed to bind;
      // a true flag requires a non-null parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImItemReportReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so it keeps its last value after a break, which is
    // what the message below reports.
    missingId: {
      id = R.id.item_pop_divider;
      UIKitDividerView itemPopDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPopDivider == null) {
        break missingId;
      }

      id = R.id.item_report_reason_check;
      CheckBox itemReportReasonCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemReportReasonCheck == null) {
        break missingId;
      }

      id = R.id.item_report_reason_text;
      TextView itemReportReasonText = ViewBindings.findChildViewById(rootView, id);
      if (itemReportReasonText == null) {
        break missingId;
      }

      return new PrirevioImItemReportReasonBinding((LinearLayout) rootView, itemPopDivider,
          itemReportReasonCheck, itemReportReasonText);
    }
    // If the divider and check box are found but the text is not, id ends as
    // R.id.item_report_reason_text and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
