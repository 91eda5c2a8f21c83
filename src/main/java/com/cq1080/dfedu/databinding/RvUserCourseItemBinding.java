/*
 * Presents the rv_user_course_item layout as two public views, a learn-now button and a course
 * image, plus one bindable UserCourseContentItem kept in mData. Callers get an instance either by
 * inflating the layout or by binding a view already inflated from it. They then pass an item
 * through setData, which the concrete subclass implements. Each factory without a component
 * argument forwards to its deprecated overload with the default binding component.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserCourseContentItem;

public abstract class RvUserCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLearnNow;

  @NonNull
  public final ImageView ivUserCourseImg;

  /**
   * Written only by the subclass's setData and null until then; the binding pass treats null as an
   * item with no name and no picture.
   */
  @Bindable
  protected UserCourseContentItem mData;

  protected RvUserCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLearnNow, ImageView ivUserCourseImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnNow = btnLearnNow;
    this.ivUserCourseImg = ivUserCourseImg;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the views change on a
   * later binding pass, not inside this call.
   */
  public abstract void setData(@Nullable UserCourseContentItem data);

  @Nullable
  public UserCourseContentItem getData() {
    // Returns the stored item at once, even if the views have not yet been rebound to it.
    return mData;
  }

  @NonNull
  public static RvUserCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is still used to build layout parameters for the inflated
    // root.
    return ViewDataBinding.<RvUserCourseItemBinding>inflateInternal(inflater, R.layout.rv_user_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<RvUserCourseItemBinding>inflateInternal(inflater, R.layout.rv_user_course_item, null, false, component);
  }

  public static RvUserCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // rv_user_course_item layout.
    return (RvUserCourseItemBinding)bind(component, view, R.layout.rv_user_course_item);
  }
}
