/*
 * Abstract binding for the main screen layout. It exposes a FrameLayout, a LinearLayout, a
 * RadioGroup, five RadioButtons and a TextView as public final fields. No bindable variables are
 * declared, so the screen code drives these views directly. The static inflate and bind overloads
 * all resolve to R.layout.activity_main, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llFullContent;

  @NonNull
  public final RadioButton rbCourse;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbQuestionBank;

  @NonNull
  public final RadioButton rbQuestionSet;

  @NonNull
  public final RadioButton rbShoppingMall;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final TextView tvHomePageIKnowTips;

  /**
   * Arguments arrive in alphabetical field order, and the subclass maps each one from its id-table
   * slot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llContent, LinearLayout llFullContent, RadioButton rbCourse, RadioButton rbMine,
      RadioButton rbQuestionBank, RadioButton rbQuestionSet, RadioButton rbShoppingMall,
      RadioGroup rgMain, TextView tvHomePageIKnowTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llFullContent = llFullContent;
    this.rbCourse = rbCourse;
    this.rbMine = rbMine;
    this.rbQuestionBank = rbQuestionBank;
    this.rbQuestionSet = rbQuestionSet;
    this.rbShoppingMall = rbShoppingMall;
    this.rgMain = rgMain;
    this.tvHomePageIKnowTips = tvHomePageIKnowTips;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
