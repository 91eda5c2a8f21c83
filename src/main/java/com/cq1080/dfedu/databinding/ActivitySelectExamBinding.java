/*
 * Declares typed handles for the select-exam layout's content FrameLayout and list, plus static
 * factories that inflate activity_select_exam or bind an existing view of it. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take one,
 * and those call inflateInternal or bind.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;

public abstract class ActivitySelectExamBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectExamContent;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass supplies both views already found in the inflated tree. They are stored as final
   * and never replaced.
   */
  protected ActivitySelectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelectExamContent, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectExamContent = flSelectExamContent;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so the inflated root can take root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectExamBinding>inflateInternal(inflater, R.layout.activity_select_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectExamBinding>inflateInternal(inflater, R.layout.activity_select_exam, null, false, component);
  }

  public static ActivitySelectExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects which binding is created for the view before the cast.
    return (ActivitySelectExamBinding)bind(component, view, R.layout.activity_select_exam);
  }
}
