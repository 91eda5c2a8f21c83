/*
 * Shows a RandomChildData in one CheckBox: the item's isCheck value sets the checked state and its
 * name becomes the box's text. setData stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears both bits and applies the
 * values whenever either bit was set. The LinearLayout around the box receives no values.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvRandomItemBindingImpl extends RvRandomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvRandomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the LinearLayout root and index 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvRandomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.cbItem.setTag(null);
        this.llCbCheck.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x2, so the first pass runs even before any item is set.
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the data variable
        if (2 == variableId) {
            // A wrong type here throws ClassCastException; null is accepted and later unchecks the
            // box and clears its text.
            setData((com.cq1080.dfedu.home.questionbank.data.RandomChildData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.questionbank.data.RandomChildData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so a pending full refresh (0x2) is kept alongside it.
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
            // The snapshot-and-clear under the lock lets a setData made during the pass schedule
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the box gets when data is null: unchecked with null text.
        boolean dataIsCheck = false;
        java.lang.String dataName = null;
        com.cq1080.dfedu.home.questionbank.data.RandomChildData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isCheck
                    dataIsCheck = data.isCheck();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the value differs from the box's current state, setChecked fires any
            // OnCheckedChangeListener on cbItem, so a listener cannot tell a rebind from a user
            // tap.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, dataIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
