/*
 * Binds a RandomGroupData to a group row. The only value written is the group's title, into a
 * private TextView, while the RecyclerView is found and exposed for callers to configure. Dirty
 * bit 0x1 (from setData) and bit 0x2 (from invalidateAll) live in mDirtyFlags under the object's
 * lock. executeBindings snapshots and clears them, then sets the title whenever either bit was
 * set.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvRandomTestItemBindingImpl extends RvRandomTestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is located by its R.id.rv id and stored at index 2, after the two
        // tag-located views at indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RvRandomTestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three entries: the two tag-located views plus the RecyclerView found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvRandomTestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit guarantees that a first pass writes the title, which is
        // null if no group has been set.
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
            // A value of the wrong type throws ClassCastException here; null is allowed and clears
            // the title on the next pass.
            setData((com.cq1080.dfedu.home.questionbank.data.RandomGroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.questionbank.data.RandomGroupData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so a pending 0x2 full refresh survives.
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
            // Resets under the lock so a setData arriving mid-pass gets its own later pass.
            mDirtyFlags = 0;
        }
        com.cq1080.dfedu.home.questionbank.data.RandomGroupData data = mData;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the title is written; no pass touches the RecyclerView's contents or adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
