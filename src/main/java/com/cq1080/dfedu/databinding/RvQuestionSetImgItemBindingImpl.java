/*
 * Fills the question-set row from its QuestionSetListItem. setData records the item and sets a
 * dirty bit, and executeBindings later reads the item's name and picTop and writes them to the
 * text view and the image adapter. mDirtyFlags keeps two bits under the object's lock: 0x1 marks a
 * new data item and 0x2 marks a full refresh. Either bit makes the next pass rewrite both views.
 * No observable fields are tracked, so only setData or invalidateAll cause an update.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvQuestionSetImgItemBindingImpl extends RvQuestionSetImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvQuestionSetImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three views into an array by index. With no included layouts and
        // no id lookups, index 0 is the LinearLayout root, 1 is the ImageView and 2 is the
        // TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvQuestionSetImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag once the view has been captured in a field.
        this.ivQuestionSetBookImgItem.setTag(null);
        this.llRvQuestionSetItem1.setTag(null);
        this.tvQuestionSetBookNameItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setData is never
        // called; in that case they get a null name and a null image URL.
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; that loses nothing,
            // because 0x2 alone already passes the 0x3 test in executeBindings.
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
            // A value of another type makes this cast throw ClassCastException, while null passes
            // and empties the row on the next pass.
            setData((com.cq1080.dfedu.home.questionset.data.QuestionSetListItem) variable);
        }
        else {
            // Any other variable id is ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.questionset.data.QuestionSetListItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding that property 2 changed, before asking for the rebind
        // that updates the views.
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
            // Copies and resets the flags under the lock, so a setData that arrives during the
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataPicTop = null;
        com.cq1080.dfedu.home.questionset.data.QuestionSetListItem data = mData;

        // For example, after construction and one setData the flags are 0x2 | 0x1 = 0x3, and a
        // single pass handles both; a null item leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.picTop
                    dataPicTop = data.getPicTop();
                }
        }
        // Both views are rewritten together whenever either bit is set, with no check for whether
        // each value actually changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivQuestionSetBookImgItem, dataPicTop, 1, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionSetBookNameItem, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
