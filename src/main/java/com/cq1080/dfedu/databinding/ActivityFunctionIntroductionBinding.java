/*
 * Abstract binding for the function-introduction layout that exposes its single WebView. Every
 * inflate overload funnels into inflateInternal with R.layout.activity_function_introduction, and
 * both bind overloads go into the base bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivityFunctionIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvFunction;

  /**
   * Called by the concrete subclass with the WebView it found; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected ActivityFunctionIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView wvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvFunction = wvFunction;
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFunctionIntroductionBinding>inflateInternal(inflater, R.layout.activity_function_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree is returned detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityFunctionIntroductionBinding>inflateInternal(inflater, R.layout.activity_function_introduction, null, false, component);
  }

  public static ActivityFunctionIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_function_introduction layout.
    return (ActivityFunctionIntroductionBinding)bind(component, view, R.layout.activity_function_introduction);
  }
}
