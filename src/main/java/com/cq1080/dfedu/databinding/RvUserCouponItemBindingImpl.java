/*
 * Binds one coupon row to a UserCouponContentItem. mapBindings finds all six slots by tag, and
 * setData stores the item and sets the dirty bit. executeBindings then writes the price, tips,
 * time, button text and enabled state, and the container's background resource. The dirty bits are
 * guarded by the instance lock, and the invalidateAll call at the end of the constructor ensures a
 * first pass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvUserCouponItemBindingImpl extends RvUserCouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located by tag; none is found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These unnamed text views are bound only here: slot 2 shows the price, slot 3 the coupon tips
     * and slot 5 the time.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RvUserCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-entry array, slots 0 to 5, that feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvUserCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the use button and slot 1 is the coupon image container. Each cast throws
        // ClassCastException if a view's type changes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.btnToUse.setTag(null);
        this.llCouponImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view, then schedules the first bind once every field
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 0x2, which lies inside the 0x3 mask, forces a full rebind even when no item
     * has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any setter, until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 goes to setData with a cast that throws ClassCastException on the wrong type. Other ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of data
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.mine.data.UserCouponContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 2 and asks for a rebind. A null item is
     * accepted.
     */
    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserCouponContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so only setData and invalidateAll trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so that an update made mid-bind schedules
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPriceBox = 0;
        java.lang.String dataPriceBoxJavaLangStringValueOfDataPriceBox = null;
        java.lang.String dataButtonText = null;
        java.lang.String dataCouponTips = null;
        java.lang.Integer dataPrice = null;
        java.lang.String dataTime = null;
        com.cq1080.dfedu.home.mine.data.UserCouponContentItem data = mData;
        boolean dataButtonEnable = false;
        int dataCouponImg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the other values keep their defaults, but the price unboxing
                // below runs outside this check. The price then shows "0", the button is disabled
                // with empty text, and the background resource is 0. A price of 50 shows "50".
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
                    // read data.couponImg
                    dataCouponImg = data.getCouponImg();
                }
                // read safeUnbox(data.price)
                dataPriceBox = safeUnbox(dataPrice);
                // read String.valueOf(safeUnbox(data.price))
                dataPriceBoxJavaLangStringValueOfDataPriceBox = java.lang.String.valueOf(dataPriceBox);
        }

        // Writes every view whenever either bit is set, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

                this.btnToUse.setEnabled(dataButtonEnable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToUse, dataButtonText);
                // Sets the container's background to the drawable with this resource id. A value
                // of 0 removes the background.
                this.llCouponImg.setBackgroundResource(dataCouponImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPriceBoxJavaLangStringValueOfDataPriceBox);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCouponTips);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
