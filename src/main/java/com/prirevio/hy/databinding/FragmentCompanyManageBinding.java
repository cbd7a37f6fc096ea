/*
 * Binds ten views from the fragment_company_manage layout under a LinearLayout root: a badge
 * image, a round logo, three text views, four LinearLayouts and a plain View. The two inflate
 * overloads build the tree and defer to bind, which walks the ids in field order and stops at the
 * first one not found below the root. The constructor runs only after every lookup has produced a
 * non-null view, so callers can use each field without null checks.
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

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.hl.uikit.image.UIKitRoundImageView;
import com.prirevio.hy.R;

public final class FragmentCompanyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * auditImageCount is a BGABadgeImageView, so the audit_image_count element must be that class or
   * a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BGABadgeImageView auditImageCount;

  @NonNull
  public final UIKitRoundImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout layoutAddMember;

  @NonNull
  public final LinearLayout layoutAddressBookManage;

  @NonNull
  public final LinearLayout layoutCompanyInfo;

  @NonNull
  public final LinearLayout layoutUserAudit;

  @NonNull
  public final TextView organizeCount;

  /**
   * statusView is the only field typed as plain View, so any view class under status_view
   * satisfies its lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView userCount;

  private FragmentCompanyManageBinding(@NonNull LinearLayout rootView,
      @NonNull BGABadgeImageView auditImageCount, @NonNull UIKitRoundImageView companyLogo,
      @NonNull TextView companyName, @NonNull LinearLayout layoutAddMember,
      @NonNull LinearLayout layoutAddressBookManage, @NonNull LinearLayout layoutCompanyInfo,
      @NonNull LinearLayout layoutUserAudit, @NonNull TextView organizeCount,
      @NonNull View statusView, @NonNull TextView userCount) {
    this.rootView = rootView;
    this.auditImageCount = auditImageCount;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.layoutAddMember = layoutAddMember;
    this.layoutAddressBookManage = layoutAddressBookManage;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.layoutUserAudit = layoutUserAudit;
    this.organizeCount = organizeCount;
    this.statusView = statusView;
    this.userCount = userCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root parent-derived layout params without adding
    // it, and the branch below does the adding.
    View root = inflater.inflate(R.layout.fragment_company_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyManageBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes id first, so a break leaves id at the view that failed; with
    // layout_company_info and user_count both absent, the message names only
    // id/layout_company_info, and the later lookups never run.
    missingId: {
      id = R.id.audit_image_count;
      BGABadgeImageView auditImageCount = ViewBindings.findChildViewById(rootView, id);
      if (auditImageCount == null) {
        break missingId;
      }

      id = R.id.company_logo;
      UIKitRoundImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.layout_add_member;
      LinearLayout layoutAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMember == null) {
        break missingId;
      }

      id = R.id.layout_address_book_manage;
      LinearLayout layoutAddressBookManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressBookManage == null) {
        break missingId;
      }

      id = R.id.layout_company_info;
      LinearLayout layoutCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_audit;
      LinearLayout layoutUserAudit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAudit == null) {
        break missingId;
      }

      id = R.id.organize_count;
      TextView organizeCount = ViewBindings.findChildViewById(rootView, id);
      if (organizeCount == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      // All ten views are passed in field order, and the cast requires the root element of
      // fragment_company_manage to be a LinearLayout.
      return new FragmentCompanyManageBinding((LinearLayout) rootView, auditImageCount, companyLogo,
          companyName, layoutAddMember, layoutAddressBookManage, layoutCompanyInfo, layoutUserAudit,
          organizeCount, statusView, userCount);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, but each id here comes
    // from R, so it resolves to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
