/*
 * Typed handle for activity_exam_test. It exposes three Buttons, a CustomMenuBar and a TextView,
 * and holds one bindable variable of type ExamTestData whose values fill other views in the
 * layout. setData is abstract, so the subclass can record the change and schedule a rebind, while
 * getData only returns the stored reference. Static inflate and bind factories produce instances,
 * with the subclass supplying the views it finds in the tree.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomMenuBar;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;

public abstract class ActivityExamTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExamNowOne;

  @NonNull
  public final Button btnExamNowTwo;

  @NonNull
  public final Button btnTestNow;

  @NonNull
  public final CustomMenuBar cmb;

  @NonNull
  public final TextView tvReviewTips;

  /**
   * Holds the last value given to setData; it is null until set.
   */
  @Bindable
  protected ExamTestData mData;

  /**
   * The views arrive from the subclass after it has mapped the inflated tree; mData is not set
   * here and starts as null.
   */
  protected ActivityExamTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExamNowOne, Button btnExamNowTwo, Button btnTestNow, CustomMenuBar cmb,
      TextView tvReviewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExamNowOne = btnExamNowOne;
    this.btnExamNowTwo = btnExamNowTwo;
    this.btnTestNow = btnTestNow;
    this.cmb = cmb;
    this.tvReviewTips = tvReviewTips;
  }

  /**
   * Implementations must store the value in mData and mark it dirty, so that the views update on
   * the next pass.
   */
  public abstract void setData(@Nullable ExamTestData data);

  @Nullable
  public ExamTestData getData() {
    // Returns the stored reference itself, or null before any setData call.
    return mData;
  }

  @NonNull
  public static ActivityExamTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exam_test into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityExamTestBinding>inflateInternal(inflater, R.layout.activity_exam_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, and the caller must attach it.
    return ViewDataBinding.<ActivityExamTestBinding>inflateInternal(inflater, R.layout.activity_exam_test, null, false, component);
  }

  public static ActivityExamTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id.
    return (ActivityExamTestBinding)bind(component, view, R.layout.activity_exam_test);
  }
}
