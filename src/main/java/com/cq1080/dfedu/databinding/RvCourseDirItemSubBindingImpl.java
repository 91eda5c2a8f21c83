/*
 * Binds a SecondNode to a sub-row of the course list by putting the node's name into
 * tvWrongSubItemTitle. setData stores the node, sets flag 0x1 and schedules a rebind, while
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears both flags under the
 * lock, then writes the name, or null when no node is set. The lock icon and row container are
 * only exposed and never written here.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvCourseDirItemSubBindingImpl extends RvCourseDirItemSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from ids; the title at slot 1 and the root at slot 0 have no id
        // entry, and together they give an array size of 4.
        sViewsWithIds.put(R.id.iv_lock, 2);
        sViewsWithIds.put(R.id.rl_course_sub_item, 3);
    }

    public RvCourseDirItemSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvCourseDirItemSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Clears the title's tag once it has been mapped, as was just done for the root.
        this.tvWrongSubItemTitle.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable handled; a value here that is not a SecondNode fails at the
        // cast, and any other id returns false.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.course.data.SecondNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.course.data.SecondNode Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2: if invalidateAll's flag has not yet been consumed,
            // setData makes the flags 0x3.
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
        java.lang.String dataName = null;
        com.cq1080.dfedu.home.course.data.SecondNode data = mData;

        // Either bit is enough, since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so a data change
        // and a full invalidation both rewrite the title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongSubItemTitle, dataName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
