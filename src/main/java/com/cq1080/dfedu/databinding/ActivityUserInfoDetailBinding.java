/*
 * Gives access to tvUserInfoContent, the one named TextView in the activity_user_info_detail
 * layout. New instances come from inflating that layout or binding an existing view of it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass R.layout.activity_user_info_detail to ViewDataBinding, which
 * returns a subclass built from the located views.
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

public abstract class ActivityUserInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserInfoContent;

  /**
   * The TextView is stored exactly as the subclass found it; _localFieldCount is forwarded to the
   * base class untouched.
   */
  protected ActivityUserInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUserInfoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserInfoContent = tvUserInfoContent;
  }

  @NonNull
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root immediately; false only borrows root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailBinding>inflateInternal(inflater, R.layout.activity_user_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityUserInfoDetailBinding>inflateInternal(inflater, R.layout.activity_user_info_detail, null, false, component);
  }

  public static ActivityUserInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind lookup keyed by the activity_user_info_detail layout id.
    return (ActivityUserInfoDetailBinding)bind(component, view, R.layout.activity_user_info_detail);
  }
}
