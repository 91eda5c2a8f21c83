/*
 * Abstract binding for the paid course detail layout. It exposes seventeen typed views of
 * R.layout.activity_course_pay_detail, including a Banner, a CustomSimpleVideo, a TabLayout with a
 * ViewPager2, a CheckBox and a Button, plus a bindable CourseDetailData slot. All static factories
 * inflate or bind with that one layout id. The concrete subclass passes in the views and
 * implements setData, which decides which views show fields of the data.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityCoursePayDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnCourseBuy;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomSimpleVideo csv;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlBottomTool;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAfterClassDetailTitle;

  @NonNull
  public final TextView tvAfterClassDetailTitleTips;

  @NonNull
  public final TextView tvCourseMoneyImgTips;

  @NonNull
  public final TextView tvCourseMoneyUpTips;

  @NonNull
  public final TextView tvCourseZero;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Last value given to setData, null until then. getData returns it as-is, and the subclass reads
   * the same reference when it binds.
   */
  @Bindable
  protected CourseDetailData mData;

  /**
   * Several parameters share a type: five TextViews, two ImageViews and two RelativeLayouts. A
   * caller that swaps two arguments of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityCoursePayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Button btnCourseBuy, CheckBox cb,
      CustomSimpleVideo csv, FrameLayout flBack, ImageView ivCustomerService, ImageView ivShare,
      LinearLayout llPrice, RelativeLayout rlBottomTool, RelativeLayout rlVideo, TabLayout tab,
      TextView tvAfterClassDetailTitle, TextView tvAfterClassDetailTitleTips,
      TextView tvCourseMoneyImgTips, TextView tvCourseMoneyUpTips, TextView tvCourseZero,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnCourseBuy = btnCourseBuy;
    this.cb = cb;
    this.csv = csv;
    this.flBack = flBack;
    this.ivCustomerService = ivCustomerService;
    this.ivShare = ivShare;
    this.llPrice = llPrice;
    this.rlBottomTool = rlBottomTool;
    this.rlVideo = rlVideo;
    this.tab = tab;
    this.tvAfterClassDetailTitle = tvAfterClassDetailTitle;
    this.tvAfterClassDetailTitleTips = tvAfterClassDetailTitleTips;
    this.tvCourseMoneyImgTips = tvCourseMoneyImgTips;
    this.tvCourseMoneyUpTips = tvCourseMoneyUpTips;
    this.tvCourseZero = tvCourseZero;
    this.vp2 = vp2;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a refresh of the views that
   * show it.
   */
  public abstract void setData(@Nullable CourseDetailData data);

  @Nullable
  public CourseDetailData getData() {
    return mData;
  }

  @NonNull
  public static ActivityCoursePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the other inflateInternal call, always with
    // activity_course_pay_detail.
    return ViewDataBinding.<ActivityCoursePayDetailBinding>inflateInternal(inflater, R.layout.activity_course_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePayDetailBinding>inflateInternal(inflater, R.layout.activity_course_pay_detail, null, false, component);
  }

  public static ActivityCoursePayDetailBinding bind(@NonNull View view) {
    // Wraps an existing activity_course_pay_detail view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of the base bind is cast to this type before it is returned.
    return (ActivityCoursePayDetailBinding)bind(component, view, R.layout.activity_course_pay_detail);
  }
}
