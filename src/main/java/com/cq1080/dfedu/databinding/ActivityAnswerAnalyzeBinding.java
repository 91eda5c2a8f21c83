/*
 * Gives typed access to the single ViewPager of activity_answer_analyze and supplies static
 * factories that inflate or attach that layout. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the
 * layout id to ViewDataBinding.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cq1080.dfedu.R;

public abstract class ActivityAnswerAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding should track; the subclass
   * passes 0.
   */
  protected ActivityAnswerAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  @NonNull
  public static ActivityAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerAnalyzeBinding>inflateInternal(inflater, R.layout.activity_answer_analyze, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and its
    // layout parameters have no parent to be resolved against.
    return ViewDataBinding.<ActivityAnswerAnalyzeBinding>inflateInternal(inflater, R.layout.activity_answer_analyze, null, false, component);
  }

  public static ActivityAnswerAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_answer_analyze; the result of the generic bind is cast
    // to this type.
    return (ActivityAnswerAnalyzeBinding)bind(component, view, R.layout.activity_answer_analyze);
  }
}
