/*
 * Declares the typed handle for an exam question item: an EditText, a nested RecyclerView and a
 * submit-answer tips TextView as public final fields, plus a bindable QuestionInfoData that
 * subclasses apply in setData. Every static inflate and bind helper resolves to
 * R.layout.rv_answer_exam_item. Overloads without a component substitute DataBindingUtil's default
 * component and delegate to the deprecated overload that takes one explicitly.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.answer.data.QuestionInfoData;

public abstract class RvAnswerExamItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText edt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubmitAnswerTips;

  /**
   * Holds the last question passed to setData; it is null before the first call, and getData
   * returns it unchanged.
   */
  @Bindable
  protected QuestionInfoData mData;

  /**
   * Subclasses locate the three views in the inflated tree and pass them here, so the fields never
   * change afterwards.
   */
  protected RvAnswerExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edt, RecyclerView rv, TextView tvSubmitAnswerTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt = edt;
    this.rv = rv;
    this.tvSubmitAnswerTips = tvSubmitAnswerTips;
  }

  /**
   * Implementations are expected to store the question and schedule a rebind rather than writing
   * to the views at once.
   */
  public abstract void setData(@Nullable QuestionInfoData data);

  @Nullable
  public QuestionInfoData getData() {
    return mData;
  }

  @NonNull
  public static RvAnswerExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAnswerExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the inflated item is returned
    // detached.
    return ViewDataBinding.<RvAnswerExamItemBinding>inflateInternal(inflater, R.layout.rv_answer_exam_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvAnswerExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAnswerExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item has no parent layout params until a container adds it.
    return ViewDataBinding.<RvAnswerExamItemBinding>inflateInternal(inflater, R.layout.rv_answer_exam_item, null, false, component);
  }

  public static RvAnswerExamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAnswerExamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from rv_answer_exam_item; the layout id
    // selects the matching binding class.
    return (RvAnswerExamItemBinding)bind(component, view, R.layout.rv_answer_exam_item);
  }
}
