/*
 * Holds typed references to nine views of the activity_perfect_info layout: three LinearLayouts, a
 * RoundImageView, four TextViews and an EditText, all under a LinearLayout root. The inflate
 * overloads inflate that layout and hand it to bind, and bind can also be called directly on an
 * already inflated tree. bind finds each child by ID in a fixed order. It returns a binding with
 * final, non-null fields, or throws naming the first missing view.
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
import com.prirevio.hy.wigget.RoundImageView;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPerfectInfoAvatar;

  /**
   * Typed as the project's RoundImageView, so the view under R.id.perfect_info_avatar must be that
   * class. Any other class fails with a ClassCastException during bind.
   */
  @NonNull
  public final RoundImageView perfectInfoAvatar;

  @NonNull
  public final TextView perfectInfoBirthday;

  @NonNull
  public final LinearLayout perfectInfoChooseBirthday;

  @NonNull
  public final LinearLayout perfectInfoChooseGender;

  @NonNull
  public final TextView perfectInfoConfirm;

  @NonNull
  public final TextView perfectInfoGender;

  @NonNull
  public final TextView perfectInfoLoginOut;

  /**
   * Typed as EditText, so a plain TextView under R.id.perfect_info_name_input fails in bind. A
   * subclass of EditText is accepted.
   */
  @NonNull
  public final EditText perfectInfoNameInput;

  /**
   * Private, so every instance comes from bind with all nine views present. No field changes after
   * construction.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPerfectInfoAvatar, @NonNull RoundImageView perfectInfoAvatar,
      @NonNull TextView perfectInfoBirthday, @NonNull LinearLayout perfectInfoChooseBirthday,
      @NonNull LinearLayout perfectInfoChooseGender, @NonNull TextView perfectInfoConfirm,
      @NonNull TextView perfectInfoGender, @NonNull TextView perfectInfoLoginOut,
      @NonNull EditText perfectInfoNameInput) {
    this.rootView = rootView;
    this.layoutPerfectInfoAvatar = layoutPerfectInfoAvatar;
    this.perfectInfoAvatar = perfectInfoAvatar;
    this.perfectInfoBirthday = perfectInfoBirthday;
    this.perfectInfoChooseBirthday = perfectInfoChooseBirthday;
    this.perfectInfoChooseGender = perfectInfoChooseGender;
    this.perfectInfoConfirm = perfectInfoConfirm;
    this.perfectInfoGender = perfectInfoGender;
    this.perfectInfoLoginOut = perfectInfoLoginOut;
    this.perfectInfoNameInput = perfectInfoNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned rather than the parent. The parent
    // still decides which layout params type the root gets.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported. If perfect_info_gender and
    // perfect_info_name_input are both missing, perfect_info_gender comes first and is named.
    missingId: {
      id = R.id.layout_perfect_info_avatar;
      LinearLayout layoutPerfectInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfectInfoAvatar == null) {
        break missingId;
      }

      id = R.id.perfect_info_avatar;
      RoundImageView perfectInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoAvatar == null) {
        break missingId;
      }

      id = R.id.perfect_info_birthday;
      TextView perfectInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoBirthday == null) {
        break missingId;
      }

      id = R.id.perfect_info_choose_birthday;
      LinearLayout perfectInfoChooseBirthday = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoChooseBirthday == null) {
        break missingId;
      }

      id = R.id.perfect_info_choose_gender;
      LinearLayout perfectInfoChooseGender = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoChooseGender == null) {
        break missingId;
      }

      id = R.id.perfect_info_confirm;
      TextView perfectInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoConfirm == null) {
        break missingId;
      }

      id = R.id.perfect_info_gender;
      TextView perfectInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoGender == null) {
        break missingId;
      }

      id = R.id.perfect_info_login_out;
      TextView perfectInfoLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoLoginOut == null) {
        break missingId;
      }

      id = R.id.perfect_info_name_input;
      EditText perfectInfoNameInput = ViewBindings.findChildViewById(rootView, id);
      if (perfectInfoNameInput == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, layoutPerfectInfoAvatar,
          perfectInfoAvatar, perfectInfoBirthday, perfectInfoChooseBirthday,
          perfectInfoChooseGender, perfectInfoConfirm, perfectInfoGender, perfectInfoLoginOut,
          perfectInfoNameInput);
    }
    // id holds the ID whose lookup failed. getResourceName expands it to its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
