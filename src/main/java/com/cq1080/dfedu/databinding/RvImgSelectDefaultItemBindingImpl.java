/*
 * Implements the default image-selector binding, whose single mapped view is the root TextView.
 * The dirty-flag mask is set to 0x2 on construction and cleared by executeBindings. Neither setM
 * nor executeBindings writes anything to the TextView, so setting m has no effect on what it
 * shows.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvImgSelectDefaultItemBindingImpl extends RvImgSelectDefaultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvImgSelectDefaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot with no includes and no id table, so the root TextView is
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvImgSelectDefaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has no observables to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvSelector.setTag(null);
        setRootTag(root);
        // Schedules one pass, which clears the 0x2 flag set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones initial value.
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
        // Only id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setM((com.cq1080.dfedu.common.data.ImageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.cq1080.dfedu.common.data.ImageData M) {
        // Only the field is written. No flag is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
