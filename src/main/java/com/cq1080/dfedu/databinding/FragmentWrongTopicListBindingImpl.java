/*
 * Implements the fragment_wrong_topic_list binding by resolving three views once and binding no
 * data. The public constructor lets mapBindings fill a three-element array. The private
 * constructor assigns the slots to the parent's fields, releases the root's tag and attaches
 * itself to the root. Its invalidateAll leaves exactly one rebind pending. executeBindings has no
 * expressions to evaluate and only clears the dirty state.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentWrongTopicListBindingImpl extends FragmentWrongTopicListBinding  {

    /**
     * Left null as nothing is included into this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is state and slot 2 is rv. Index 0 stays reserved for the root, which is located
        // by its tag.
        sViewsWithIds.put(R.id.state, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentWrongTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWrongTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: bindings[2] to rv, bindings[1] to state and root
        // bindings[0] to smart.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[1]
            );
        // Frees the root's tag once mapBindings no longer needs it.
        this.smart.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value the field initializer set just before this body ran,
        // leaving flag 0x1 and a scheduled rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock. The copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
