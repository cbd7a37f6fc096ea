/*
 * Binds the first modify-password layout, exposing a CustomCodeView and two TextViews beneath a
 * LinearLayout root. Both inflate overloads funnel into bind. bind checks each view by ID and
 * throws, naming the first absent one, rather than returning a partial binding.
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
import com.prirevio.hy.wigget.CustomCodeView;

public final class FragmentModifyPwdFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Project widget type; the view under R.id.customCodeView must be of this class, or the lookup's
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCodeView customCodeView;

  @NonNull
  public final TextView pwdSetToGetCode;

  @NonNull
  public final TextView userPhone;

  private FragmentModifyPwdFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeView customCodeView, @NonNull TextView pwdSetToGetCode,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.customCodeView = customCodeView;
    this.pwdSetToGetCode = pwdSetToGetCode;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPwdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_modify_pwd_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPwdFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run customCodeView, pwd_set_to_get_code, then user_phone; id always holds the latest
    // lookup, which after a break is the missing one.
    missingId: {
      id = R.id.customCodeView;
      CustomCodeView customCodeView = ViewBindings.findChildViewById(rootView, id);
      if (customCodeView == null) {
        break missingId;
      }

      id = R.id.pwd_set_to_get_code;
      TextView pwdSetToGetCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetToGetCode == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentModifyPwdFirstBinding((LinearLayout) rootView, customCodeView,
          pwdSetToGetCode, userPhone);
    }
    // Reports the resource name of the missing view instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
