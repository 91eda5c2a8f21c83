/*
 * Declares typed fields for the five views with ids in the activity_amap_select layout: a MapView,
 * a CustomSearchLayout, an ImageView, a RecyclerView and a TextView. The constructor stores them
 * once. The static inflate and bind overloads all resolve to ViewDataBinding with that layout id,
 * and those without a component use DataBindingUtil's default component.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomSearchLayout;

public abstract class ActivityAmapSelectBinding extends ViewDataBinding {
  @NonNull
  public final MapView amap;

  @NonNull
  public final CustomSearchLayout csl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  /**
   * The fields are final, so they are assigned here once and never reassigned.
   */
  protected ActivityAmapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView amap, CustomSearchLayout csl, ImageView ivBack, RecyclerView rv, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amap = amap;
    this.csl = csl;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAmapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when the view is not attached.
    return ViewDataBinding.<ActivityAmapSelectBinding>inflateInternal(inflater, R.layout.activity_amap_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityAmapSelectBinding>inflateInternal(inflater, R.layout.activity_amap_select, null, false, component);
  }

  public static ActivityAmapSelectBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_amap_select layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmapSelectBinding)bind(component, view, R.layout.activity_amap_select);
  }
}
