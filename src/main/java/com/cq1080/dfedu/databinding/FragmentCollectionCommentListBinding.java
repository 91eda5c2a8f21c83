/*
 * Exposes the views of the fragment_collection_comment_list layout (a RecyclerView, a
 * SmartRefreshLayout and a StateLayout) as final fields, and offers static ways to get an
 * instance. The inflate overloads build the layout and return its binding. The bind overloads
 * attach to a view tree that is already inflated. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed variants, which
 * are the only ones that call into ViewDataBinding. The subclass constructor fills the view fields
 * once, and they never change afterwards.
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

public abstract class FragmentCollectionCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * The concrete subclass calls this after it has located the views; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentCollectionCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  @NonNull
  public static FragmentCollectionCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to construct for the inflated tree.
    return ViewDataBinding.<FragmentCollectionCommentListBinding>inflateInternal(inflater, R.layout.fragment_collection_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated tree gets no parent-derived layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCollectionCommentListBinding>inflateInternal(inflater, R.layout.fragment_collection_comment_list, null, false, component);
  }

  public static FragmentCollectionCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCollectionCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_collection_comment_list.
    return (FragmentCollectionCommentListBinding)bind(component, view, R.layout.fragment_collection_comment_list);
  }
}
