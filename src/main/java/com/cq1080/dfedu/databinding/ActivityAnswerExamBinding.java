/*
 * Declares the typed view fields for an exam-answering screen: back, menu and pause images, a
 * Chronometer, a ViewPager, and a bottom tool bar with a CheckBox, an answer-count TextView and a
 * finish Button. Static inflate overloads create a binding from R.layout.activity_answer_exam, and
 * bind overloads wrap a view that is already inflated. All of them go through ViewDataBinding with
 * either the default DataBindingComponent or one passed in. The layout-specific subclass fills the
 * fields through the protected constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cq1080.dfedu.R;

public abstract class ActivityAnswerExamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinishExam;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final Chronometer chmTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final RelativeLayout rlBottomTool;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final ViewPager vp;

  /**
   * The fields are final, so each view is fixed once here. The concrete subclass decides which
   * inflated view goes into each slot.
   */
  protected ActivityAnswerExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishExam, CheckBox cb, Chronometer chmTime, ImageView ivBack, ImageView ivMenu,
      ImageView ivPause, RelativeLayout rlBottomTool, TextView tvAnswerCount, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishExam = btnFinishExam;
    this.cb = cb;
    this.chmTime = chmTime;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivPause = ivPause;
    this.rlBottomTool = rlBottomTool;
    this.tvAnswerCount = tvAnswerCount;
    this.vp = vp;
  }

  @NonNull
  public static ActivityAnswerExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflated root take layout params from it; attachToRoot decides
    // whether it is also added to that parent.
    return ViewDataBinding.<ActivityAnswerExamBinding>inflateInternal(inflater, R.layout.activity_answer_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without a parent's layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityAnswerExamBinding>inflateInternal(inflater, R.layout.activity_answer_exam, null, false, component);
  }

  /**
   * Use this for a view already inflated from the exam layout, for example one set as an
   * activity's content.
   */
  public static ActivityAnswerExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_answer_exam to the typed class.
    return (ActivityAnswerExamBinding)bind(component, view, R.layout.activity_answer_exam);
  }
}
