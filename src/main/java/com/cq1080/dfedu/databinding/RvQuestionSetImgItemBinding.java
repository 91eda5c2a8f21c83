/*
 * Gives typed access to a list row inflated from R.layout.rv_question_set_img_item, which is a
 * LinearLayout holding an ImageView and a TextView, along with the QuestionSetListItem the row
 * shows. Callers either inflate the layout with a static inflate method or wrap an already
 * inflated view with bind, then pass an item to setData. The Impl subclass turns that item into
 * view updates. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin, supplying DataBindingUtil's default component.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem;

public abstract class RvQuestionSetImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestionSetBookImgItem;

  @NonNull
  public final LinearLayout llRvQuestionSetItem1;

  @NonNull
  public final TextView tvQuestionSetBookNameItem;

  /**
   * Holds the last item passed to setData, or null before any call; getData returns it unchanged.
   */
  @Bindable
  protected QuestionSetListItem mData;

  protected RvQuestionSetImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestionSetBookImgItem, LinearLayout llRvQuestionSetItem1,
      TextView tvQuestionSetBookNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionSetBookImgItem = ivQuestionSetBookImgItem;
    this.llRvQuestionSetItem1 = llRvQuestionSetItem1;
    this.tvQuestionSetBookNameItem = tvQuestionSetBookNameItem;
  }

  /**
   * The Impl subclass stores the item, marks it dirty and requests a rebind instead of writing to
   * the views here.
   */
  public abstract void setData(@Nullable QuestionSetListItem data);

  @Nullable
  public QuestionSetListItem getData() {
    return mData;
  }

  @NonNull
  public static RvQuestionSetImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads end in inflateInternal with this same layout id, so they
   * build the same view tree; they differ only in parent, attach flag and component.
   */
  @NonNull
  @Deprecated
  public static RvQuestionSetImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvQuestionSetImgItemBinding>inflateInternal(inflater, R.layout.rv_question_set_img_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static RvQuestionSetImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvQuestionSetImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvQuestionSetImgItemBinding>inflateInternal(inflater, R.layout.rv_question_set_img_item, null, false, component);
  }

  public static RvQuestionSetImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvQuestionSetImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated rv_question_set_img_item layout for this
    // cast to hold.
    return (RvQuestionSetImgItemBinding)bind(component, view, R.layout.rv_question_set_img_item);
  }
}
