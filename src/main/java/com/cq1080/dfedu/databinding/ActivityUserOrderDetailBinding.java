/*
 * Declares the views of the order detail layout: twelve in all, namely two buttons, three image
 * views, a relative layout and six text views. It also holds a bindable UserOrderContentItem.
 * Instances come from the static inflate and bind factories, which pass activity_user_order_detail
 * to ViewDataBinding and return the subclass it builds. That subclass supplies setData.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;

public abstract class ActivityUserOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderDetailLeft;

  @NonNull
  public final Button btnOrderDetailRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final RelativeLayout rlBottomTool;

  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvActuallyPaidTips;

  @NonNull
  public final TextView tvOrderAllMoney;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvUserOrderName;

  @NonNull
  public final TextView tvUserOrderTime;

  /**
   * Current item, set only through the subclass's setData and returned by getData, so it is null
   * before the first call.
   */
  @Bindable
  protected UserOrderContentItem mData;

  /**
   * Where the subclass found each view does not matter here, but the argument order must match the
   * subclass's call to this constructor or views land in the wrong fields.
   */
  protected ActivityUserOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderDetailLeft, Button btnOrderDetailRight, ImageView ivBack,
      ImageView ivCustomerService, ImageView ivOrderImg, RelativeLayout rlBottomTool,
      TextView tvActuallyPaid, TextView tvActuallyPaidTips, TextView tvOrderAllMoney,
      TextView tvOrderName, TextView tvUserOrderName, TextView tvUserOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetailLeft = btnOrderDetailLeft;
    this.btnOrderDetailRight = btnOrderDetailRight;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.ivOrderImg = ivOrderImg;
    this.rlBottomTool = rlBottomTool;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvActuallyPaidTips = tvActuallyPaidTips;
    this.tvOrderAllMoney = tvOrderAllMoney;
    this.tvOrderName = tvOrderName;
    this.tvUserOrderName = tvUserOrderName;
    this.tvUserOrderTime = tvUserOrderTime;
  }

  /**
   * Null is accepted, which leaves the data cleared.
   */
  public abstract void setData(@Nullable UserOrderContentItem data);

  @Nullable
  public UserOrderContentItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as its default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUserOrderDetailBinding>inflateInternal(inflater, R.layout.activity_user_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityUserOrderDetailBinding>inflateInternal(inflater, R.layout.activity_user_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityUserOrderDetailBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an
    // activity_user_order_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding's bind returns for this layout id.
    return (ActivityUserOrderDetailBinding)bind(component, view, R.layout.activity_user_order_detail);
  }
}
