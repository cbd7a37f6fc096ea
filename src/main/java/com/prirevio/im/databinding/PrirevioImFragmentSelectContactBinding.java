/*
 * Maps the select contact layout onto a text view, a RecyclerView and a UIKitSearchBar under a
 * LinearLayout root. Both inflate overloads end in bind, and bind can also wrap a tree inflated
 * elsewhere, as long as it has the same ids and root type. An instance exists only once all three
 * views have been found.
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

import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.im.R;

/**
 * 选择联系人
 */
public final class PrirevioImFragmentSelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createGroupConversation;

  @NonNull
  public final RecyclerView recentContactRecyclerView;

  @NonNull
  public final UIKitSearchBar uikitSearchBar;

  private PrirevioImFragmentSelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createGroupConversation,
      @NonNull RecyclerView recentContactRecyclerView, @NonNull UIKitSearchBar uikitSearchBar) {
    this.rootView = rootView;
    this.createGroupConversation = createGroupConversation;
    this.recentContactRecyclerView = recentContactRecyclerView;
    this.uikitSearchBar = uikitSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root still has to be placed into a
    // view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImFragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_fragment_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentSelectContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order create_group_conversation, recent_contact_recycler_view,
    // uikit_search_bar, and the first null stops the rest; the id assigned last before the break
    // is the one the error reports.
    missingId: {
      id = R.id.create_group_conversation;
      TextView createGroupConversation = ViewBindings.findChildViewById(rootView, id);
      if (createGroupConversation == null) {
        break missingId;
      }

      id = R.id.recent_contact_recycler_view;
      RecyclerView recentContactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentContactRecyclerView == null) {
        break missingId;
      }

      id = R.id.uikit_search_bar;
      UIKitSearchBar uikitSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (uikitSearchBar == null) {
        break missingId;
      }

      return new PrirevioImFragmentSelectContactBinding((LinearLayout) rootView,
          createGroupConversation, recentContactRecyclerView, uikitSearchBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message reads Missing required view with ID: followed by that name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
