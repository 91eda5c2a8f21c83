/*
 * Declares typed handles for the random-question layout's list and start button, plus static
 * factories that inflate or bind that layout. The three-argument and one-argument inflate methods
 * forward to their component-taking twins with DataBindingUtil's default component, and those call
 * inflateInternal with the layout resource. bind does the same for a view already inflated from
 * that layout.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;

public abstract class ActivityRandomQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final RecyclerView rv;

  /**
   * Receives views the subclass has already found, and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected ActivityRandomQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.rv = rv;
  }

  @NonNull
  public static ActivityRandomQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRandomQuestionBinding>inflateInternal(inflater, R.layout.activity_random_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRandomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRandomQuestionBinding>inflateInternal(inflater, R.layout.activity_random_question, null, false, component);
  }

  public static ActivityRandomQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRandomQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout resource id so the binding created for the view matches this layout before
    // the cast.
    return (ActivityRandomQuestionBinding)bind(component, view, R.layout.activity_random_question);
  }
}
