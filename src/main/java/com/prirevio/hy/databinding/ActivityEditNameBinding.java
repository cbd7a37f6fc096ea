/*
 * Binds the activity_edit_name layout. inflate builds the tree, and bind finds an EditText, two
 * LinearLayout rows and two TextViews by id, storing them with the LinearLayout root in final
 * fields. Each resource id matches its field name letter for letter, so R.id.etName backs etName.
 * Lookups run in field order and stop at the first missing id, which bind reports instead of
 * returning a partial binding.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvOprate;

  @NonNull
  public final TextView tvPhone;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPhone, @NonNull TextView tvOprate,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etName = etName;
    this.llName = llName;
    this.llPhone = llPhone;
    this.tvOprate = tvOprate;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only shapes the root's layout params. The
    // addView below attaches the root if asked.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etName;
      // The generic result is cast to EditText at this assignment. A view with this id that is not
      // an EditText throws ClassCastException.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvOprate;
      TextView tvOprate = ViewBindings.findChildViewById(rootView, id);
      if (tvOprate == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's top element to be a LinearLayout.
      return new ActivityEditNameBinding((LinearLayout) rootView, etName, llName, llPhone,
          tvOprate, tvPhone);
    }
    // If etName and llName are found but llPhone is not, id is R.id.llPhone here and the message
    // ends with id/llPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
