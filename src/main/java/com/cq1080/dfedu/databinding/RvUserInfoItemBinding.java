/*
 * Presents the rv_user_info_item layout with no public views and one bindable UserInfoContentData
 * kept in mData. Instances come from inflating the layout or from binding an already inflated
 * view. The data is then supplied through setData, which the concrete subclass implements, and the
 * subclass updates the views itself. Factories without a component argument delegate to deprecated
 * overloads with the default binding component.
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

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserInfoContentData;

public abstract class RvUserInfoItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData; while null, the texts receive null and the logo id is
   * 0.
   */
  @Bindable
  protected UserInfoContentData mData;

  protected RvUserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by storing the item and scheduling a rebind; the views are not touched within this
   * call.
   */
  public abstract void setData(@Nullable UserInfoContentData data);

  @Nullable
  public UserInfoContentData getData() {
    // Returns the last stored item even if a binding pass for it is still pending.
    return mData;
  }

  @NonNull
  public static RvUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent still supplies layout parameters for the root.
    return ViewDataBinding.<RvUserInfoItemBinding>inflateInternal(inflater, R.layout.rv_user_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached and without container layout parameters.
    return ViewDataBinding.<RvUserInfoItemBinding>inflateInternal(inflater, R.layout.rv_user_info_item, null, false, component);
  }

  public static RvUserInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an rv_user_info_item layout.
    return (RvUserInfoItemBinding)bind(component, view, R.layout.rv_user_info_item);
  }
}
