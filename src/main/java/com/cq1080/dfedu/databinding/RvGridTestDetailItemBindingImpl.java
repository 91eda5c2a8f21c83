/*
 * Binds one WrongDetailDataItem to a grid cell with a RelativeLayout root, a TextView showing the
 * serial number and two ImageViews driven by resource ids from the item. setM stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears
 * the flags under the lock and writes all three views when either bit is set. The constructor
 * calls invalidateAll, so a first pass runs even without an item.
 */
package com.cq1080.dfedu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvGridTestDetailItemBindingImpl extends RvGridTestDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so all four views are located by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public RvGridTestDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array: 0 root, 1 the serial-number TextView passed to the base class, and 2 and
        // 3 the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvGridTestDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The base-class field is a tagged view too, so its tag is cleared like the others.
        this.tvRvTestDetailItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the refresh bit 0x2.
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
        // This layout's variable is id 5, not 2, and it maps to setM. Other ids return false.
        if (5 == variableId) {
            setM((com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem M) {
        this.mM = M;
        synchronized(this) {
            // OR keeps a pending refresh. For example, 0x2 then setM gives 0x3, which binding
            // resets to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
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
            // Reading and resetting under one lock means a setM during binding sets its bit again
            // and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mSerialNumber = null;
        int mStatusByIsRight = 0;
        int mContinueStatus = 0;
        java.lang.String stringValueOfMSerialNumber = null;
        com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the serial number stays null and both resource ids stay 0.
                if (m != null) {
                    mSerialNumber = m.getSerialNumber();
                    mStatusByIsRight = m.getStatusByIsRight();
                    mContinueStatus = m.getContinueStatus();
                }
                // safeUnbox turns a null Integer into 0, so a missing item or serial number shows
                // "0". A serial number of 7 shows "7".
                stringValueOfMSerialNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mSerialNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a resource id of 0, setBackgroundResource removes the background, which is what
            // a null item produces here.
            this.mboundView3.setBackgroundResource(mContinueStatus);
            this.mboundView2.setImageResource(mStatusByIsRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvTestDetailItem, stringValueOfMSerialNumber);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
