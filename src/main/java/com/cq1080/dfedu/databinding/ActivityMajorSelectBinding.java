/*
 * Abstract binding for the major-select layout. It exposes a CustomSideBar, a CustomSearchLayout,
 * an ImageView, a RecyclerView, a SmartRefreshLayout and a StateLayout as public final fields. No
 * bindable variables are declared, so the screen code configures these views itself. The inflate
 * and bind overloads all resolve to R.layout.activity_major_select, and those without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomSearchLayout;
import com.cq1080.dfedu.customview.CustomSideBar;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMajorSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomSideBar csb;

  @NonNull
  public final CustomSearchLayout csl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * The subclass passes the views in this alphabetical parameter order, cast from its bindings
   * array.
   */
  protected ActivityMajorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSideBar csb, CustomSearchLayout csl, ImageView ivBack, RecyclerView rv,
      SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csb = csb;
    this.csl = csl;
    this.ivBack = ivBack;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  @NonNull
  public static ActivityMajorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityMajorSelectBinding>inflateInternal(inflater, R.layout.activity_major_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMajorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityMajorSelectBinding>inflateInternal(inflater, R.layout.activity_major_select, null, false, component);
  }

  public static ActivityMajorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_major_select layout.
    return (ActivityMajorSelectBinding)bind(component, view, R.layout.activity_major_select);
  }
}
