/*
 * Binds the contacts-item layout, whose root is a RelativeLayout, to four typed views: head image,
 * name text, name container and divider. Inflation goes through one of the two inflate methods
 * into bind, or bind is called on an existing view. bind throws at the first id it cannot find.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hl.uikit.UIKitDividerView;
import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.im.R;

public final class PrirevioImContactsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitRoundImageView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final FrameLayout contactsItemNameLayout;

  @NonNull
  public final UIKitDividerView divider;

  /**
   * Stores the four views that bind has already checked for null.
   */
  private PrirevioImContactsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitRoundImageView contactsItemHead, @NonNull TextView contactsItemName,
      @NonNull FrameLayout contactsItemNameLayout, @NonNull UIKitDividerView divider) {
    this.rootView = rootView;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.contactsItemNameLayout = contactsItemNameLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps only its own layout attributes and is not attached.
   */
  @NonNull
  public static PrirevioImContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static PrirevioImContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root even when parent is given, which is the
    // view that bind must receive.
    View root = inflater.inflate(R.layout.prirevio_im_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static PrirevioImContactsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // After a break, id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.contacts_item_head;
      UIKitRoundImageView contactsItemHead = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemHead == null) {
        break missingId;
      }

      id = R.id.contacts_item_name;
      TextView contactsItemName = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemName == null) {
        break missingId;
      }

      id = R.id.contacts_item_name_layout;
      FrameLayout contactsItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemNameLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      UIKitDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new PrirevioImContactsItemBinding((RelativeLayout) rootView, contactsItemHead,
          contactsItemName, contactsItemNameLayout, divider);
    }
    // If, say, only divider is absent, the message ends in id/divider, because that is the last
    // value written to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
