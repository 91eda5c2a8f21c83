/*
 * Binds a switch-video row whose root view is a single TextView showing the VideoData's videoName.
 * setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears both
 * bits under the object lock and, if either is set, writes the name.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvDialogSwitchVideoItemBindingImpl extends RvDialogSwitchVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public RvDialogSwitchVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, and index 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvDialogSwitchVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views are passed up, matching the base type's lack of view fields.
        super(bindingComponent, root, 0
            );
        // The root TextView is stored as mboundView1, so this field and the root are the same
        // view.
        this.mboundView1 = (android.widget.TextView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass leaves the text blank until data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 check still treats as dirty.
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
            // Any id other than 2 returns false and leaves the state untouched.
            setData((com.cq1080.dfedu.home.course.data.VideoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.course.data.VideoData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a 0x2 bit from invalidateAll that has not been processed yet.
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
            // Taking and zeroing the flags in one locked step means a setData during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVideoName = null;
        com.cq1080.dfedu.home.course.data.VideoData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null, so the TextView is cleared.
                if (data != null) {
                    // read data.videoName
                    dataVideoName = data.getVideoName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on every pass that sees either bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
