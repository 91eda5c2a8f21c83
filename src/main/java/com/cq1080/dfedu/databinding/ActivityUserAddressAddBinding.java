/*
 * Declares the binding for the address-editing layout: EditTexts for contact, phone and detailed
 * address, a TextView for the area, a location TextView and a default-address CheckBox, plus a
 * bindable UserAddressDataItem. The subclass constructor fills the view fields once. setData,
 * implemented by the subclass, stores mData and triggers a rebind that writes the item's values
 * into those views. The static inflate and bind helpers target activity_user_address_add, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;

public abstract class ActivityUserAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText edtAreaDetail;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvUserAddressLocation;

  /**
   * Holds the address item shown in the form. Only the subclass's setData assigns it, and its
   * property id is passed to notifyPropertyChanged.
   */
  @Bindable
  protected UserAddressDataItem mData;

  /**
   * The view parameters are in field-name order, and the subclass must pass its resolved views to
   * match.
   */
  protected ActivityUserAddressAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, EditText edtAreaDetail, EditText edtContact,
      EditText edtPhone, TextView tvArea, TextView tvUserAddressLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.edtAreaDetail = edtAreaDetail;
    this.edtContact = edtContact;
    this.edtPhone = edtPhone;
    this.tvArea = tvArea;
    this.tvUserAddressLocation = tvUserAddressLocation;
  }

  /**
   * The subclass marks the data dirty and schedules a rebind that fills the form.
   */
  public abstract void setData(@Nullable UserAddressDataItem data);

  @Nullable
  public UserAddressDataItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding registered for activity_user_address_add and returns it as this type.
    return ViewDataBinding.<ActivityUserAddressAddBinding>inflateInternal(inflater, R.layout.activity_user_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityUserAddressAddBinding>inflateInternal(inflater, R.layout.activity_user_address_add, null, false, component);
  }

  public static ActivityUserAddressAddBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from activity_user_address_add cast correctly.
    return (ActivityUserAddressAddBinding)bind(component, view, R.layout.activity_user_address_add);
  }
}
