/*
 * Holds final, typed references to a Button, two InputLayout widgets and a TextView from
 * activity_modify_phone. The inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to overloads that call inflateInternal with that layout id. The
 * bind overloads look up the binding of an already inflated root view the same way. A subclass
 * locates the views and passes them to the protected constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnorex.common.widget.InputLayout;
import com.cq1080.dfedu.R;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnModifyPhone;

  @NonNull
  public final InputLayout inputAccount;

  @NonNull
  public final InputLayout inputVerify;

  @NonNull
  public final TextView tvShowPhone;

  protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnModifyPhone, InputLayout inputAccount, InputLayout inputVerify,
      TextView tvShowPhone) {
    // The @NonNull fields rely on the subclass passing real views; each one is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModifyPhone = btnModifyPhone;
    this.inputAccount = inputAccount;
    this.inputVerify = inputVerify;
    this.tvShowPhone = tvShowPhone;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the activity_modify_phone layout id and returns it as
    // this type.
    return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
  }
}
