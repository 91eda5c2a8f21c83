/*
 * Abstract binding for the add-note screen. It exposes the finish button, the note EditText and
 * the count TextView, and holds one bindable NoteContentData whose setter the concrete class
 * implements. Static factories inflate or wrap R.layout.activity_question_add_note and return the
 * concrete binding, after which callers push data through setData.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.answer.data.NoteContentData;

public abstract class ActivityQuestionAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNoteComplete;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvAddNoteCount;

  @Bindable
  protected NoteContentData mData;

  protected ActivityQuestionAddNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNoteComplete, EditText edt, TextView tvAddNoteCount) {
    // Only the three views passed here become public fields; other bound views in the layout are
    // kept privately by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNoteComplete = btnAddNoteComplete;
    this.edt = edt;
    this.tvAddNoteCount = tvAddNoteCount;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setData(@Nullable NoteContentData data);

  @Nullable
  public NoteContentData getData() {
    return mData;
  }

  @NonNull
  public static ActivityQuestionAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionAddNoteBinding>inflateInternal(inflater, R.layout.activity_question_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views with no parent and does not attach them.
    return ViewDataBinding.<ActivityQuestionAddNoteBinding>inflateInternal(inflater, R.layout.activity_question_add_note, null, false, component);
  }

  public static ActivityQuestionAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionAddNoteBinding)bind(component, view, R.layout.activity_question_add_note);
  }
}
