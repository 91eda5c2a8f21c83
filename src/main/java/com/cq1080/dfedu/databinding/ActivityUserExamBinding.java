/*
 * Gives access to the three named views of the activity_user_exam layout: rv (a RecyclerView),
 * smart (a SmartRefreshLayout) and state (a StateLayout). Instances come either from inflating
 * that layout or from binding a view tree that is already inflated. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id to the ViewDataBinding helpers, which build a concrete subclass that
 * locates the views and passes them to the protected constructor.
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
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserExamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * Subclasses call this after searching the view tree; the views are stored as given with no null
   * check, and _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityUserExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  @NonNull
  public static ActivityUserExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller attaches binding.getRoot() later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserExamBinding>inflateInternal(inflater, R.layout.activity_user_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so parent layout params are not applied and the returned root is
    // detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserExamBinding>inflateInternal(inflater, R.layout.activity_user_exam, null, false, component);
  }

  public static ActivityUserExamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_user_exam instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserExamBinding)bind(component, view, R.layout.activity_user_exam);
  }
}
