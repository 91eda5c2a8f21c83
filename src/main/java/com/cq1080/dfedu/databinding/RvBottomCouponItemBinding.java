/*
 * Holds the views of the rv_bottom_coupon_item layout that code reaches by id (the use button and
 * two LinearLayouts) and the AvailableCouponData item the row shows. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The result is cast
 * to this type. The subclass's setData stores mData and schedules a refresh of the views. getData
 * returns whatever was last stored, or null before any setData.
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
import com.cq1080.dfedu.home.mall.data.AvailableCouponData;

public abstract class RvBottomCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToUse;

  @NonNull
  public final LinearLayout llBtnUse;

  @NonNull
  public final LinearLayout llCouponImg;

  /**
   * Written only through setData in the subclass. Being Bindable lets listeners be told when it
   * changes, under the data variable id.
   */
  @Bindable
  protected AvailableCouponData mData;

  protected RvBottomCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToUse, LinearLayout llBtnUse, LinearLayout llCouponImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToUse = btnToUse;
    this.llBtnUse = llBtnUse;
    this.llCouponImg = llCouponImg;
  }

  /**
   * In RvBottomCouponItemBindingImpl this stores the item, sets dirty bit 0x1 and requests a
   * rebind. A null item is accepted and makes the next pass show a disabled button, null texts and
   * a price of "0".
   */
  public abstract void setData(@Nullable AvailableCouponData data);

  @Nullable
  public AvailableCouponData getData() {
    return mData;
  }

  @NonNull
  public static RvBottomCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBottomCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<RvBottomCouponItemBinding>inflateInternal(inflater, R.layout.rv_bottom_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvBottomCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBottomCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<RvBottomCouponItemBinding>inflateInternal(inflater, R.layout.rv_bottom_coupon_item, null, false, component);
  }

  public static RvBottomCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBottomCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an rv_bottom_coupon_item layout.
    return (RvBottomCouponItemBinding)bind(component, view, R.layout.rv_bottom_coupon_item);
  }
}
