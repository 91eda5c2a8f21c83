/*
 * Exposes the RecyclerView, SmartRefreshLayout and StateLayout of the fragment_collection_qb_list
 * layout as final fields, together with static factories that return a binding. The inflate
 * overloads create the view tree from the layout; the bind overloads wrap a tree that already
 * exists. Variants without a component argument look up DataBindingUtil's default component and
 * pass it to the deprecated Object-typed variants, which make the single call into
 * ViewDataBinding. The subclass constructor assigns the fields once.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectionQbListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * The subclass passes the views in the order rv, smart, state; _localFieldCount goes to
   * ViewDataBinding untouched.
   */
  protected FragmentCollectionQbListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  @NonNull
  public static FragmentCollectionQbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned root
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionQbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created for the inflated tree.
    return ViewDataBinding.<FragmentCollectionQbListBinding>inflateInternal(inflater, R.layout.fragment_collection_qb_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionQbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionQbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root free to be placed by the caller.
    return ViewDataBinding.<FragmentCollectionQbListBinding>inflateInternal(inflater, R.layout.fragment_collection_qb_list, null, false, component);
  }

  public static FragmentCollectionQbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCollectionQbListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_collection_qb_list tree.
    return (FragmentCollectionQbListBinding)bind(component, view, R.layout.fragment_collection_qb_list);
  }
}
