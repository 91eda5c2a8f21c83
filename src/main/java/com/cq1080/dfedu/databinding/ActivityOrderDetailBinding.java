/*
 * Exposes eleven views of activity_order_detail, plus two bindable variables: an AddressEvent and
 * a GoodsDetailData. The setters for the variables are abstract and left to a subclass; the
 * getters return the protected fields as stored, which are null until something sets them. The
 * inflate overloads without a component add DataBindingUtil's default one and forward to
 * inflateInternal with that layout id, and bind returns the binding for an already inflated root
 * view cast to this type.
 */
package com.cq1080.dfedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayImmediately;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlModifyAddress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvActuallyPaidMoney;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoverPicPrice;

  @NonNull
  public final TextView tvSystemCode;

  @Bindable
  protected AddressEvent mAddress;

  /**
   * This is the second bindable property; like mAddress, it stays null until setData stores a
   * value.
   */
  @Bindable
  protected GoodsDetailData mData;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayImmediately, EditText edtReferralCode, LinearLayout llAddAddress,
      RelativeLayout rlAddress, RelativeLayout rlCoupon, RelativeLayout rlModifyAddress,
      RecyclerView rv, TextView tvActuallyPaidMoney, TextView tvCoupon, TextView tvCoverPicPrice,
      TextView tvSystemCode) {
    // The eleven views arrive in the argument order shown, and each is stored once in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayImmediately = btnPayImmediately;
    this.edtReferralCode = edtReferralCode;
    this.llAddAddress = llAddAddress;
    this.rlAddress = rlAddress;
    this.rlCoupon = rlCoupon;
    this.rlModifyAddress = rlModifyAddress;
    this.rv = rv;
    this.tvActuallyPaidMoney = tvActuallyPaidMoney;
    this.tvCoupon = tvCoupon;
    this.tvCoverPicPrice = tvCoverPicPrice;
    this.tvSystemCode = tvSystemCode;
  }

  /**
   * Implemented by a subclass. Null is accepted, and getAddress simply returns mAddress.
   */
  public abstract void setAddress(@Nullable AddressEvent address);

  @Nullable
  public AddressEvent getAddress() {
    return mAddress;
  }

  /**
   * Implemented by a subclass. It may receive null, and getData then reports whatever mData holds.
   */
  public abstract void setData(@Nullable GoodsDetailData data);

  @Nullable
  public GoodsDetailData getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters. Either way, the view is inflated from activity_order_detail with the given
    // component.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root, and then set the
    // address and data variables.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; view is expected to be the root of
    // activity_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the activity_order_detail layout id and returns it as this
    // type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
