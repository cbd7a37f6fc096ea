/*
 * Binds a layout whose LinearLayout root holds five TextViews and four LinearLayout rows. Callers
 * get an instance from inflate or bind. bind looks each child up by id in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it. Every field is final and
 * is set only after all nine lookups succeed, so a returned binding never holds a null view.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCancel;

  @NonNull
  public final TextView appVersion;

  /**
   * The four LinearLayout fields are containers found by id; this class attaches no listeners to
   * them.
   */
  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llStartUniMp;

  @NonNull
  public final TextView modifyPwd;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Argument order matches the lookup order in bind; swapping two same-typed arguments would still
   * compile but would bind views to the wrong fields.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCancel, @NonNull TextView appVersion,
      @NonNull LinearLayout llCheckVersion, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llModifyPwd, @NonNull LinearLayout llStartUniMp,
      @NonNull TextView modifyPwd, @NonNull TextView tvCacheSize, @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.accountCancel = accountCancel;
    this.appVersion = appVersion;
    this.llCheckVersion = llCheckVersion;
    this.llClear = llClear;
    this.llModifyPwd = llModifyPwd;
    this.llStartUniMp = llStartUniMp;
    this.modifyPwd = modifyPwd;
    this.tvCacheSize = tvCacheSize;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is applied by addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.account_cancel;
      TextView accountCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancel == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.ll_check_version;
      LinearLayout llCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCheckVersion == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case names; each must match the layout exactly, or the
      // lookup returns null and bind throws.
      id = R.id.llClear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.llStartUniMp;
      LinearLayout llStartUniMp = ViewBindings.findChildViewById(rootView, id);
      if (llStartUniMp == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      TextView modifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; that check comes only after
      // all nine lookups pass.
      return new FragmentSettingBinding((LinearLayout) rootView, accountCancel, appVersion,
          llCheckVersion, llClear, llModifyPwd, llStartUniMp, modifyPwd, tvCacheSize, tvLogOut);
    }
    // For example, if tvCacheSize is missing, id holds R.id.tvCacheSize and the message ends with
    // its package:id/tvCacheSize name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
