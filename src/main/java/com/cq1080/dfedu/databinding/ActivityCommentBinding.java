/*
 * Typed handle for activity_comment, exposing a CustomTabLayout and a ViewPager2 along with static
 * factories that inflate the layout or wrap an existing view of it. Instances come only through
 * inflate or bind; the concrete subclass finds both views in the tree and passes them to the
 * constructor. There are no variables, so the class only gives typed access to the two views.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomTabLayout;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the two views found by the subclass; the fields are final and set only here.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_comment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached for the caller
    // to attach.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_comment instead of creating a new one; the cast
    // follows from the layout id.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
