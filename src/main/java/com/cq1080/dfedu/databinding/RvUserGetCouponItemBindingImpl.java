/*
 * Shows a UserGetCouponCenterData in the coupon item views: its price, tips and time go to three
 * text views, and the button takes its text and enabled state from the entry. setData stores the
 * entry, sets dirty bit 0 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and refreshes every bound view when bit 0 or bit 1 is set. The coupon
 * LinearLayout is only mapped for callers and never written here. The constructor maps the views
 * and invalidates everything so the first pass always runs.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvUserGetCouponItemBindingImpl extends RvUserGetCouponItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The coupon layout has no binding expression, so it is found by id and put in slot 5.
        sViewsWithIds.put(R.id.ll_coupon_img, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RvUserGetCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, price text 1, tips text 2, button 3, time text 4, coupon layout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvUserGetCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The button is bound (text and enabled state), so it was found by binding tag and that
        // tag is cleared like the text views' tags.
        this.btnToUse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with bit 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone makes executeBindings refresh all five bound values, so older bits
                // need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the start value included, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            // A non-null value that is not a UserGetCouponCenterData throws ClassCastException
            // here.
            setData((com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are told before the views are refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share the lock, so a setData made during the view updates
            // leaves a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the entry is null: a disabled button, null texts and a null price.
        boolean dataButtonEnable = false;
        java.lang.String dataCouponTips = null;
        java.lang.String dataTime = null;
        java.lang.Integer dataPrice = null;
        java.lang.String javaLangStringOfDataPrice = null;
        com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData data = mData;
        java.lang.String dataButtonText = null;

        // Mask 0x3 matches either bit; e.g. flags 0x1 after setData give 0x1 & 0x3 = 1, so the
        // entry is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // All five values come from the same entry in one pass, so the views never mix
                // values from two entries.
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


                // read String.valueOf(data.price); a missing price shows as 0
                javaLangStringOfDataPrice = java.lang.String.valueOf(ViewDataBinding.safeUnbox(dataPrice));
        }
        // This line also runs for a null entry, so a price of 120 shows "120", while no entry at
        // all shows "0".
        if ((dirtyFlags & 0x3L) != 0) {

            // Set from dataButtonEnable, so a null entry leaves the button disabled.
            this.btnToUse.setEnabled(dataButtonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToUse, dataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringOfDataPrice);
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
