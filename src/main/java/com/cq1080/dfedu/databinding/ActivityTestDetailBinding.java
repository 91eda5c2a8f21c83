/*
 * Declares the binding for the test-detail layout: a RadioGroup with three RadioButtons, a
 * SmartRefreshLayout, a StateLayout and a RecyclerView, plus a bindable ExamTestData variable. The
 * subclass constructor fills the view fields once. The subclass's setData writes mData and
 * schedules a rebind, and getData reads the stored value back. The static helpers inflate
 * activity_test_detail or bind an existing view, with the component-free overloads using
 * DataBindingUtil's default.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbWrongDetailAll;

  @NonNull
  public final RadioButton rbWrongDetailCollection;

  @NonNull
  public final RadioButton rbWrongDetailWrong;

  @NonNull
  public final RadioGroup rgWrongDetail;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StateLayout state;

  /**
   * Holds the current ExamTestData. It is marked Bindable, so notifyPropertyChanged with its
   * property id informs observers. Only the subclass's setData writes it.
   */
  @Bindable
  protected ExamTestData mData;

  /**
   * The views arrive in field-name order, already resolved by the subclass.
   */
  protected ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbWrongDetailAll, RadioButton rbWrongDetailCollection,
      RadioButton rbWrongDetailWrong, RadioGroup rgWrongDetail, RecyclerView rv,
      SmartRefreshLayout smart, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbWrongDetailAll = rbWrongDetailAll;
    this.rbWrongDetailCollection = rbWrongDetailCollection;
    this.rbWrongDetailWrong = rbWrongDetailWrong;
    this.rgWrongDetail = rgWrongDetail;
    this.rv = rv;
    this.smart = smart;
    this.state = state;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind that
   * refreshes the three text views.
   */
  public abstract void setData(@Nullable ExamTestData data);

  @Nullable
  public ExamTestData getData() {
    return mData;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for activity_test_detail, typed to this
    // class.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag leave the inflated root unattached.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false, component);
  }

  public static ActivityTestDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_test_detail.
    return (ActivityTestDetailBinding)bind(component, view, R.layout.activity_test_detail);
  }
}
