/*
 * Fills a course-directory child row from one FirstChildNode, putting its number and title into
 * two TextViews. The constructor maps four slots, three found by tag and the arrow found by id,
 * clears the tags and calls invalidateAll. setData sets bit 0x1 and asks for a rebind.
 * executeBindings takes and zeroes mDirtyFlags under the lock and, when bit 0x1 or 0x2 is set,
 * reads title and number from the node and writes them. The arrow and the container get no data
 * from this class.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvCourseDirChildItemBindingImpl extends RvCourseDirChildItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has an id but no binding tag, so it is found by id, placed in slot 3 and
        // receives no data.
        sViewsWithIds.put(R.id.iv_wrong_item_arrow, 3);
    }

    public RvCourseDirChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 the root RelativeLayout, 1 the title, 2 the number and 3 the
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvCourseDirChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The arrow's tag is not cleared because the arrow was found by id, not by tag.
        this.rlWrongItem.setTag(null);
        this.tvWrongItemNum.setTag(null);
        this.tvWrongItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with the full-rebind bit 0x2, so the
                // first pass reads the node even without a setData call.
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
        // Only variable id 2 is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.course.data.FirstChildNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.course.data.FirstChildNode Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Clearing the flags inside the lock keeps a setData that arrives during the bind from
            // being lost, because it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.title
        java.lang.String dataTitle = null;
        // data
        com.cq1080.dfedu.home.course.data.FirstChildNode data = mData;
        // data.num
        java.lang.String dataNum = null;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the node is
        // read. A null node leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.num
                    dataNum = data.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views are always written together, so a change to either property rewrites
            // both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemNum, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
