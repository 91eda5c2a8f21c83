/*
 * Defines the abstract binding for the default image-selector item layout, which exposes one
 * TextView, tvSelector, and a bindable ImageData in mM. The static inflate and bind factories
 * resolve the layout by resource id through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default. The subclass's setM decides what a new ImageData does to the views.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.ImageData;

public abstract class RvImgSelectDefaultItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps, so it is non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView tvSelector;

  /**
   * Holds whatever setM last stored, and getM returns it unchanged.
   */
  @Bindable
  protected ImageData mM;

  /**
   * The subclass passes the mapped TextView here so the public field is ready before its own
   * constructor body runs.
   */
  protected RvImgSelectDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelector = tvSelector;
  }

  public abstract void setM(@Nullable ImageData m);

  @Nullable
  public ImageData getM() {
    return mM;
  }

  @NonNull
  public static RvImgSelectDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvImgSelectDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal so the returned object is this layout's binding subclass.
    return ViewDataBinding.<RvImgSelectDefaultItemBinding>inflateInternal(inflater, R.layout.rv_img_select_default_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvImgSelectDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvImgSelectDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so attachToRoot is fixed at false.
    return ViewDataBinding.<RvImgSelectDefaultItemBinding>inflateInternal(inflater, R.layout.rv_img_select_default_item, null, false, component);
  }

  public static RvImgSelectDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvImgSelectDefaultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (RvImgSelectDefaultItemBinding)bind(component, view, R.layout.rv_img_select_default_item);
  }
}
