/*
 * Binds EVPIActivity's @BindView fields and its click handler to the views of the activity's
 * layout, using ButterKnife's helpers. The constructor looks up each required view, casts it into
 * the matching activity field, and attaches a debouncing listener that forwards clicks to
 * onViewOnClick. It keeps the five clickable views in fields so unbind can detach them later.
 * unbind nulls the activity's fields, removes the listeners, and can succeed only once.
 */
package com.prirevio.hy.app.main.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.RoundImageView;

public class EVPIActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the bound fields. Set to null on the first unbind, which makes a
   * second unbind fail.
   */
  private EVPIActivity target;

  private View view7f0a04ff;

  private View view7f0a06e5;

  private View view7f0a06e4;

  private View view7f0a06e6;

  private View view7f0a06e8;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already
   * contain these ids, or the required lookups fail.
   */
  public EVPIActivity_ViewBinding(EVPIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EVPIActivity_ViewBinding(final EVPIActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing. The avatar row
    // is both a bound field and a click source, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.layout_perfect_info_avatar, "field 'mLayAvatar' and method 'onViewOnClick'");
    target.mLayAvatar = Utils.castView(view, R.id.layout_perfect_info_avatar, "field 'mLayAvatar'", LinearLayout.class);
    view7f0a04ff = view;
    // Every clickable view gets the same handler, and onViewOnClick tells them apart by v.getId().
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // These four views are only assigned to fields and get no listener, so no view reference needs
    // to be saved for unbind.
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.perfect_info_avatar, "field 'mUserAvatar'", RoundImageView.class);
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.perfect_info_name_input, "field 'mNameInput'", EditText.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.perfect_info_gender, "field 'mGender'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.perfect_info_birthday, "field 'mBirthday'", TextView.class);
    // The gender, birthday, confirm and logout views are click-only. They are looked up but not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.perfect_info_choose_gender, "method 'onViewOnClick'");
    view7f0a06e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_choose_birthday, "method 'onViewOnClick'");
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_confirm, "method 'onViewOnClick'");
    view7f0a06e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.perfect_info_login_out, "method 'onViewOnClick'");
    view7f0a06e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EVPIActivity target = this.target;
    // The first call sets target to null, so any later call reaches this exception instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayAvatar = null;
    target.mUserAvatar = null;
    target.mNameInput = null;
    target.mGender = null;
    target.mBirthday = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener. Nulling the field lets the view itself be released.
    view7f0a04ff.setOnClickListener(null);
    view7f0a04ff = null;
    view7f0a06e5.setOnClickListener(null);
    view7f0a06e5 = null;
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
    view7f0a06e6.setOnClickListener(null);
    view7f0a06e6 = null;
    view7f0a06e8.setOnClickListener(null);
    view7f0a06e8 = null;
  }
}
