/*
 * Declares the typed view handle for the fragment_answer_test layout: a ViewPager2, a navigation
 * bar and two frame containers. It has no bound data, so callers use only the view fields. Every
 * static inflate or bind factory resolves against R.layout.fragment_answer_test, and the views are
 * stored once in the constructor.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;

public abstract class FragmentAnswerTestBinding extends ViewDataBinding {
  /**
   * Left and right containers; no view is bound into them, so any content is added by the caller.
   */
  @NonNull
  public final FrameLayout flAnswerLeft;

  @NonNull
  public final FrameLayout flAnswerRight;

  @NonNull
  public final RelativeLayout rlAnswerNav;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views that were looked up and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected FragmentAnswerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnswerLeft, FrameLayout flAnswerRight, RelativeLayout rlAnswerNav,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnswerLeft = flAnswerLeft;
    this.flAnswerRight = flAnswerRight;
    this.rlAnswerNav = rlAnswerNav;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentAnswerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerTestBinding>inflateInternal(inflater, R.layout.fragment_answer_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerTestBinding>inflateInternal(inflater, R.layout.fragment_answer_test, null, false, component);
  }

  public static FragmentAnswerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind matches the binding type by this layout id, so the cast holds only for a view from
   * fragment_answer_test.
   */
  @Deprecated
  public static FragmentAnswerTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnswerTestBinding)bind(component, view, R.layout.fragment_answer_test);
  }
}
