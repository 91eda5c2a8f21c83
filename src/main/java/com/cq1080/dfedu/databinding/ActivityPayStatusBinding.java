/*
 * Abstract binding for the pay-status layout. It holds the text views for pay status and pay
 * method, and offers static factories that either inflate the layout or attach to an existing
 * view, returning the concrete binding.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivityPayStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayStatus;

  protected ActivityPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPayMethod, TextView tvPayStatus) {
    // The view references are final and set once here; the subclass passes them in after mapping
    // the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayMethod = tvPayMethod;
    this.tvPayStatus = tvPayStatus;
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null, and
    // defers to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayStatusBinding>inflateInternal(inflater, R.layout.activity_pay_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPayStatusBinding>inflateInternal(inflater, R.layout.activity_pay_status, null, false, component);
  }

  public static ActivityPayStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast relies on the layout id resolving to
    // this binding type.
    return (ActivityPayStatusBinding)bind(component, view, R.layout.activity_pay_status);
  }
}
