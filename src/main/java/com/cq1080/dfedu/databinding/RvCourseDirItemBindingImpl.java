/*
 * Binds a FirstNode to a list row, writing its num and title into two text views whenever the node
 * is set or the whole binding is invalidated. setData stores the node, raises flag 0x1 and
 * schedules a rebind. executeBindings takes and clears the flags under the lock, then reads both
 * strings from the node, leaving them null when the node is null. setVariable routes variable id 2
 * to setData.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvCourseDirItemBindingImpl extends RvCourseDirItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow has an id entry, at slot 3; mapBindings locates the text views at slots 1
        // and 2 and the root at slot 0 from the layout's tags instead.
        sViewsWithIds.put(R.id.iv_wrong_item_arrow, 3);
    }

    public RvCourseDirItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvCourseDirItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rlWrongItem.setTag(null);
        this.tvWrongItemNum.setTag(null);
        this.tvWrongItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; setData adds 0x1, and executeBindings acts when
                // either flag is set.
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
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.course.data.FirstNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.course.data.FirstNode Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll survives, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it, so the text views change
        // on a later pass unless executePendingBindings is called.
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
        java.lang.String dataTitle = null;
        java.lang.String dataNum = null;
        com.cq1080.dfedu.home.course.data.FirstNode data = mData;

        // Either flag triggers the update: after setData alone, 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataTitle = data.getTitle();
                    dataNum = data.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemNum, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemTitle, dataTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
