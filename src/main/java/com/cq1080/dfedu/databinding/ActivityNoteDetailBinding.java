/*
 * Holds typed references to a CustomSearchLayout, a RecyclerView inside a SmartRefreshLayout and a
 * StateLayout, and a TextView from activity_note_detail. The inflate overloads without a component
 * add DataBindingUtil's default component and forward to overloads that call inflateInternal with
 * that layout id. bind returns the binding for a view already inflated from the same layout. A
 * subclass finds the views and passes them to the protected constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomSearchLayout;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomSearchLayout csl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvSearch;

  protected ActivityNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchLayout csl, RecyclerView rv, SmartRefreshLayout smart, StateLayout state,
      TextView tvSearch) {
    // The five views arrive already located and cast by the subclass, in the order csl, rv, smart,
    // state, tvSearch.
    super(_bindingComponent, _root, _localFieldCount);
    this.csl = csl;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteDetailBinding>inflateInternal(inflater, R.layout.activity_note_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityNoteDetailBinding>inflateInternal(inflater, R.layout.activity_note_detail, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; view is expected to be the root of
   * activity_note_detail.
   */
  public static ActivityNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteDetailBinding)bind(component, view, R.layout.activity_note_detail);
  }
}
