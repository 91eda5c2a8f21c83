/*
 * Provides typed fields for the three text inputs and the submit text of activity_change_error. It
 * also offers static factories that inflate the layout or bind an existing root. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to deprecated versions, which hand
 * R.layout.activity_change_error to ViewDataBinding.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivityChangeErrorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtChangeError;

  @NonNull
  public final EditText edtChangeErrorDetail;

  @NonNull
  public final EditText edtChangeErrorPosition;

  @NonNull
  public final TextView tvChangeErrorSubmit;

  /**
   * Views are received already cast, in the order edtChangeError, edtChangeErrorDetail,
   * edtChangeErrorPosition, tvChangeErrorSubmit. Because three share the EditText type, a swapped
   * argument would still compile but fill the wrong field.
   */
  protected ActivityChangeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtChangeError, EditText edtChangeErrorDetail, EditText edtChangeErrorPosition,
      TextView tvChangeErrorSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtChangeError = edtChangeError;
    this.edtChangeErrorDetail = edtChangeErrorDetail;
    this.edtChangeErrorPosition = edtChangeErrorPosition;
    this.tvChangeErrorSubmit = tvChangeErrorSubmit;
  }

  @NonNull
  public static ActivityChangeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters to the inflated view and receives it as a child only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeErrorBinding>inflateInternal(inflater, R.layout.activity_change_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root is returned detached.
    return ViewDataBinding.<ActivityChangeErrorBinding>inflateInternal(inflater, R.layout.activity_change_error, null, false, component);
  }

  public static ActivityChangeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of activity_change_error; the generic binding is cast to this type.
    return (ActivityChangeErrorBinding)bind(component, view, R.layout.activity_change_error);
  }
}
