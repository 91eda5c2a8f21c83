/*
 * Declares the binding contract for a grid cell that shows a question's serial number and a status
 * image: it exposes the two views, holds the bound QuestionItemData and offers factory methods
 * that inflate or attach the rv_answer_grid_list_item layout. Each factory leads into
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component pass
 * DataBindingUtil's default component, and the subclass supplies setData.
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

public abstract class RvAnswerGridListItemBinding extends ViewDataBinding {
  // views
  public final ImageView ivRvWrongDetailKeepDoing;
  public final TextView tvRvWrongDetailItem;
  // variables
  @Bindable
  protected com.cq1080.dfedu.home.answer.data.QuestionItemData mData;

  /**
   * The subclass passes views already cast from its binding array, and this constructor only
   * stores them.
   */
  protected RvAnswerGridListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRvWrongDetailKeepDoing, TextView tvRvWrongDetailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRvWrongDetailKeepDoing = ivRvWrongDetailKeepDoing;
    this.tvRvWrongDetailItem = tvRvWrongDetailItem;
  }

  /**
   * The implementation stores the value, sets its data dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionItemData Data);

  @Nullable
  public com.cq1080.dfedu.home.answer.data.QuestionItemData getData() {
    // Returns whatever setData last stored, or null before any call.
    return mData;
  }

  @NonNull
  public static RvAnswerGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvAnswerGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RvAnswerGridListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_answer_grid_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvAnswerGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvAnswerGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RvAnswerGridListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_answer_grid_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static RvAnswerGridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvAnswerGridListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind resolves the view against this layout id, and the result is cast to this binding type.
    return (RvAnswerGridListItemBinding)bind(bindingComponent, view, R.layout.rv_answer_grid_list_item);
  }
}
