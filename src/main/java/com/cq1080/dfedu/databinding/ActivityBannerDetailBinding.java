/*
 * Declares the binding for activity_banner_detail: a WebView field and a bindable String. setData
 * is left to the subclass so it can mark the value dirty and schedule a rebind. Static inflate and
 * bind factories produce instances, with the component-less overloads supplying
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivityBannerDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvBanner;

  /**
   * Holds the last value given to setData, which getData reads back unchanged; it is null until
   * set.
   */
  @Bindable
  protected String mData;

  protected ActivityBannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvBanner = wvBanner;
  }

  /**
   * Implementations store data in mData and request a rebind; the subclass's binding pass loads it
   * into wvBanner.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, returning the WebView root detached.
    return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, null, false, component);
  }

  public static ActivityBannerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of activity_banner_detail; the generic binding is cast to this type.
    return (ActivityBannerDetailBinding)bind(component, view, R.layout.activity_banner_detail);
  }
}
