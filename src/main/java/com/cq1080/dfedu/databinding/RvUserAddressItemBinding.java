/*
 * Abstract view holder for the rv_user_address_item layout. It keeps typed references to a
 * checkbox, an edit icon and a name text view, plus the UserAddressDataItem last bound to them.
 * The static inflate and bind factories build or attach the layout through ViewDataBinding and
 * return this type. Storing the item and refreshing the views is left to the subclass's setData.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;

public abstract class RvUserAddressItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddressUserName;

  /**
   * Read back by getData and null until setData runs; only the subclass assigns it.
   */
  @Bindable
  protected UserAddressDataItem mData;

  /**
   * The three views arrive already located by the subclass in the inflated layout.
   * _localFieldCount is the number of observed fields handed to the superclass.
   */
  protected RvUserAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivEdit, TextView tvAddressUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivEdit = ivEdit;
    this.tvAddressUserName = tvAddressUserName;
  }

  public abstract void setData(@Nullable UserAddressDataItem data);

  @Nullable
  public UserAddressDataItem getData() {
    return mData;
  }

  @NonNull
  public static RvUserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvUserAddressItemBinding>inflateInternal(inflater, R.layout.rv_user_address_item, parent, attachToParent, component);
  }

  @NonNull
  public static RvUserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvUserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RvUserAddressItemBinding>inflateInternal(inflater, R.layout.rv_user_address_item, null, false, component);
  }

  public static RvUserAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvUserAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library resolves for this view and layout id; the view is
    // expected to be the root of rv_user_address_item.
    return (RvUserAddressItemBinding)bind(component, view, R.layout.rv_user_address_item);
  }
}
