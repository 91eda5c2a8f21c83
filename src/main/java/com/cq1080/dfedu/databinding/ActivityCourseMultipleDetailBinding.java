/*
 * Abstract binding for the multiple-course detail layout. It exposes seven typed views of
 * R.layout.activity_course_multiple_detail, among them a SmartRefreshLayout, a StateLayout and a
 * RecyclerView, plus a bindable CourseDetailData slot. Its static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * concrete subclass supplies the views and the behaviour of setData.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomSimpleVideo;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseMultipleDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomSimpleVideo csv;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * Holds whatever setData last stored; getData returns it unchanged, and it is null until set.
   */
  @Bindable
  protected CourseDetailData mData;

  /**
   * Views are stored exactly as passed, so the non-null guarantee on the fields rests on the
   * subclass finding each one.
   */
  protected ActivityCourseMultipleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSimpleVideo csv, FrameLayout flBack, ImageView ivShare,
      LinearLayout llVideo, RecyclerView rv, SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csv = csv;
    this.flBack = flBack;
    this.ivShare = ivShare;
    this.llVideo = llVideo;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  /**
   * Implemented by the subclass, which decides whether storing the data also schedules a rebind.
   */
  public abstract void setData(@Nullable CourseDetailData data);

  @Nullable
  public CourseDetailData getData() {
    return mData;
  }

  @NonNull
  public static ActivityCourseMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseMultipleDetailBinding>inflateInternal(inflater, R.layout.activity_course_multiple_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseMultipleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseMultipleDetailBinding>inflateInternal(inflater, R.layout.activity_course_multiple_detail, null, false, component);
  }

  public static ActivityCourseMultipleDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_course_multiple_detail instead of creating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseMultipleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourseMultipleDetailBinding)bind(component, view, R.layout.activity_course_multiple_detail);
  }
}
