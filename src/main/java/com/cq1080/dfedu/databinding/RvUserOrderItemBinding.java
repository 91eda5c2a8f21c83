/*
 * Declares the binding for the rv_user_order_item layout. It holds the six views that the layout
 * names by id and the UserOrderContentItem shown in them, and leaves setData to a subclass. Every
 * inflate overload passes the layout id to ViewDataBinding.inflateInternal, and both bind
 * overloads pass it to ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;

public abstract class RvUserOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final ImageView ivRedTime;

  @NonNull
  public final TextView tvOrderAllMoney;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Holds the item last passed to setData; getData only reads it, and it is null before the first
   * setData or after null is passed.
   */
  @Bindable
  protected UserOrderContentItem mData;

  /**
   * The subclass locates the views before calling this; _localFieldCount is how many observable
   * fields the base class tracks for change callbacks.
   */
  protected RvUserOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, ImageView ivOrderImg, ImageView ivRedTime,
      TextView tvOrderAllMoney, TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivOrderImg = ivOrderImg;
    this.ivRedTime = ivRedTime;
    this.tvOrderAllMoney = tvOrderAllMoney;
    this.tvOrderName = tvOrderName;
  }

  public abstract void setData(@Nullable UserOrderContentItem data);

  @Nullable
  public UserOrderContentItem getData() {
    return mData;
  }

  @NonNull
  public static RvUserOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout takes root's layout parameters and is added to root only when attachToRoot is
    // true; with a null root the view stays detached.
    return ViewDataBinding.<RvUserOrderItemBinding>inflateInternal(inflater, R.layout.rv_user_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvUserOrderItemBinding>inflateInternal(inflater, R.layout.rv_user_order_item, null, false, component);
  }

  public static RvUserOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if the view came from
    // rv_user_order_item.
    return (RvUserOrderItemBinding)bind(component, view, R.layout.rv_user_order_item);
  }
}
