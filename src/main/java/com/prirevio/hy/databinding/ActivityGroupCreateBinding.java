/*
 * Wraps the activity_group_create layout so callers reach its name row, name EditText and save
 * TextView as typed fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind. bind resolves every child at once and builds the object only when all three are found;
 * otherwise it throws, naming the first absent ID. The binding holds nothing but final view
 * references fixed at construction.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

public final class ActivityGroupCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout createGroupNameLayout;

  @NonNull
  public final EditText groupNameInput;

  @NonNull
  public final TextView groupNameSave;

  private ActivityGroupCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout createGroupNameLayout, @NonNull EditText groupNameInput,
      @NonNull TextView groupNameSave) {
    this.rootView = rootView;
    this.createGroupNameLayout = createGroupNameLayout;
    this.groupNameInput = groupNameInput;
    this.groupNameSave = groupNameSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while false defers attaching, so
    // attaching happens only through the addView below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.create_group_name_layout;
      LinearLayout createGroupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (createGroupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_name_input;
      EditText groupNameInput = ViewBindings.findChildViewById(rootView, id);
      if (groupNameInput == null) {
        break missingId;
      }

      id = R.id.group_name_save;
      TextView groupNameSave = ViewBindings.findChildViewById(rootView, id);
      if (groupNameSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, after all children were already found.
      return new ActivityGroupCreateBinding((RelativeLayout) rootView, createGroupNameLayout,
          groupNameInput, groupNameSave);
    }
    // Example: if group_name_input is absent, id still holds R.id.group_name_input at the break,
    // group_name_save is never searched, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
