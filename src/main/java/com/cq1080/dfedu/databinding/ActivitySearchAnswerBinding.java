/*
 * Declares typed handles for the search-answer layout: back and menu icons, a custom tab layout
 * and a ViewPager2. The static inflate overloads and bind create the binding for
 * activity_search_answer. The overloads without a component fall back to DataBindingUtil's default
 * component, then share the inflateInternal or bind path with the deprecated overloads.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomTabLayout;

public abstract class ActivitySearchAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The view order here (back, menu, tab, pager) must match the casts the subclass passes, which
   * come from differently ordered slots.
   */
  protected ActivitySearchAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMenu, CustomTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivitySearchAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySearchAnswerBinding>inflateInternal(inflater, R.layout.activity_search_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAnswerBinding>inflateInternal(inflater, R.layout.activity_search_answer, null, false, component);
  }

  public static ActivitySearchAnswerBinding bind(@NonNull View view) {
    // Uses the default component, so a component set process-wide through DataBindingUtil applies
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchAnswerBinding)bind(component, view, R.layout.activity_search_answer);
  }
}
