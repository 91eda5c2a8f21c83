/*
 * Presents the rv_user_exam_item layout as a button (btnLearnNow) and an image (ivUserCourseImg),
 * plus one bindable UserExamContentData kept in mData. An instance comes from inflating the layout
 * or from binding an already inflated view. The caller then supplies the exam item through
 * setData, which the concrete subclass implements. Factories without a component argument delegate
 * to their deprecated overloads with the default binding component.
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
import com.cq1080.dfedu.home.mine.data.UserExamContentData;

public abstract class RvUserExamItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLearnNow;

  @NonNull
  public final ImageView ivUserCourseImg;

  /**
   * Written only by the subclass's setData; a null value shows as an item with no name and no
   * picture.
   */
  @Bindable
  protected UserExamContentData mData;

  protected RvUserExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLearnNow, ImageView ivUserCourseImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearnNow = btnLearnNow;
    this.ivUserCourseImg = ivUserCourseImg;
  }

  /**
   * Stores the item and schedules a rebind in the subclass; the views are not updated within this
   * call.
   */
  public abstract void setData(@Nullable UserExamContentData data);

  @Nullable
  public UserExamContentData getData() {
    // Gives back the last stored item even when a binding pass for it is still pending.
    return mData;
  }

  @NonNull
  public static RvUserExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.<RvUserExamItemBinding>inflateInternal(inflater, R.layout.rv_user_exam_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and without container layout parameters.
    return ViewDataBinding.<RvUserExamItemBinding>inflateInternal(inflater, R.layout.rv_user_exam_item, null, false, component);
  }

  public static RvUserExamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserExamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view should be the root of an rv_user_exam_item layout.
    return (RvUserExamItemBinding)bind(component, view, R.layout.rv_user_exam_item);
  }
}
