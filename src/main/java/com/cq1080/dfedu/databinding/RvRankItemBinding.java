/*
 * Gives typed access to a ranking row inflated from R.layout.rv_rank_item, with one ImageView and
 * three TextViews as public fields and the RankDataItem the row shows. Rows come from inflate or
 * bind, and setData hands the item to the Impl subclass, which computes and writes all the
 * displayed values. Overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionbank.data.RankDataItem;

public abstract class RvRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * Holds the last item passed to setData, or null before any call; getData returns it unchanged.
   */
  @Bindable
  protected RankDataItem mData;

  /**
   * Parameter order is image, name, number, title; the Impl fills them from array indexes 2, 3, 1
   * and 4, not in index order.
   */
  protected RvRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankHead, TextView tvRankName, TextView tvRankNum, TextView tvRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankHead = ivRankHead;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvRankTitle = tvRankTitle;
  }

  /**
   * The Impl subclass records the item and defers all view writes to a binding pass.
   */
  public abstract void setData(@Nullable RankDataItem data);

  @Nullable
  public RankDataItem getData() {
    return mData;
  }

  @NonNull
  public static RvRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_rank_item under the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RvRankItemBinding>inflateInternal(inflater, R.layout.rv_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach step, so the caller must add the returned root.
    return ViewDataBinding.<RvRankItemBinding>inflateInternal(inflater, R.layout.rv_rank_item, null, false, component);
  }

  public static RvRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated rv_rank_item layout for the cast to hold.
    return (RvRankItemBinding)bind(component, view, R.layout.rv_rank_item);
  }
}
