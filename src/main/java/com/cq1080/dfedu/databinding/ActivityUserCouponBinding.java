/*
 * Gives typed access to the coupon-center button, TabLayout and ViewPager2 of the
 * activity_user_coupon layout, plus static inflate and bind factories. The component-free
 * overloads forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * pass R.layout.activity_user_coupon to ViewDataBinding.inflateInternal or bind, and the concrete
 * subclass assigns the three final fields in its constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCouponCenter;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Saves the three views supplied by the subclass and forwards _localFieldCount unchanged.
   */
  protected ActivityUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCouponCenter, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponCenter = btnCouponCenter;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserCouponBinding>inflateInternal(inflater, R.layout.activity_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached anywhere; the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityUserCouponBinding>inflateInternal(inflater, R.layout.activity_user_coupon, null, false, component);
  }

  public static ActivityUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_user_coupon tree.
    return (ActivityUserCouponBinding)bind(component, view, R.layout.activity_user_coupon);
  }
}
