/*
 * Defines the binding type for a row in the switch-video dialog: it holds a bindable VideoData and
 * exposes no named child views. Every inflate overload ends in inflateInternal with
 * R.layout.rv_dialog_switch_video_item. bind casts the base class's binding for that layout. A
 * subclass implements setData to store mData and schedule a rebind.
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
import com.cq1080.dfedu.home.course.data.VideoData;

public abstract class RvDialogSwitchVideoItemBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setData; getData hands it back unchanged, null until set.
   */
  @Bindable
  protected VideoData mData;

  protected RvDialogSwitchVideoItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable VideoData Data);

  @Nullable
  public VideoData getData() {
    return mData;
  }

  @NonNull
  public static RvDialogSwitchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDialogSwitchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the row is added to root; otherwise root only
    // informs the layout parameters.
    return ViewDataBinding.<RvDialogSwitchVideoItemBinding>inflateInternal(inflater, R.layout.rv_dialog_switch_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDialogSwitchVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDialogSwitchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the caller must add the returned row's root
    // to a container.
    return ViewDataBinding.<RvDialogSwitchVideoItemBinding>inflateInternal(inflater, R.layout.rv_dialog_switch_video_item, null, false, component);
  }

  public static RvDialogSwitchVideoItemBinding bind(@NonNull View view) {
    // Uses the default component on a view that is expected to be the root of an
    // rv_dialog_switch_video_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDialogSwitchVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvDialogSwitchVideoItemBinding)bind(component, view, R.layout.rv_dialog_switch_video_item);
  }
}
