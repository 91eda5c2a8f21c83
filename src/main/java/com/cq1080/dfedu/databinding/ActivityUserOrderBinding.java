/*
 * Holds the tab strip and page container of the activity_user_order layout, and offers static
 * factories that inflate that layout or attach to an existing view of it. The layout declares no
 * bindable variable, so the class only exposes the two views. Each inflate or bind overload
 * without a component forwards to the overload that takes the default DataBindingComponent.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the two views the subclass located. The local field count is passed through to
   * ViewDataBinding.
   */
  protected ActivityUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, null, false, component);
  }

  @NonNull
  public static ActivityUserOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_user_order layout.
    return (ActivityUserOrderBinding)bind(component, view, R.layout.activity_user_order);
  }
}
