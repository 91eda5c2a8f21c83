/*
 * Implements RvBottomDialogHotCityBinding for a two-view layout: the root LinearLayout in slot 0
 * and the checkbox in slot 1. setData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings consumes either bit by reading check and city from the item and applying them to
 * the checkbox: checked state first, then text.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvBottomDialogHotCityBindingImpl extends RvBottomDialogHotCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is looked up by plain id; both slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvBottomDialogHotCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvBottomDialogHotCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass that writes the checkbox even without setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x2 alone still passes the 0x3 mask.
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
        // 2 is the binding id of the "data" variable
        if (2 == variableId) {
            // Another type throws ClassCastException here; null is accepted.
            setData((com.cq1080.dfedu.home.mine.data.HotCityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.HotCityData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an unconsumed invalidate bit.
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
            // Copy and clear under the lock, so a setData arriving mid-pass marks the binding
            // dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataCheck = null;
        boolean dataCheckJavaLangBooleanFalse = false;
        com.cq1080.dfedu.home.mine.data.HotCityData data = mData;
        java.lang.String dataCity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, check and city stay null, giving an unchecked box with null
                // text.
                if (data != null) {
                    // read data.check
                    dataCheck = data.isCheck();
                    // read data.city
                    dataCity = data.getCity();
                }


                // read safe_unbox(data.check)
                dataCheckJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataCheck);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter only calls setChecked when the state differs, so an unchanged value
            // fires no change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, dataCheckJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, dataCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
