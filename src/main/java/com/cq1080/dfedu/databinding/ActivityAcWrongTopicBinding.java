/*
 * Binds activity_ac_wrong_topic and exposes its three views as rv (RecyclerView), smart
 * (SmartRefreshLayout) and state (StateLayout). Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * parameter use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAcWrongTopicBinding extends ViewDataBinding {

  public final RecyclerView rv;

  public final SmartRefreshLayout smart;

  public final StateLayout state;

  /**
   * Subclasses pass the views in field order (rv, smart, state); _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityAcWrongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  public static ActivityAcWrongTopicBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcWrongTopicBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the view stays detached.
    return ViewDataBinding.<ActivityAcWrongTopicBinding>inflateInternal(inflater, R.layout.activity_ac_wrong_topic, root, attachToRoot, component);
  }

  public static ActivityAcWrongTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcWrongTopicBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityAcWrongTopicBinding>inflateInternal(inflater, R.layout.activity_ac_wrong_topic, null, false, component);
  }

  public static ActivityAcWrongTopicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcWrongTopicBinding bind(View view, Object component) {
    // The cast succeeds only for a view whose binding belongs to activity_ac_wrong_topic.
    return (ActivityAcWrongTopicBinding)bind(component, view, R.layout.activity_ac_wrong_topic);
  }
}
