/*
 * Declares the typed view handle for the fragment_collection_comment layout: a CustomTabLayout
 * above a ViewPager2. It has no bound data. Every static inflate or bind factory resolves against
 * R.layout.fragment_collection_comment, and the two views are stored once in the constructor. Any
 * pairing of the tabs with the pager's pages has to be set up by the caller.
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

public abstract class FragmentCollectionCommentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the two views that were looked up and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected FragmentCollectionCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static FragmentCollectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionCommentBinding>inflateInternal(inflater, R.layout.fragment_collection_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionCommentBinding>inflateInternal(inflater, R.layout.fragment_collection_comment, null, false, component);
  }

  public static FragmentCollectionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind matches the binding type by this layout id, so the cast holds only for a view from
   * fragment_collection_comment.
   */
  @Deprecated
  public static FragmentCollectionCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectionCommentBinding)bind(component, view, R.layout.fragment_collection_comment);
  }
}
