/*
 * Exposes typed, final references to the views of the activity_user_address layout: a delete
 * button, a check box, a bottom tool bar, a RecyclerView, a SmartRefreshLayout and a StateLayout.
 * It also offers static inflate and bind entry points that return an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_user_address, and bind
 * goes through ViewDataBinding.bind with the same id. The concrete subclass built that way fills
 * these fields once in its constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddressDelete;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout rlBottomTool;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * Stores each view handed in by the subclass. The fields are final, so a binding never points at
   * a different view after construction. _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected ActivityUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddressDelete, CheckBox cb, RelativeLayout rlBottomTool, RecyclerView rv,
      SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressDelete = btnAddressDelete;
    this.cb = cb;
    this.rlBottomTool = rlBottomTool;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUserAddressBinding>inflateInternal(inflater, R.layout.activity_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityUserAddressBinding>inflateInternal(inflater, R.layout.activity_user_address, null, false, component);
  }

  public static ActivityUserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_user_address tree, so the library
    // hands back a binding for that layout.
    return (ActivityUserAddressBinding)bind(component, view, R.layout.activity_user_address);
  }
}
