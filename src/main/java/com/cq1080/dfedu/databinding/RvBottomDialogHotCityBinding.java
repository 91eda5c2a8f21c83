/*
 * Holds the one CheckBox of the rv_bottom_dialog_hot_city layout and the HotCityData item behind
 * it. The static inflate and bind overloads all pass that layout id to ViewDataBinding and cast
 * the result to this type. setData is left to the subclass, which stores mData and schedules a
 * rebind. getData returns the last stored item or null.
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
import com.cq1080.dfedu.home.mine.data.HotCityData;

public abstract class RvBottomDialogHotCityBinding extends ViewDataBinding {
  /**
   * The checkbox carries both the checked state and the city text; the binding holds no separate
   * label view.
   */
  @NonNull
  public final CheckBox cb;

  @Bindable
  protected HotCityData mData;

  protected RvBottomDialogHotCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  /**
   * RvBottomDialogHotCityBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
   * Null leaves the box unchecked with null text.
   */
  public abstract void setData(@Nullable HotCityData data);

  @Nullable
  public HotCityData getData() {
    return mData;
  }

  @NonNull
  public static RvBottomDialogHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBottomDialogHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only uses root for layout params.
    return ViewDataBinding.<RvBottomDialogHotCityBinding>inflateInternal(inflater, R.layout.rv_bottom_dialog_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static RvBottomDialogHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBottomDialogHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<RvBottomDialogHotCityBinding>inflateInternal(inflater, R.layout.rv_bottom_dialog_hot_city, null, false, component);
  }

  public static RvBottomDialogHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBottomDialogHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an rv_bottom_dialog_hot_city layout.
    return (RvBottomDialogHotCityBinding)bind(component, view, R.layout.rv_bottom_dialog_hot_city);
  }
}
