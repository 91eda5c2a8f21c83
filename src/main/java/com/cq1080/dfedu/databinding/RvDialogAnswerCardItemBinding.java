/*
 * Defines the binding type for an answer-card dialog row: it exposes the row's LinearLayout, holds
 * a bindable WrongDetailDataItem, and provides static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.rv_dialog_answer_card_item. bind casts the base
 * class's binding for that layout to this type. Subclasses supply setData, which must store mData
 * and schedule a rebind.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem;

public abstract class RvDialogAnswerCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAnswerCardItem;

  /**
   * Only a subclass's setData writes this field; getData returns it as stored, which is null until
   * data is set.
   */
  @Bindable
  protected WrongDetailDataItem mData;

  protected RvDialogAnswerCardItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llAnswerCardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnswerCardItem = llAnswerCardItem;
  }

  public abstract void setData(@Nullable WrongDetailDataItem Data);

  @Nullable
  public WrongDetailDataItem getData() {
    return mData;
  }

  @NonNull
  public static RvDialogAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same one the two-argument bind uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDialogAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<RvDialogAnswerCardItemBinding>inflateInternal(inflater, R.layout.rv_dialog_answer_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDialogAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDialogAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<RvDialogAnswerCardItemBinding>inflateInternal(inflater, R.layout.rv_dialog_answer_card_item, null, false, component);
  }

  public static RvDialogAnswerCardItemBinding bind(@NonNull View view) {
    // Uses the default component on a view that is expected to be the root of an inflated
    // rv_dialog_answer_card_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDialogAnswerCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvDialogAnswerCardItemBinding)bind(component, view, R.layout.rv_dialog_answer_card_item);
  }
}
