/*
 * Typed handle for activity_feedback, exposing an EditText, a TextView and a CustomImageSelector,
 * plus static factories that inflate the layout or wrap an existing view of it. No variables are
 * declared, so any link between the text field and the count view lives outside this class; the
 * binding only gives typed access to them. Instances come from inflate or bind, with the subclass
 * passing in the views it located in the tree.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomImageSelector;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageSelector cis;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvFeedbackCount;

  /**
   * Stores the three views once; the fields are final.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageSelector cis, EditText edt, TextView tvFeedbackCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cis = cis;
    this.edt = edt;
    this.tvFeedbackCount = tvFeedbackCount;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed alongside it.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
