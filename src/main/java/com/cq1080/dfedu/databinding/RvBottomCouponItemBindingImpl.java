/*
 * Implements RvBottomCouponItemBinding by mapping the layout's views into a seven-slot array,
 * keeping the three tag-bound text/root views in private fields and marking the binding fully
 * dirty. setData or setVariable stores an AvailableCouponData and sets dirty bit 0x1.
 * executeBindings copies and clears the bits under the object's lock. When either bit is set, it
 * reads buttonEnable, buttonText, couponTips, time and price from the item and writes them into
 * the button and three text views. The bit meanings are listed in the flag mapping at the end.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvBottomCouponItemBindingImpl extends RvBottomCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 are found by R.id and hold the two LinearLayouts. Slots 0 to 4 hold the
        // tag-bound root, two text views, button and third text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_coupon_img, 5);
        sViewsWithIds.put(R.id.ll_btn_use, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RvBottomCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills, one slot per index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvBottomCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Binding tags used to locate views are cleared once each view is held in a field, leaving
        // getTag free for other code.
        this.btnToUse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so a later DataBindingUtil lookup on
        // that view finds it.
        setRootTag(root);
        // Forces a first executeBindings that writes every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone passes the 0x3 mask in
                // executeBindings and so re-reads everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, data or full invalidate, counts as pending until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "data" variable
        if (2 == variableId) {
            // A non-null variable of another type throws ClassCastException here. A null passes
            // the cast and clears the item.
            setData((com.cq1080.dfedu.home.mall.data.AvailableCouponData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mall.data.AvailableCouponData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an unconsumed 0x2 invalidate bit alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules executeBindings rather than
        // running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setData during binding sets the bit again
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataButtonEnable = false;
        java.lang.String dataCouponTips = null;
        java.lang.String dataButtonText = null;
        java.lang.String dataTime = null;
        com.cq1080.dfedu.home.mall.data.AvailableCouponData data = mData;
        java.lang.Integer dataPrice = null;
        java.lang.String dataPriceJavaLangStringMboundView1 = null;

        // 0x3 is data (0x1) or invalidate (0x2); both lead to the same full read of the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local keeps its default: button disabled, label, tips
                // and time null, price null.
                if (data != null) {
                    // read data.buttonEnable
                    dataButtonEnable = data.getButtonEnable();
                    // read data.couponTips
                    dataCouponTips = data.getCouponTips();
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read java.lang.String.valueOf(data.price)
                dataPriceJavaLangStringMboundView1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state and the label both come from the item, so a disabled button still
            // shows the item's text.
            this.btnToUse.setEnabled(dataButtonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToUse, dataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPriceJavaLangStringMboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCouponTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
