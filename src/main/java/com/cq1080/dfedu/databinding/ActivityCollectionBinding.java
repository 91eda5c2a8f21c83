/*
 * Typed handle for the activity_collection layout. It holds final references to a FrameLayout
 * content area, two RadioButtons and the RadioGroup around them, and offers static factories that
 * inflate or wrap that layout. Callers get an instance from inflate or bind rather than the
 * constructor, and the concrete subclass supplies the views it found in the inflated tree. No
 * variables are declared, so the object only gives typed access to these views.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llCollectionContent;

  @NonNull
  public final RadioButton rbCollectionComment;

  @NonNull
  public final RadioButton rbCollectionQuestionBank;

  @NonNull
  public final RadioGroup rgQuestionBank;

  /**
   * The four view arguments come from the subclass after it has walked the inflated tree; they are
   * stored once and never reassigned.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llCollectionContent, RadioButton rbCollectionComment,
      RadioButton rbCollectionQuestionBank, RadioGroup rgQuestionBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollectionContent = llCollectionContent;
    this.rbCollectionComment = rbCollectionComment;
    this.rbCollectionQuestionBank = rbCollectionQuestionBank;
    this.rgQuestionBank = rgQuestionBank;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_collection into root, attaching it only when
    // attachToRoot is true, and returns the binding made for the result.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the new root detached, so the
    // caller must add it, for example as an activity's content view.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the layout id passed
    // with it selects this binding type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
