/*
 * Drives an answer choice row from an AnswerChooseItem: the checkbox is checked from isChecked(),
 * enabled from showCheckbox() and labelled with itemName. No view has an id, so both views come
 * from tags. setData and invalidateAll set dirty bits and request a rebind, and executeBindings
 * takes and clears them under the lock before writing the three properties together.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvAnswerChooseItemBindingImpl extends RvAnswerChooseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RvAnswerChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout (also llCbClick) and the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvAnswerChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both views were located by tag, and their tags are cleared once they have been picked
        // up.
        this.cb.setTag(null);
        this.llCbClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the full-refresh flag; executeBindings checks 0x3L, so it triggers the same
            // updates as a data change.
            mDirtyFlags = 2;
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
        // 2 is the variable id this binding matches for data, and the same id is notified in
        // setData; other ids return false.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.answer.data.AnswerChooseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.answer.data.AnswerChooseItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses to swap out the flags, so the change is
            // not lost if a pass is running.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsChecked = false;
        java.lang.String dataItemName = null;
        boolean dataShowCheckbox = false;
        com.cq1080.dfedu.home.answer.data.AnswerChooseItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {




                // With null data the checkbox ends up unchecked, disabled and with null text.
                if (data != null) {
                    // read data.isChecked()
                    dataIsChecked = data.isChecked();
                    // read data.itemName
                    dataItemName = data.getItemName();
                    // read data.showCheckbox()
                    dataShowCheckbox = data.showCheckbox();
                }
        }
        if ((0x3L & dirtyFlags) != 0) {
            // This adapter only calls setChecked when the state differs, so an unchanged value
            // does not fire the checked-change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, dataIsChecked);
            // showCheckbox controls enabled, not visibility: when false the box stays on screen
            // but cannot be toggled.
            this.cb.setEnabled(dataShowCheckbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, dataItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
