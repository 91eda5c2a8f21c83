/*
 * Gives typed access to a row inflated from R.layout.rv_random_item, a LinearLayout wrapping a
 * CheckBox, along with the RandomChildData the row shows. Rows come from the static inflate
 * methods or from bind on an existing view, and setData hands the item to the Impl subclass, which
 * updates the CheckBox. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated twins.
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
import com.cq1080.dfedu.home.questionbank.data.RandomChildData;

public abstract class RvRandomItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final LinearLayout llCbCheck;

  /**
   * Holds the last item given to setData, or null before any call; getData returns it unchanged.
   */
  @Bindable
  protected RandomChildData mData;

  protected RvRandomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbItem, LinearLayout llCbCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbItem = cbItem;
    this.llCbCheck = llCbCheck;
  }

  /**
   * The Impl subclass marks the item dirty and defers the view update to a later binding pass.
   */
  public abstract void setData(@Nullable RandomChildData data);

  @Nullable
  public RandomChildData getData() {
    return mData;
  }

  @NonNull
  public static RvRandomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRandomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_random_item under the given parent, adding the view to it only when attachToRoot
    // is true.
    return ViewDataBinding.<RvRandomItemBinding>inflateInternal(inflater, R.layout.rv_random_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRandomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRandomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the returned root is not placed in any container and
    // the caller must add it.
    return ViewDataBinding.<RvRandomItemBinding>inflateInternal(inflater, R.layout.rv_random_item, null, false, component);
  }

  public static RvRandomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRandomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated rv_random_item layout for the cast to
    // hold.
    return (RvRandomItemBinding)bind(component, view, R.layout.rv_random_item);
  }
}
