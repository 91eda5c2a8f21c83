/*
 * Declares the coupon-row binding. It exposes the use button and the coupon image container as
 * public views, keeps the current UserCouponContentItem, and offers static factories that inflate
 * rv_user_coupon_item or attach to a view already inflated from it. Storing the item and writing
 * it to the views is left to the subclass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvUserCouponItemBinding extends ViewDataBinding {
    /**
     * Item last passed to setData. The subclass announces each change to it through
     * notifyPropertyChanged.
     */
    @Bindable
    protected com.cq1080.dfedu.home.mine.data.UserCouponContentItem mData;
    /**
     * These views can be reached directly by callers, and the subclass also writes text, enabled
     * state and background to them during binding.
     */
    public final android.widget.Button btnToUse;
    public final android.widget.LinearLayout llCouponImg;



    /**
     * Only stores the views the subclass located and the number of observable local fields.
     */
    protected RvUserCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnToUse
        , android.widget.LinearLayout llCouponImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToUse = btnToUse;
        this.llCouponImg = llCouponImg;
    }
    /**
     * Implemented by the subclass to store the item and schedule a rebind.
     */
    public abstract void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserCouponContentItem Data);
    /**
     * Returns the item last set, or null if none has been set.
     */
    @Nullable
    public com.cq1080.dfedu.home.mine.data.UserCouponContentItem getData() {
        return mData;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static RvUserCouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvUserCouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RvUserCouponItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cq1080.dfedu.R.layout.rv_user_coupon_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row is returned detached and has no container layout params.
     */
    @NonNull
    public static RvUserCouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvUserCouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RvUserCouponItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cq1080.dfedu.R.layout.rv_user_coupon_item, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from this layout.
     */
    @NonNull
    public static RvUserCouponItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvUserCouponItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (RvUserCouponItemBinding)bind(bindingComponent, view, com.cq1080.dfedu.R.layout.rv_user_coupon_item);
    }
}
