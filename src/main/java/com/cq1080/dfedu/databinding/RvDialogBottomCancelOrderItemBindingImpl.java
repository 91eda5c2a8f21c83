/*
 * Binds a payment-mode row: a RelativeLayout root holds a TextView showing payModeName and the
 * CheckBox cb, which is checked from payIsChecked. setData sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears both bits under the object lock and, if either is
 * set, pushes both values into the views.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class RvDialogBottomCancelOrderItemBindingImpl extends RvDialogBottomCancelOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RvDialogBottomCancelOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the RelativeLayout root, index 1 is the TextView
        // and index 2 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvDialogBottomCancelOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cb comes from slot 2, while the text view stored as mboundView2 comes from slot 1, so
        // the field names do not match the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.cb.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass shows an empty name and an unchecked box until data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 mask still catches, so every view
                // is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the data variable
        if (2 == variableId) {
            // Only id 2 is handled; for other ids the method returns false and changes nothing.
            setData((com.cq1080.dfedu.home.mall.data.PayModeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.mall.data.PayModeData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR preserves a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a concurrent setData
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPayModeName = null;
        com.cq1080.dfedu.home.mall.data.PayModeData data = mData;
        boolean dataPayIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and the checked state stays false, so the row
                // shows blank and unchecked.
                if (data != null) {
                    // read data.payModeName
                    dataPayModeName = data.getPayModeName();
                    // read data.payIsChecked
                    dataPayIsChecked = data.getPayIsChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the checked state and the text are rewritten on each pass, because each depends
            // only on data.
            CompoundButtonBindingAdapter.setChecked(this.cb, dataPayIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPayModeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
