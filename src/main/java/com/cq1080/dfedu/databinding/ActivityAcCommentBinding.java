/*
 * Binds activity_ac_comment and exposes a RecyclerView rv, a SmartRefreshLayout smart and a
 * StateLayout state. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with that layout id. The overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAcCommentBinding extends ViewDataBinding {

  public final RecyclerView rv;

  public final SmartRefreshLayout smart;

  public final StateLayout state;

  /**
   * Views arrive in the same order as the fields (rv, smart, state), and a subclass must pass them
   * in this order.
   */
  protected ActivityAcCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  public static ActivityAcCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAcCommentBinding>inflateInternal(inflater, R.layout.activity_ac_comment, root, attachToRoot, component);
  }

  public static ActivityAcCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcCommentBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAcCommentBinding>inflateInternal(inflater, R.layout.activity_ac_comment, null, false, component);
  }

  public static ActivityAcCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcCommentBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_ac_comment.
    return (ActivityAcCommentBinding)bind(component, view, R.layout.activity_ac_comment);
  }
}
