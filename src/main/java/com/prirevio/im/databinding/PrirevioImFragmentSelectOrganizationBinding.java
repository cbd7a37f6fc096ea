/*
 * Binds the select organization layout: a FragmentContainerView, a close ImageView, a RecyclerView
 * and a MaterialTextView, all under a LinearLayout root. inflate builds the tree from
 * R.layout.prirevio_im_fragment_select_organization and passes the root to bind. bind resolves the
 * four ids in declaration order and constructs the binding only when every lookup is non-null. The
 * public fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.prirevio.im.R;

/**
 * Holds the views of prirevio_im_fragment_select_organization. fragment_container, iv_close and
 * organization_recyclerview are ids shared with other layouts. The lookup is confined to rootView,
 * so these names do not clash across bindings.
 */
public final class PrirevioImFragmentSelectOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView organizationRecyclerview;

  @NonNull
  public final MaterialTextView startCreate;

  private PrirevioImFragmentSelectOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivClose,
      @NonNull RecyclerView organizationRecyclerview, @NonNull MaterialTextView startCreate) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.organizationRecyclerview = organizationRecyclerview;
    this.startCreate = startCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImFragmentSelectOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller gets the detached root and decides where to add it; with
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static PrirevioImFragmentSelectOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prirevio_im_fragment_select_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImFragmentSelectOrganizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups share one failure exit. If fragment_container and iv_close are found but
    // organization_recyclerview is not, the break happens with id equal to
    // R.id.organization_recyclerview, and start_create is never searched.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.organization_recyclerview;
      RecyclerView organizationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (organizationRecyclerview == null) {
        break missingId;
      }

      id = R.id.start_create;
      MaterialTextView startCreate = ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      // Reached only when all four references are non-null, which is what lets the fields carry
      // @NonNull.
      return new PrirevioImFragmentSelectOrganizationBinding((LinearLayout) rootView, fragmentContainer,
          ivClose, organizationRecyclerview, startCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
