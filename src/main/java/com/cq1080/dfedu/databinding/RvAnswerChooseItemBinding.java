/*
 * Declares the typed handle for an answer choice row: a CheckBox and the LinearLayout around it,
 * plus a bindable AnswerChooseItem that the implementation maps onto the checkbox in setData and
 * its binding pass. Every static inflate and bind helper resolves to
 * R.layout.rv_answer_choose_item. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;

public abstract class RvAnswerChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * In the implementation this is the root view of the row, not a child of it.
   */
  @NonNull
  public final LinearLayout llCbClick;

  /**
   * Last value passed to setData, and null until the first call; getData returns it as is.
   */
  @Bindable
  protected AnswerChooseItem mData;

  protected RvAnswerChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, LinearLayout llCbClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.llCbClick = llCbClick;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; the checkbox changes on
   * the next binding pass.
   */
  public abstract void setData(@Nullable AnswerChooseItem data);

  @Nullable
  public AnswerChooseItem getData() {
    return mData;
  }

  @NonNull
  public static RvAnswerChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAnswerChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the row is returned
    // unattached.
    return ViewDataBinding.<RvAnswerChooseItemBinding>inflateInternal(inflater, R.layout.rv_answer_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvAnswerChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAnswerChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated without parent layout params, which a RecyclerView
    // will assign when it adds the row.
    return ViewDataBinding.<RvAnswerChooseItemBinding>inflateInternal(inflater, R.layout.rv_answer_choose_item, null, false, component);
  }

  public static RvAnswerChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAnswerChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from rv_answer_choose_item.
    return (RvAnswerChooseItemBinding)bind(component, view, R.layout.rv_answer_choose_item);
  }
}
