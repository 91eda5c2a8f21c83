/*
 * Abstract binding for the goods-detail screen. It holds the eight views the screen code touches
 * directly, plus a bindable GoodsDetailData that the concrete subclass pushes into the remaining
 * views. setData is left to the subclass, which stores the value in mData and schedules a rebind,
 * while getData just returns that field. The static inflate and bind overloads all resolve to
 * R.layout.activity_goods_detail, and the overloads without a component default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnMallGoodsBuy;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvGoodsMoreComment;

  @NonNull
  public final WebView wvGoodsDetail;

  /**
   * The subclass reads this field in executeBindings. It stays null until setData is called, and
   * while it is null the bound texts are set to null.
   */
  @Bindable
  protected GoodsDetailData mData;

  /**
   * The views arrive in alphabetical field order, which the subclass matches when it casts them
   * out of its bindings array.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnMallGoodsBuy, CheckBox cb, FrameLayout flBack,
      ImageView ivCustomerService, ImageView ivShare, TextView tvGoodsMoreComment,
      WebView wvGoodsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnMallGoodsBuy = btnMallGoodsBuy;
    this.cb = cb;
    this.flBack = flBack;
    this.ivCustomerService = ivCustomerService;
    this.ivShare = ivShare;
    this.tvGoodsMoreComment = tvGoodsMoreComment;
    this.wvGoodsDetail = wvGoodsDetail;
  }

  /**
   * An implementation stores data in mData and requests a rebind; reading mData through getData
   * alone refreshes no view.
   */
  public abstract void setData(@Nullable GoodsDetailData data);

  @Nullable
  public GoodsDetailData getData() {
    return mData;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned tree is detached.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated activity_goods_detail layout.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
