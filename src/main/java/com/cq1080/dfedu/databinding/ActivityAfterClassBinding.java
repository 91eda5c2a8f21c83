/*
 * Binds activity_after_class and exposes nine views as public final fields: banner, cmb, flBack,
 * ivShare, rv, smart, state and two title text views. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomMenuBar;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityAfterClassBinding extends ViewDataBinding {

  public final Banner banner;

  public final CustomMenuBar cmb;

  public final FrameLayout flBack;

  public final ImageView ivShare;

  public final RecyclerView rv;

  public final SmartRefreshLayout smart;

  public final StateLayout state;

  public final TextView tvAfterClassDetailTitle;

  public final TextView tvAfterClassDetailTitleTips;

  /**
   * Subclasses pass the nine views in the fields' order, banner through
   * tvAfterClassDetailTitleTips, and each is stored as given.
   */
  protected ActivityAfterClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CustomMenuBar cmb, FrameLayout flBack, ImageView ivShare, RecyclerView rv,
      SmartRefreshLayout smart, StateLayout state, TextView tvAfterClassDetailTitle,
      TextView tvAfterClassDetailTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cmb = cmb;
    this.flBack = flBack;
    this.ivShare = ivShare;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
    this.tvAfterClassDetailTitle = tvAfterClassDetailTitle;
    this.tvAfterClassDetailTitleTips = tvAfterClassDetailTitleTips;
  }

  public static ActivityAfterClassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterClassBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAfterClassBinding>inflateInternal(inflater, R.layout.activity_after_class, root, attachToRoot, component);
  }

  public static ActivityAfterClassBinding inflate(LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterClassBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAfterClassBinding>inflateInternal(inflater, R.layout.activity_after_class, null, false, component);
  }

  public static ActivityAfterClassBinding bind(View view) {
    // Wraps an existing view from activity_after_class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterClassBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from activity_after_class.
    return (ActivityAfterClassBinding)bind(component, view, R.layout.activity_after_class);
  }
}
