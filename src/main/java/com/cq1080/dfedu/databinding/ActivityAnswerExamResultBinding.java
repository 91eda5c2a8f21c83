/*
 * Declares the result screen shown after an exam is submitted: a custom progress bar, a
 * RecyclerView inside a StateLayout, a navigation bar with back and share images, and a button for
 * viewing the answer analysis. Besides the view fields it holds two bindable variables, an
 * ExamCommentData and a SubmitExamResponseData. The concrete subclass implements their abstract
 * setters to mark each variable dirty and rebind. Static inflate and bind overloads create the
 * binding for R.layout.activity_answer_exam_result with the default component or a given one.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomExamProgressBar;
import com.cq1080.dfedu.home.answer.data.ExamCommentData;
import com.cq1080.dfedu.home.answer.data.SubmitExamResponseData;
import com.drake.statelayout.StateLayout;

public abstract class ActivityAnswerExamResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeAnswerAnalyze;

  @NonNull
  public final CustomExamProgressBar cep;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  /**
   * Written only through setExam and read by the subclass's bind step to fill the comment texts.
   * Null is allowed; the bind step then skips the getters.
   */
  @Bindable
  protected ExamCommentData mExam;

  /**
   * Supplies the counts, correct rate, hint and timing shown on screen. Null is allowed, and the
   * bind step then falls back to zero for the numeric values.
   */
  @Bindable
  protected SubmitExamResponseData mData;

  protected ActivityAnswerExamResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSeeAnswerAnalyze, CustomExamProgressBar cep, ImageView ivBack,
      ImageView ivShare, RelativeLayout rlNav, RecyclerView rv, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAnswerAnalyze = btnSeeAnswerAnalyze;
    this.cep = cep;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlNav = rlNav;
    this.rv = rv;
    this.state = state;
  }

  /**
   * Implementations must store the value, flag it as changed and request a rebind. getExam only
   * returns the stored reference.
   */
  public abstract void setExam(@Nullable ExamCommentData exam);

  @Nullable
  public ExamCommentData getExam() {
    return mExam;
  }

  /**
   * Follows the same contract as setExam, for the submission result.
   */
  public abstract void setData(@Nullable SubmitExamResponseData data);

  @Nullable
  public SubmitExamResponseData getData() {
    return mData;
  }

  @NonNull
  public static ActivityAnswerExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as the default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated in favour of the ones that use the
    // default component.
    return ViewDataBinding.<ActivityAnswerExamResultBinding>inflateInternal(inflater, R.layout.activity_answer_exam_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerExamResultBinding>inflateInternal(inflater, R.layout.activity_answer_exam_result, null, false, component);
  }

  public static ActivityAnswerExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerExamResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the result layout and casts the binding to this type.
    return (ActivityAnswerExamResultBinding)bind(component, view, R.layout.activity_answer_exam_result);
  }
}
