/*
 * Copies a ChildQModelData's title and count into two TextViews under a RelativeLayout root that
 * it keeps privately. The model is not observed, because there are zero local fields and
 * onFieldChange always returns false. Only setM and invalidateAll set dirty bits and request a
 * rebind. executeBindings clears the flags and, when bit 0x1 or 0x2 is set, writes the title and
 * count, or null for both when there is no model.
 */
package com.cq1080.dfedu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvIndexWrongTopicItemSubBindingImpl extends RvIndexWrongTopicItemSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RvIndexWrongTopicItemSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root and slots 1 and 2 are the title and the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvIndexWrongTopicItemSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept as a private field because the parent type exposes none.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Fills both text views with null before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so both texts are rewritten.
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
        // Variable id 5 is m; any other id returns false.
        if (5 == variableId) {
            setM((com.cq1080.dfedu.home.questionbank.data.ChildQModelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.cq1080.dfedu.home.questionbank.data.ChildQModelData M) {
        // No observer is registered, so later changes inside the model show only after another
        // setM or invalidateAll.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock, so a setM that arrives during the
            // pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = null;
        java.lang.String mNum = null;
        com.cq1080.dfedu.home.questionbank.data.ChildQModelData m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both texts become null.
                if (m != null) {
                    mTitle = m.getTitle();
                    mNum = m.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
