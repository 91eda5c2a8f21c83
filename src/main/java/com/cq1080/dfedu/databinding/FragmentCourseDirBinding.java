/*
 * Exposes the RecyclerView and StateLayout of the fragment_course_dir layout as final fields, with
 * static factories that return a binding. The inflate overloads create the tree from the layout,
 * and the bind overloads wrap a tree that is already inflated. Overloads without a component
 * argument look up DataBindingUtil's default component and pass it to the deprecated Object-typed
 * overloads, which make the call into ViewDataBinding. The constructor assigns each field once.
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

public abstract class FragmentCourseDirBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  /**
   * The concrete subclass supplies rv and state; _localFieldCount goes to ViewDataBinding
   * untouched.
   */
  protected FragmentCourseDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.state = state;
  }

  @NonNull
  public static FragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides only layout parameters, and the returned view still
    // needs adding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding created for the inflated tree.
    return ViewDataBinding.<FragmentCourseDirBinding>inflateInternal(inflater, R.layout.fragment_course_dir, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so placing the root view is left to the caller.
    return ViewDataBinding.<FragmentCourseDirBinding>inflateInternal(inflater, R.layout.fragment_course_dir, null, false, component);
  }

  public static FragmentCourseDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCourseDirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_course_dir.
    return (FragmentCourseDirBinding)bind(component, view, R.layout.fragment_course_dir);
  }
}
