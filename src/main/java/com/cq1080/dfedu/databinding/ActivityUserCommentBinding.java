/*
 * Holds typed references to the TabLayout and ViewPager2 of the activity_user_comment layout and
 * supplies static inflate and bind factories for it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. Those hand
 * R.layout.activity_user_comment to ViewDataBinding.inflateInternal or bind, whose concrete
 * subclass then sets both final fields.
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

public abstract class ActivityUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views provided by the subclass; _localFieldCount is forwarded as is to
   * ViewDataBinding.
   */
  protected ActivityUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCommentBinding>inflateInternal(inflater, R.layout.activity_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityUserCommentBinding>inflateInternal(inflater, R.layout.activity_user_comment, null, false, component);
  }

  public static ActivityUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_user_comment tree.
    return (ActivityUserCommentBinding)bind(component, view, R.layout.activity_user_comment);
  }
}
