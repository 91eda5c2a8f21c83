/*
 * Holds the two views of the fragment_collection_qb layout, a CustomTabLayout and a ViewPager2,
 * and provides static inflate and bind entry points that produce an instance. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * Object-typed variants. Those variants perform the actual inflation or lookup through
 * ViewDataBinding. Both view fields are set once in the constructor and stay fixed for the
 * binding's lifetime.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomTabLayout;

public abstract class FragmentCollectionQbBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The subclass supplies the views it found; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentCollectionQbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentCollectionQbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; when attachToRoot is false, the parent only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionQbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for the new tree.
    return ViewDataBinding.<FragmentCollectionQbBinding>inflateInternal(inflater, R.layout.fragment_collection_qb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionQbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionQbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent-derived layout params until the
    // caller inserts it.
    return ViewDataBinding.<FragmentCollectionQbBinding>inflateInternal(inflater, R.layout.fragment_collection_qb, null, false, component);
  }

  public static FragmentCollectionQbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCollectionQbBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for fragment_collection_qb; the cast assumes view is the root
    // inflated from that layout.
    return (FragmentCollectionQbBinding)bind(component, view, R.layout.fragment_collection_qb);
  }
}
