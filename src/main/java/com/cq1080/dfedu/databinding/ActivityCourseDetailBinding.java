/*
 * Abstract binding for the course detail layout: it holds typed references to nine views of
 * R.layout.activity_course_detail and one bindable CourseDetailData value. Its static factories
 * either inflate that layout or attach to a view tree that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass decides which views are filled from the data when setData is called.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomSimpleVideo;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomSimpleVideo csv;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCourseComment;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Holds the value last passed to setData and is null until then; getData returns it directly, so
   * callers must handle null.
   */
  @Bindable
  protected CourseDetailData mData;

  /**
   * Each view is stored exactly as passed, so the non-null guarantee on these fields depends on
   * the subclass handing over views it actually found.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox cb, CustomSimpleVideo csv, FrameLayout flBack, ImageView ivShare,
      RelativeLayout rlVideo, TabLayout tab, TextView tvCourseComment, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cb = cb;
    this.csv = csv;
    this.flBack = flBack;
    this.ivShare = ivShare;
    this.rlVideo = rlVideo;
    this.tab = tab;
    this.tvCourseComment = tvCourseComment;
    this.vp2 = vp2;
  }

  /**
   * Left to the subclass, which stores the value into mData and decides whether to mark it dirty
   * and schedule a rebind.
   */
  public abstract void setData(@Nullable CourseDetailData data);

  @Nullable
  public CourseDetailData getData() {
    return mData;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_course_detail instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
