/*
 * Defines the binding type for an exam list row: it exposes a ShadowLayout and a RecyclerView
 * named rv, holds a bindable SelectExamData, and offers static inflate and bind entry points.
 * Every inflate overload ends in inflateInternal with R.layout.rv_exam_second_item. bind casts the
 * base class's binding for that layout. A subclass implements setData.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.SelectExamData;
import com.lihang.ShadowLayout;

public abstract class RvExamSecondItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once, in the constructor, from the views the subclass
   * passes in.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only a subclass's setData assigns this field; getData returns it as stored, null until set.
   */
  @Bindable
  protected SelectExamData mData;

  protected RvExamSecondItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ShadowLayout mShadowLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShadowLayout = mShadowLayout;
    this.rv = rv;
  }

  public abstract void setData(@Nullable SelectExamData Data);

  @Nullable
  public SelectExamData getData() {
    return mData;
  }

  @NonNull
  public static RvExamSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is attached to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<RvExamSecondItemBinding>inflateInternal(inflater, R.layout.rv_exam_second_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvExamSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the row.
    return ViewDataBinding.<RvExamSecondItemBinding>inflateInternal(inflater, R.layout.rv_exam_second_item, null, false, component);
  }

  public static RvExamSecondItemBinding bind(@NonNull View view) {
    // Uses the default component on a view that is expected to be the root of an
    // rv_exam_second_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExamSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvExamSecondItemBinding)bind(component, view, R.layout.rv_exam_second_item);
  }
}
