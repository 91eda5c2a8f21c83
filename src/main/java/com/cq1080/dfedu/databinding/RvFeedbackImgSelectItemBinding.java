/*
 * Defines the abstract data-binding view for the feedback image item layout, which holds one
 * bindable LocalMedia in mM that the item's image is drawn from. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind using this layout's resource id. The
 * shorter overloads supply DataBindingUtil's default component. Storing a new value and pushing it
 * to the views is left to the subclass's setM.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.luck.picture.lib.entity.LocalMedia;

public abstract class RvFeedbackImgSelectItemBinding extends ViewDataBinding {
  /**
   * Read through getM. The subclass writes it in setM and reads it when bindings run.
   */
  @Bindable
  protected LocalMedia mM;

  protected RvFeedbackImgSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether a new value marks the binding dirty and schedules a rebind.
   */
  public abstract void setM(@Nullable LocalMedia m);

  @Nullable
  public LocalMedia getM() {
    return mM;
  }

  @NonNull
  public static RvFeedbackImgSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvFeedbackImgSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to the inflater, so with attachToRoot false the
    // view is sized against root but not added to it.
    return ViewDataBinding.<RvFeedbackImgSelectItemBinding>inflateInternal(inflater, R.layout.rv_feedback_img_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvFeedbackImgSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvFeedbackImgSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<RvFeedbackImgSelectItemBinding>inflateInternal(inflater, R.layout.rv_feedback_img_select_item, null, false, component);
  }

  public static RvFeedbackImgSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFeedbackImgSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (RvFeedbackImgSelectItemBinding)bind(component, view, R.layout.rv_feedback_img_select_item);
  }
}
