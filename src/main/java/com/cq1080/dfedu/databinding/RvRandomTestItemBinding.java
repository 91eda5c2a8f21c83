/*
 * Gives typed access to a group row inflated from R.layout.rv_random_test_item, along with the
 * RandomGroupData the row shows. Only the nested RecyclerView is a public field; the layout's root
 * and title text are held privately by the Impl subclass. Rows are created with inflate or bind,
 * and setData hands the group to the Impl, which fills in the title.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.RandomGroupData;

public abstract class RvRandomTestItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the last group passed to setData, or null before any call.
   */
  @Bindable
  protected RandomGroupData mData;

  /**
   * Receives just the RecyclerView; the root and title views are kept in private fields of the
   * subclass.
   */
  protected RvRandomTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The Impl subclass records the group and defers writing the title to a later binding pass.
   */
  public abstract void setData(@Nullable RandomGroupData data);

  @Nullable
  public RandomGroupData getData() {
    return mData;
  }

  @NonNull
  public static RvRandomTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRandomTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_random_test_item under the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<RvRandomTestItemBinding>inflateInternal(inflater, R.layout.rv_random_test_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRandomTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRandomTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attach step, so the caller places the returned root.
    return ViewDataBinding.<RvRandomTestItemBinding>inflateInternal(inflater, R.layout.rv_random_test_item, null, false, component);
  }

  public static RvRandomTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRandomTestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated rv_random_test_item layout for this cast
    // to succeed.
    return (RvRandomTestItemBinding)bind(component, view, R.layout.rv_random_test_item);
  }
}
