/*
 * Binds the activity_app_editor layout. inflate creates the view tree, then bind finds two
 * NoScrollRecycleView lists and a TextView label under the root and stores them in final fields
 * alongside the root. Lookups run in field order, starting with the all-apps recycler, and stop at
 * the first absent id. That id is reported by its resource name in a NullPointerException.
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
import com.prirevio.hy.wigget.NoScrollRecycleView;

public final class ActivityAppEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollRecycleView editorAppAllRecyclerView;

  @NonNull
  public final TextView editorAppUsedLabel;

  @NonNull
  public final NoScrollRecycleView editorAppUsedRecyclerView;

  private ActivityAppEditorBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecycleView editorAppAllRecyclerView,
      @NonNull TextView editorAppUsedLabel,
      @NonNull NoScrollRecycleView editorAppUsedRecyclerView) {
    this.rootView = rootView;
    this.editorAppAllRecyclerView = editorAppAllRecyclerView;
    this.editorAppUsedLabel = editorAppUsedLabel;
    this.editorAppUsedRecyclerView = editorAppUsedRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params suited to it. The root is not
    // attached here; the addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.editor_app_all_recycler_view;
      // The generic lookup casts to NoScrollRecycleView at this assignment. A view with this id of
      // another class therefore throws ClassCastException rather than being reported as missing.
      NoScrollRecycleView editorAppAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorAppAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_app_used_label;
      TextView editorAppUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (editorAppUsedLabel == null) {
        break missingId;
      }

      id = R.id.editor_app_used_recycler_view;
      NoScrollRecycleView editorAppUsedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorAppUsedRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityAppEditorBinding((LinearLayout) rootView, editorAppAllRecyclerView,
          editorAppUsedLabel, editorAppUsedRecyclerView);
    }
    // getResourceName turns the numeric id into text ending in id/editor_app_used_label, for
    // example, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
