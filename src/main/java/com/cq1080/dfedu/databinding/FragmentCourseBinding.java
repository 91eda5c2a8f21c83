/*
 * Exposes the four views of the fragment_course layout, a CustomActionBar, a LinearLayout, a
 * TabLayout and a ViewPager2, as final fields, and provides static inflate and bind factories. The
 * inflate overloads create the tree from the layout, and the bind overloads wrap an existing one.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated Object-typed overloads, which call ViewDataBinding. In the subclass, llContent is
 * the layout's root view itself rather than a child.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.google.android.material.tabs.TabLayout;
import com.belnorex.common.widget.CustomActionBar;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The subclass supplies the views in the order cab, llContent, tab, vp2; _localFieldCount passes
   * to ViewDataBinding unchanged.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionBar cab, LinearLayout llContent, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cab = cab;
    this.llContent = llContent;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root waits for the caller to place it.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_course and is its root.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
