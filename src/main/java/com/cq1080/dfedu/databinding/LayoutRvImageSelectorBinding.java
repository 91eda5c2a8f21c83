/*
 * Declares the typed handle for the image selector item layout: two public image views,
 * ivDefaultImage and ivImageDelete, plus a bindable ImageSelectorData that subclasses push into
 * the views through setData. Every static inflate and bind helper resolves to
 * R.layout.layout_rv_image_selector. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one
 * explicitly.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.ImageSelectorData;

public abstract class LayoutRvImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefaultImage;

  @NonNull
  public final ImageView ivImageDelete;

  /**
   * Holds the last value given to setData and is null until then; getData returns it and the
   * implementation reads it when binding.
   */
  @Bindable
  protected ImageSelectorData mData;

  /**
   * Subclasses pass the views already located in the inflated tree, so the public fields are set
   * once here and never change.
   */
  protected LayoutRvImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDefaultImage, ImageView ivImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefaultImage = ivDefaultImage;
    this.ivImageDelete = ivImageDelete;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setData(@Nullable ImageSelectorData data);

  @Nullable
  public ImageSelectorData getData() {
    return mData;
  }

  @NonNull
  public static LayoutRvImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for the layout params of the new
    // view and does not add the view to it.
    return ViewDataBinding.<LayoutRvImageSelectorBinding>inflateInternal(inflater, R.layout.layout_rv_image_selector, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned view is detached and has no parent
    // layout params.
    return ViewDataBinding.<LayoutRvImageSelectorBinding>inflateInternal(inflater, R.layout.layout_rv_image_selector, null, false, component);
  }

  public static LayoutRvImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvImageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; the layout id is passed so
    // the right binding class is chosen.
    return (LayoutRvImageSelectorBinding)bind(component, view, R.layout.layout_rv_image_selector);
  }
}
