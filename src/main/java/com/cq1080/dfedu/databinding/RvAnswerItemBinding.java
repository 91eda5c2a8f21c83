/*
 * Declares the binding contract for a full question item: seventeen public views (a checkbox, a
 * video view, an edit box, a rating bar, a list, a bottom bar and text views) plus the bound
 * QuestionInfoData. Factory methods inflate or attach the rv_answer_item layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. The
 * implementation class fills these fields from its view array and writes data into the bound ones.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.cq1080.dfedu.customview.CustomSimpleVideo;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RvAnswerItemBinding extends ViewDataBinding {
  // views
  public final CheckBox cb;
  /**
   * This view has an id but no binding expression, so the binding only holds a reference to it and
   * never writes to it.
   */
  public final CustomSimpleVideo csv;
  public final EditText edt;
  public final LinearLayout llAnswerQuestionDetail;
  public final ScaleRatingBar rb;
  /**
   * Like csv, this bar is located by id only and is not written during binding.
   */
  public final RelativeLayout rlBottomBar;
  public final RecyclerView rv;
  /**
   * tvAddNote, tvChangeError, tvComment, tvRightAnswerTips and the four tvRv text views are
   * likewise only referenced and never set by executeBindings.
   */
  public final TextView tvAddNote;
  public final TextView tvAnswerCount;
  public final TextView tvChangeError;
  public final TextView tvComment;
  public final TextView tvRightAnswerTips;
  public final TextView tvRvAnswerCount;
  public final TextView tvRvAnswerTips;
  public final TextView tvRvCountTips;
  public final TextView tvRvDifficultyTips;
  public final TextView tvSubmitAnswerTips;
  // variables
  @Bindable
  protected com.cq1080.dfedu.home.answer.data.QuestionInfoData mData;

  /**
   * Views are passed positionally, so this parameter order must match the cast list in the
   * implementation's constructor exactly.
   */
  protected RvAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, CustomSimpleVideo csv, EditText edt, LinearLayout llAnswerQuestionDetail,
      ScaleRatingBar rb, RelativeLayout rlBottomBar, RecyclerView rv, TextView tvAddNote,
      TextView tvAnswerCount, TextView tvChangeError, TextView tvComment, TextView tvRightAnswerTips,
      TextView tvRvAnswerCount, TextView tvRvAnswerTips, TextView tvRvCountTips,
      TextView tvRvDifficultyTips, TextView tvSubmitAnswerTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.csv = csv;
    this.edt = edt;
    this.llAnswerQuestionDetail = llAnswerQuestionDetail;
    this.rb = rb;
    this.rlBottomBar = rlBottomBar;
    this.rv = rv;
    this.tvAddNote = tvAddNote;
    this.tvAnswerCount = tvAnswerCount;
    this.tvChangeError = tvChangeError;
    this.tvComment = tvComment;
    this.tvRightAnswerTips = tvRightAnswerTips;
    this.tvRvAnswerCount = tvRvAnswerCount;
    this.tvRvAnswerTips = tvRvAnswerTips;
    this.tvRvCountTips = tvRvCountTips;
    this.tvRvDifficultyTips = tvRvDifficultyTips;
    this.tvSubmitAnswerTips = tvSubmitAnswerTips;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionInfoData Data);

  @Nullable
  public com.cq1080.dfedu.home.answer.data.QuestionInfoData getData() {
    // Null until setData is called, or after setData(null).
    return mData;
  }

  @NonNull
  public static RvAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RvAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_answer_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RvAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_answer_item, null, false, bindingComponent);
  }

  @NonNull
  public static RvAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvAnswerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind resolves the view against the rv_answer_item layout id and casts the result to this
    // type.
    return (RvAnswerItemBinding)bind(bindingComponent, view, R.layout.rv_answer_item);
  }
}
