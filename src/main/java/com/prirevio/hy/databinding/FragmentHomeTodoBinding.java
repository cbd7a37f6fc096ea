/*
 * Inflates or wraps the home to-do layout and holds typed references to its LinearLayout root and
 * three TextViews. Both inflate overloads end in bind. bind looks up each child by resource ID and
 * builds an instance only once every lookup has succeeded, so a binding never holds a null view.
 * The references are final, are fixed at construction and are shared by whoever holds the binding.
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

public final class FragmentHomeTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * searching its children for it.
   */
  @NonNull
  public final LinearLayout homeTodoRootLayout;

  @NonNull
  public final TextView overdueCount;

  @NonNull
  public final TextView todayTodoCount;

  @NonNull
  public final TextView todoCount;

  private FragmentHomeTodoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTodoRootLayout, @NonNull TextView overdueCount,
      @NonNull TextView todayTodoCount, @NonNull TextView todoCount) {
    this.rootView = rootView;
    this.homeTodoRootLayout = homeTodoRootLayout;
    this.overdueCount = overdueCount;
    this.todayTodoCount = todayTodoCount;
    this.todoCount = todoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done by addView below,
    // and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTodoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it on the view that was
    // missing. Lookups run in order, so the first absent ID is the one reported.
    missingId: {
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout homeTodoRootLayout = (LinearLayout) rootView;

      id = R.id.overdue_count;
      TextView overdueCount = ViewBindings.findChildViewById(rootView, id);
      if (overdueCount == null) {
        break missingId;
      }

      id = R.id.today_todo_count;
      TextView todayTodoCount = ViewBindings.findChildViewById(rootView, id);
      if (todayTodoCount == null) {
        break missingId;
      }

      id = R.id.todo_count;
      TextView todoCount = ViewBindings.findChildViewById(rootView, id);
      if (todoCount == null) {
        break missingId;
      }

      return new FragmentHomeTodoBinding((LinearLayout) rootView, homeTodoRootLayout,
          overdueCount, todayTodoCount, todoCount);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
