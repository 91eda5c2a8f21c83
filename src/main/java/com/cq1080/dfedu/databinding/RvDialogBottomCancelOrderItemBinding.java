/*
 * Defines the binding type for a row in the cancel-order bottom dialog: it exposes a CheckBox
 * named cb, holds a bindable PayModeData, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.rv_dialog_bottom_cancel_order_item. bind
 * casts the base class's binding for that layout. A subclass must implement setData to store mData
 * and trigger a rebind.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.data.PayModeData;

public abstract class RvDialogBottomCancelOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * Only a subclass's setData assigns this field; getData returns it unchanged, which is null
   * before any set.
   */
  @Bindable
  protected PayModeData mData;

  protected RvDialogBottomCancelOrderItemBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  public abstract void setData(@Nullable PayModeData Data);

  @Nullable
  public PayModeData getData() {
    return mData;
  }

  @NonNull
  public static RvDialogBottomCancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDialogBottomCancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root; otherwise
    // root only shapes the layout parameters.
    return ViewDataBinding.<RvDialogBottomCancelOrderItemBinding>inflateInternal(inflater, R.layout.rv_dialog_bottom_cancel_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDialogBottomCancelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDialogBottomCancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the row.
    return ViewDataBinding.<RvDialogBottomCancelOrderItemBinding>inflateInternal(inflater, R.layout.rv_dialog_bottom_cancel_order_item, null, false, component);
  }

  public static RvDialogBottomCancelOrderItemBinding bind(@NonNull View view) {
    // Uses the default component on a view that is expected to be the root of an
    // rv_dialog_bottom_cancel_order_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDialogBottomCancelOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvDialogBottomCancelOrderItemBinding)bind(component, view, R.layout.rv_dialog_bottom_cancel_order_item);
  }
}
