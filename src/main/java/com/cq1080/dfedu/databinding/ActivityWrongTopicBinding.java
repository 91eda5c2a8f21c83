/*
 * Typed base for the activity_wrong_topic layout binding. It holds the CustomTabLayout tab and the
 * ViewPager2 vp2 as final public fields and provides static inflate and bind factories. Each
 * factory passes R.layout.activity_wrong_topic either to ViewDataBinding.inflateInternal or to
 * bind, and the data binding library returns the concrete subclass for that layout.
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

public abstract class ActivityWrongTopicBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  protected ActivityWrongTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tab, ViewPager2 vp2) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless an app-wide one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityWrongTopicBinding>inflateInternal(inflater, R.layout.activity_wrong_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongTopicBinding>inflateInternal(inflater, R.layout.activity_wrong_topic, null, false, component);
  }

  public static ActivityWrongTopicBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_wrong_topic instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid if the view came from activity_wrong_topic.
    return (ActivityWrongTopicBinding)bind(component, view, R.layout.activity_wrong_topic);
  }
}
