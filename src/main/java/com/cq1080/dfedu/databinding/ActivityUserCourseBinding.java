/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the activity_user_course
 * layout and offers static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that accept one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_course, and the concrete
 * subclass assigns both final fields in its constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Stores the two views from the subclass; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ActivityUserCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smart = smart;
  }

  @NonNull
  public static ActivityUserCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and gets the inflated tree added only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserCourseBinding>inflateInternal(inflater, R.layout.activity_user_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityUserCourseBinding>inflateInternal(inflater, R.layout.activity_user_course, null, false, component);
  }

  public static ActivityUserCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_user_course tree for the cast to fit.
    return (ActivityUserCourseBinding)bind(component, view, R.layout.activity_user_course);
  }
}
