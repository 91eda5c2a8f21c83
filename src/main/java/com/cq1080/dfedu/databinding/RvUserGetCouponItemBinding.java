/*
 * Presents the rv_user_get_coupon_item layout as a public button (btnToUse) and a LinearLayout
 * (llCouponImg), plus one bindable UserGetCouponCenterData kept in mData. An instance comes either
 * from inflating the layout or from binding an already inflated view. The caller then passes a
 * coupon entry through setData, which the concrete subclass implements. Each overload without a
 * component argument uses the default binding component through its deprecated twin.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData;

public abstract class RvUserGetCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToUse;

  @NonNull
  public final LinearLayout llCouponImg;

  /**
   * Changed only through the subclass's setData; while null, the button shows as disabled and the
   * price as "0".
   */
  @Bindable
  protected UserGetCouponCenterData mData;

  protected RvUserGetCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToUse, LinearLayout llCouponImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToUse = btnToUse;
    this.llCouponImg = llCouponImg;
  }

  /**
   * The subclass keeps the entry, marks it dirty and schedules a rebind; the views update on a
   * later pass.
   */
  public abstract void setData(@Nullable UserGetCouponCenterData data);

  @Nullable
  public UserGetCouponCenterData getData() {
    // Returns the stored entry immediately, whether or not the views reflect it yet.
    return mData;
  }

  @NonNull
  public static RvUserGetCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserGetCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for the root's layout parameters.
    return ViewDataBinding.<RvUserGetCouponItemBinding>inflateInternal(inflater, R.layout.rv_user_get_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserGetCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserGetCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the inflated root detached and without container layout
    // parameters.
    return ViewDataBinding.<RvUserGetCouponItemBinding>inflateInternal(inflater, R.layout.rv_user_get_coupon_item, null, false, component);
  }

  public static RvUserGetCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserGetCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an rv_user_get_coupon_item layout.
    return (RvUserGetCouponItemBinding)bind(component, view, R.layout.rv_user_get_coupon_item);
  }
}
