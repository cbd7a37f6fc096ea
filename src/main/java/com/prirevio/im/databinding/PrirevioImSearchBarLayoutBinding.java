/*
 * Exposes eleven views of a FrameLayout-rooted layout as typed fields, including a
 * SearchAutoComplete text field and five ImageView buttons. inflate hands the inflated root to
 * bind, which looks up the ids in a fixed order. The first absent id ends the walk and is named in
 * the thrown exception. Otherwise all views go to the private constructor together.
 */
package com.prirevio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.im.R;

/**
 * Binding for prirevio_im_search_bar_layout. All eleven views must be present under the root, or bind
 * throws, so every public field is non-null after construction.
 */
public final class PrirevioImSearchBarLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout after all lookups, so a different top element fails
   * only at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView searchBadge;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final LinearLayout searchEditFrame;

  @NonNull
  public final ImageView searchGoBtn;

  @NonNull
  public final ImageView searchMagIcon;

  @NonNull
  public final LinearLayout searchPlate;

  /**
   * Typed as the appcompat SearchView's nested SearchAutoComplete class. The layout element must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchAutoComplete searchSrcText;

  @NonNull
  public final ImageView searchVoiceBtn;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Argument order mirrors the call in bind. Nine parameters share just two types (five ImageView,
   * four LinearLayout), so a swapped pair would compile but point a field at the wrong view.
   */
  private PrirevioImSearchBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView searchBadge, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchButton, @NonNull ImageView searchCloseBtn,
      @NonNull LinearLayout searchEditFrame, @NonNull ImageView searchGoBtn,
      @NonNull ImageView searchMagIcon, @NonNull LinearLayout searchPlate,
      @NonNull SearchAutoComplete searchSrcText, @NonNull ImageView searchVoiceBtn,
      @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.searchBadge = searchBadge;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchGoBtn = searchGoBtn;
    this.searchMagIcon = searchMagIcon;
    this.searchPlate = searchPlate;
    this.searchSrcText = searchSrcText;
    this.searchVoiceBtn = searchVoiceBtn;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioImSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate LayoutParams
    // from until the root is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioImSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes LayoutParams from parent while still
    // returning the layout's own root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.prirevio_im_search_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioImSearchBarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every id below uses underscores while the fields use camel case; for example,
      // search_src_text maps to searchSrcText.
      id = R.id.search_badge;
      TextView searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      LinearLayout searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_go_btn;
      ImageView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_mag_icon;
      ImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagIcon == null) {
        break missingId;
      }

      id = R.id.search_plate;
      LinearLayout searchPlate = ViewBindings.findChildViewById(rootView, id);
      if (searchPlate == null) {
        break missingId;
      }

      // Ninth of eleven lookups. If only this id is missing, eight finds succeed, id then holds
      // search_src_text, and the exception names it.
      id = R.id.search_src_text;
      SearchAutoComplete searchSrcText = ViewBindings.findChildViewById(rootView, id);
      if (searchSrcText == null) {
        break missingId;
      }

      id = R.id.search_voice_btn;
      ImageView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // Reached only after all eleven finds; a null at any earlier step skips this line and the
      // remaining lookups.
      return new PrirevioImSearchBarLayoutBinding((FrameLayout) rootView, searchBadge, searchBar,
          searchButton, searchCloseBtn, searchEditFrame, searchGoBtn, searchMagIcon, searchPlate,
          searchSrcText, searchVoiceBtn, submitArea);
    }
    // Runs only on a break, turning the stored id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
