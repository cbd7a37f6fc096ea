/*
 * Gives typed access to twenty views of the mine layout under a LinearLayout root: a
 * CircleImageView, a MaterialRefreshLayout, an ImageView, thirteen LinearLayouts and four
 * TextViews. inflate creates the tree and hands it to bind. bind checks every child in a fixed
 * sequence and builds the instance only when all twenty are present. Any absent view aborts with a
 * NullPointerException naming it, so no constructor argument is ever null.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.hy.R;
import com.prirevio.hy.wigget.roundimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout layoutMineOrder;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llApplicationOrder;

  @NonNull
  public final LinearLayout llCommodityCollection;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llHardcoreOrder;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPlugin;

  @NonNull
  public final LinearLayout llServiceOrder;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShoppingCart;

  @NonNull
  public final ImageView mineDrawerCode;

  @NonNull
  public final MaterialRefreshLayout mrlRefresh;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances come only from bind after all lookups succeed. Many parameters share the
   * LinearLayout or TextView type, so the argument order in bind must match this list exactly. A
   * swap would still compile but would bind the wrong view.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull LinearLayout layoutMineOrder, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llApplicationOrder,
      @NonNull LinearLayout llCommodityCollection, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llHardcoreOrder, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPlugin, @NonNull LinearLayout llServiceOrder,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llShoppingCart,
      @NonNull ImageView mineDrawerCode, @NonNull MaterialRefreshLayout mrlRefresh,
      @NonNull LinearLayout rlInfo, @NonNull TextView tvAboutVersion, @NonNull TextView tvCompany,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.layoutMineOrder = layoutMineOrder;
    this.llAboutUs = llAboutUs;
    this.llAddress = llAddress;
    this.llApplicationOrder = llApplicationOrder;
    this.llCommodityCollection = llCommodityCollection;
    this.llCompany = llCompany;
    this.llHardcoreOrder = llHardcoreOrder;
    this.llInfo = llInfo;
    this.llPlugin = llPlugin;
    this.llServiceOrder = llServiceOrder;
    this.llSetting = llSetting;
    this.llShoppingCart = llShoppingCart;
    this.mineDrawerCode = mineDrawerCode;
    this.mrlRefresh = mrlRefresh;
    this.rlInfo = rlInfo;
    this.tvAboutVersion = tvAboutVersion;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent set layout params without adding the view; a true flag
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in the order written, each setting id first, so a null result breaks out
    // with id on that view. For example, if both llPlugin and tvName were missing, the message
    // names llPlugin because it is checked earlier.
    missingId: {
      id = R.id.civHead;
      // findChildViewById is generic, so a view under this ID that is not a CircleImageView causes
      // a ClassCastException at this assignment rather than a null.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.layout_mine_order;
      LinearLayout layoutMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineOrder == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llApplicationOrder;
      LinearLayout llApplicationOrder = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationOrder == null) {
        break missingId;
      }

      id = R.id.llCommodityCollection;
      LinearLayout llCommodityCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCommodityCollection == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llHardcoreOrder;
      LinearLayout llHardcoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (llHardcoreOrder == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llPlugin;
      LinearLayout llPlugin = ViewBindings.findChildViewById(rootView, id);
      if (llPlugin == null) {
        break missingId;
      }

      id = R.id.llServiceOrder;
      LinearLayout llServiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llServiceOrder == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llShoppingCart;
      LinearLayout llShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingCart == null) {
        break missingId;
      }

      id = R.id.mine_drawer_code;
      ImageView mineDrawerCode = ViewBindings.findChildViewById(rootView, id);
      if (mineDrawerCode == null) {
        break missingId;
      }

      // Like every lookup here, this only succeeds if the view under the ID is of the declared
      // type, here MaterialRefreshLayout.
      id = R.id.mrlRefresh;
      MaterialRefreshLayout mrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mrlRefresh == null) {
        break missingId;
      }

      // Declared as a LinearLayout, so the view with this ID must be one for the assignment to
      // succeed.
      id = R.id.rlInfo;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tvAboutVersion;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout; the
      // arguments follow the constructor's parameter order.
      return new FragmentMineBinding((LinearLayout) rootView, civHead, layoutMineOrder, llAboutUs,
          llAddress, llApplicationOrder, llCommodityCollection, llCompany, llHardcoreOrder, llInfo,
          llPlugin, llServiceOrder, llSetting, llShoppingCart, mineDrawerCode, mrlRefresh, rlInfo,
          tvAboutVersion, tvCompany, tvName, tvPosition);
    }
    // Turns the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
