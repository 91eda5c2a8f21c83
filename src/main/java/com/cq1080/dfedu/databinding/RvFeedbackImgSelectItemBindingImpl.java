/*
 * Implements the feedback image item binding by tracking changes in a dirty-flag bitmask. Flag 0x1
 * means m changed and 0x2 means a full invalidate, and the mask starts with all bits set. setM and
 * invalidateAll set bits and request a rebind. executeBindings later reads and clears the mask
 * under the lock and, if either bit was set, loads the item's compressPath into the root ImageView
 * through setImgURL.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvFeedbackImgSelectItemBindingImpl extends RvFeedbackImgSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public RvFeedbackImgSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot with no includes and no id table, so the root ImageView lands in
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvFeedbackImgSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the binding tag so the view is not mistaken for a bound child later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 so the first pass pushes the current,
        // possibly null, media.
        invalidateAll();
    }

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
            // Any set bit, from setM or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id setM passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not set.
        if (6 == variableId) {
            setM((com.luck.picture.lib.entity.LocalMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.luck.picture.lib.entity.LocalMedia M) {
        this.mM = M;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate bit survives. For example, 0x2 |
            // 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so a setM arriving during the pass
            // sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCompressPath = null;
        com.luck.picture.lib.entity.LocalMedia mM = this.mM;

        // The 0x3 mask matches either flag. After construction plus setM the copy is 0x3, and 0x3
        // & 0x3 is nonzero, so compressPath is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read m.compressPath
                    mMCompressPath = mM.getCompressPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null m leaves mMCompressPath null, and null is still passed on to the adapter.
            com.belnorex.common.utils.BindingAdapterUtils.setImgURL(this.mboundView0, mMCompressPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
