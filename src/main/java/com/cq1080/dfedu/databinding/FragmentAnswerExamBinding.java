/*
 * Gives typed access to the views of the fragment_answer_exam layout and holds one nullable
 * QuestionItemData. How that item reaches the views is left to a subclass through the abstract
 * setData. The static inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * others.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

public abstract class FragmentAnswerExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubmitAnswerTips;

  /**
   * Written only by a subclass's setData; getData hands it back unchanged, so it reads null until
   * setData has run.
   */
  @Bindable
  protected QuestionItemData mData;

  /**
   * Only stores the view references it receives, so the caller must pass views already located in
   * the inflated tree, in this parameter order.
   */
  protected FragmentAnswerExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, RelativeLayout rlChoose, RecyclerView rv, TextView tvQuestion,
      TextView tvSubmitAnswerTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.rlChoose = rlChoose;
    this.rv = rv;
    this.tvQuestion = tvQuestion;
    this.tvSubmitAnswerTips = tvSubmitAnswerTips;
  }

  public abstract void setData(@Nullable QuestionItemData data);

  @Nullable
  public QuestionItemData getData() {
    return mData;
  }

  @NonNull
  public static FragmentAnswerExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and with attachToRoot true the tree
    // is also added to root.
    return ViewDataBinding.<FragmentAnswerExamBinding>inflateInternal(inflater, R.layout.fragment_answer_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach here, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAnswerExamBinding>inflateInternal(inflater, R.layout.fragment_answer_exam, null, false, component);
  }

  @NonNull
  public static FragmentAnswerExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_answer_exam.
    return (FragmentAnswerExamBinding)bind(component, view, R.layout.fragment_answer_exam);
  }
}
