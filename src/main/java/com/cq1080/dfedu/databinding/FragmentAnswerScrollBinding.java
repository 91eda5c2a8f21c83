/*
 * Declares the typed view handle for the fragment_answer_scroll layout: one final field per view
 * with an id, plus a bindable QuestionItemData slot. Callers get an instance from the static
 * inflate or bind factories, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_answer_scroll. They then pass a question through setData, whose body a
 * subclass supplies. Each view field is set once in the constructor and never reassigned, so it
 * stays valid for the binding's lifetime.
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

public abstract class FragmentAnswerScrollBinding extends ViewDataBinding {
  /**
   * Checkbox whose checked state and label the binding fills from the question's collect fields.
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
   * Question picture; the binding sets both its visibility and its image URL.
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

  @NonNull
  public final TextView tvQuestionCommentNum;

  @NonNull
  public final TextView tvQuestionCommentText;

  /**
   * Comment-count label in the fill-in section; it receives the same count as
   * tvQuestionCommentNum.
   */
  @NonNull
  public final TextView tvQuestionFillCommentNum;

  @NonNull
  public final TextView tvQuestionFillCommentText;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvSubmitAnswerTips;

  @NonNull
  public final View viewLine;

  /**
   * Question last passed to setData, which a subclass stores here; it is null until then, and
   * getData returns it.
   */
  @Bindable
  protected QuestionItemData mData;

  /**
   * Takes every view already looked up by the caller and stores each in its field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentAnswerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * A subclass stores the value in mData and schedules the views to be refreshed from it; null is
   * accepted.
   */
  public abstract void setData(@Nullable QuestionItemData data);

  @Nullable
  public QuestionItemData getData() {
    return mData;
  }

  /**
   * Inflates the layout using the default binding component; with attachToRoot false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentAnswerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit binding component, which the three-argument inflate forwards to.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerScrollBinding>inflateInternal(inflater, R.layout.fragment_answer_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerScrollBinding>inflateInternal(inflater, R.layout.fragment_answer_scroll, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_answer_scroll instead of inflating a new one.
   */
  public static FragmentAnswerScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // bind matches the binding type by the layout id passed here, so the cast holds only for views
    // from this layout.
    return (FragmentAnswerScrollBinding)bind(component, view, R.layout.fragment_answer_scroll);
  }
}
