/*
 * Holds the RecyclerView and StateLayout of layout_question_num_grid as public final fields and
 * creates bindings for that layout through inflate or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which supply the layout id to
 * ViewDataBinding. onFieldChange is defined here to report no change for every field.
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

/**
 * Holds the grid list and its state view of layout_question_num_grid.
 */
public abstract class LayoutQuestionNumGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  /**
   * Subclasses pass the two views already found in the inflated tree along with the number of
   * observable fields they track.
   */
  protected LayoutQuestionNumGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.state = state;
  }

  // The checked-in Impl observes no fields and does not override this.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that a field change needs no rebind.
    return false;
  }

  @NonNull
  public static LayoutQuestionNumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuestionNumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the new views detached even if attachToRoot is true.
    return ViewDataBinding.<LayoutQuestionNumGridBinding>inflateInternal(inflater, R.layout.layout_question_num_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionNumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuestionNumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuestionNumGridBinding>inflateInternal(inflater, R.layout.layout_question_num_grid, null, false, component);
  }

  public static LayoutQuestionNumGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionNumGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes the binding found for it matches this
    // type.
    return (LayoutQuestionNumGridBinding)bind(component, view, R.layout.layout_question_num_grid);
  }
}
