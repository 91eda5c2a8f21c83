/*
 * Gives typed access to the views of the fragment_answer_scroll1 layout and holds one nullable
 * QuestionItemData. Delivering that item to the views is left to a subclass through the abstract
 * setData. inflate overloads build the tree from the layout resource through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent(). Callers reach each part of the
 * page through the public final fields, which keep the references set at construction.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomChooseAnalysis;
import com.cq1080.dfedu.customview.CustomFillBlankAnalysis;
import com.cq1080.dfedu.customview.CustomSimpleVideo;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

public abstract class FragmentAnswerScroll1Binding extends ViewDataBinding {
  /**
   * The implementing class sets both its checked state and its text from the data item, so a
   * direct change lasts only until the next rebind pass.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomChooseAnalysis ccAnalysis;

  @NonNull
  public final CustomFillBlankAnalysis cfbAnalysis;

  @NonNull
  public final CustomSimpleVideo csv;

  /**
   * Visibility and image URL come from the data item in the implementing class and are rewritten
   * on each rebind.
   */
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llAnswerQuestionDetail;

  @NonNull
  public final LinearLayout llChooseComment;

  @NonNull
  public final LinearLayout llDoRightWrong;

  @NonNull
  public final LinearLayout llFillComment;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlFill;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAnswerAnalysis;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerNineEdition;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoRight;

  @NonNull
  public final TextView tvDoWrong;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Receives the same comment-count string as tvQuestionFillCommentNum in the implementing class.
   */
  @NonNull
  public final TextView tvQuestionCommentNum;

  @NonNull
  public final TextView tvQuestionCommentText;

  @NonNull
  public final TextView tvQuestionFillCommentNum;

  @NonNull
  public final TextView tvQuestionFillCommentText;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvSubmitAnswerTips;

  /**
   * Typed as a plain View, so nothing beyond View methods can be assumed of it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written only by a subclass's setData; getData returns it unchanged, and it is null until then.
   */
  @Bindable
  protected QuestionItemData mData;

  /**
   * Stores each view reference as given. Many parameters share the TextView or LinearLayout type,
   * so a caller that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentAnswerScroll1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, CustomChooseAnalysis ccAnalysis, CustomFillBlankAnalysis cfbAnalysis,
      CustomSimpleVideo csv, ImageView ivQuestion, LinearLayout llAnswerQuestionDetail,
      LinearLayout llChooseComment, LinearLayout llDoRightWrong, LinearLayout llFillComment,
      RelativeLayout rlBottomBar, RelativeLayout rlChoose, RelativeLayout rlFill, RecyclerView rv,
      TextView tvAddNote, TextView tvAnswerAnalysis, TextView tvAnswerCount,
      TextView tvAnswerNineEdition, TextView tvComment, TextView tvDoRight, TextView tvDoWrong,
      TextView tvQuestion, TextView tvQuestionCommentNum, TextView tvQuestionCommentText,
      TextView tvQuestionFillCommentNum, TextView tvQuestionFillCommentText, TextView tvSeeAnswer,
      TextView tvSubmitAnswerTips, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ccAnalysis = ccAnalysis;
    this.cfbAnalysis = cfbAnalysis;
    this.csv = csv;
    this.ivQuestion = ivQuestion;
    this.llAnswerQuestionDetail = llAnswerQuestionDetail;
    this.llChooseComment = llChooseComment;
    this.llDoRightWrong = llDoRightWrong;
    this.llFillComment = llFillComment;
    this.rlBottomBar = rlBottomBar;
    this.rlChoose = rlChoose;
    this.rlFill = rlFill;
    this.rv = rv;
    this.tvAddNote = tvAddNote;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerNineEdition = tvAnswerNineEdition;
    this.tvComment = tvComment;
    this.tvDoRight = tvDoRight;
    this.tvDoWrong = tvDoWrong;
    this.tvQuestion = tvQuestion;
    this.tvQuestionCommentNum = tvQuestionCommentNum;
    this.tvQuestionCommentText = tvQuestionCommentText;
    this.tvQuestionFillCommentNum = tvQuestionFillCommentNum;
    this.tvQuestionFillCommentText = tvQuestionFillCommentText;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvSubmitAnswerTips = tvSubmitAnswerTips;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the item and schedule a rebind. Passing null makes the next pass fall
   * back to default values.
   */
  public abstract void setData(@Nullable QuestionItemData data);

  @Nullable
  public QuestionItemData getData() {
    return mData;
  }

  @NonNull
  public static FragmentAnswerScroll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerScroll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and with attachToRoot true the new tree is also added to
    // it.
    return ViewDataBinding.<FragmentAnswerScroll1Binding>inflateInternal(inflater, R.layout.fragment_answer_scroll1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerScroll1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerScroll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAnswerScroll1Binding>inflateInternal(inflater, R.layout.fragment_answer_scroll1, null, false, component);
  }

  @NonNull
  public static FragmentAnswerScroll1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerScroll1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_answer_scroll1.
    return (FragmentAnswerScroll1Binding)bind(component, view, R.layout.fragment_answer_scroll1);
  }
}
