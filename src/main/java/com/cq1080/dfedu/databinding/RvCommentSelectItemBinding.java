/*
 * Holds the one TextView of the rv_comment_select_item layout and the QuestionDetailItem it
 * represents. setData is left abstract for a subclass, and getData returns the stored item or
 * null. The static inflate and bind overloads all hand rv_comment_select_item to ViewDataBinding
 * and cast the result to this type.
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
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

public abstract class RvCommentSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestionItemText;

  /**
   * Set only through a subclass's setData; Bindable so listeners can be told when it changes.
   */
  @Bindable
  protected QuestionDetailItem mData;

  protected RvCommentSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestionItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionItemText = tvQuestionItemText;
  }

  /**
   * Null is allowed by the annotation; what a null item shows depends on the implementing
   * subclass.
   */
  public abstract void setData(@Nullable QuestionDetailItem data);

  @Nullable
  public QuestionDetailItem getData() {
    return mData;
  }

  @NonNull
  public static RvCommentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False only uses root for layout params.
    return ViewDataBinding.<RvCommentSelectItemBinding>inflateInternal(inflater, R.layout.rv_comment_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCommentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<RvCommentSelectItemBinding>inflateInternal(inflater, R.layout.rv_comment_select_item, null, false, component);
  }

  public static RvCommentSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCommentSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an rv_comment_select_item layout.
    return (RvCommentSelectItemBinding)bind(component, view, R.layout.rv_comment_select_item);
  }
}
