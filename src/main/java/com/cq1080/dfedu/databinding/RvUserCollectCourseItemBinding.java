/*
 * Abstract holder for the rv_user_collect_course_item layout. It keeps typed references to a cover
 * image, a second image ivStart and a name text, plus the UserCollectContentItem last bound. The
 * inflate and bind factories create or attach that layout through ViewDataBinding. Storing the
 * item and refreshing the views happen in the subclass's setData.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserCollectContentItem;

public abstract class RvUserCollectCourseItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivOrderImg;

  /**
   * Exposed for callers; in the subclass ivStart is found by its id, and no binding expression
   * writes to it.
   */
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Null until setData runs; getData returns it as stored.
   */
  @Bindable
  protected UserCollectContentItem mData;

  /**
   * Parameter order fixes which view lands in which field, and the subclass passes them in exactly
   * this order.
   */
  protected RvUserCollectCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOrderImg, ImageView ivStart, TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderImg = ivOrderImg;
    this.ivStart = ivStart;
    this.tvOrderName = tvOrderName;
  }

  public abstract void setData(@Nullable UserCollectContentItem data);

  @Nullable
  public UserCollectContentItem getData() {
    return mData;
  }

  @NonNull
  public static RvUserCollectCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserCollectCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<RvUserCollectCourseItemBinding>inflateInternal(inflater, R.layout.rv_user_collect_course_item, parent, attachToParent, component);
  }

  @NonNull
  public static RvUserCollectCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserCollectCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<RvUserCollectCourseItemBinding>inflateInternal(inflater, R.layout.rv_user_collect_course_item, null, false, component);
  }

  public static RvUserCollectCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserCollectCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of rv_user_collect_course_item.
    return (RvUserCollectCourseItemBinding)bind(component, view, R.layout.rv_user_collect_course_item);
  }
}
