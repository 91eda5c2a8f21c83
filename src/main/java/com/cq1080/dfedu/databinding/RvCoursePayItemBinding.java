/*
 * Abstract binding for the rv_course_pay_item layout. It exposes the register and title TextViews
 * as public fields and keeps the displayed CourseContentItem in mData. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.rv_course_pay_item.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). setData is abstract,
 * and getData returns the last item stored.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.CourseContentItem;

/**
 * Holds the views of rv_course_pay_item and the course shown in the row.
 */
public abstract class RvCoursePayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvRvItemPayTitle;

  @Bindable
  protected CourseContentItem mData;

  protected RvCoursePayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRegisterNow, TextView tvRvItemPayTitle) {
    // The subclass finds the two TextViews and passes them in, and they are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRegisterNow = tvRegisterNow;
    this.tvRvItemPayTitle = tvRvItemPayTitle;
  }

  /**
   * Implementations must store data in mData so getData and the row's views stay in sync.
   */
  public abstract void setData(@Nullable CourseContentItem data);

  @Nullable
  public CourseContentItem getData() {
    return mData;
  }

  @NonNull
  public static RvCoursePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCoursePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCoursePayItemBinding>inflateInternal(inflater, R.layout.rv_course_pay_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCoursePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCoursePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false returns the row unattached, with no parent layout
    // params.
    return ViewDataBinding.<RvCoursePayItemBinding>inflateInternal(inflater, R.layout.rv_course_pay_item, null, false, component);
  }

  public static RvCoursePayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCoursePayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated rv_course_pay_item layout.
    return (RvCoursePayItemBinding)bind(component, view, R.layout.rv_course_pay_item);
  }
}
