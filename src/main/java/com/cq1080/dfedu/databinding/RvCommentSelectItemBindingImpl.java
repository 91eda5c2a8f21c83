/*
 * Binds one QuestionDetailItem to a row made of a LinearLayout root, a background View and the
 * question TextView. The constructor takes the three views from the mapped array, clears their
 * tags and calls invalidateAll, so the first binding pass runs even if no item is ever set.
 * setData stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then takes
 * and clears mDirtyFlags under the object lock and, if bit 0x1 or 0x2 is set, copies the item's
 * background resource and question name into the views. mDirtyFlags is the only state shared
 * between the setter and the binding pass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvCommentSelectItemBindingImpl extends RvCommentSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View questionBackgroundView;

    public RvCommentSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, one for each tagged view: index 0 is the root layout, 1
        // the background view and 2 the text view handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvCommentSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionBackgroundView = (android.view.View) bindings[1];
        this.questionBackgroundView.setTag(null);
        this.tvQuestionItemText.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point, and
        // invalidateAll narrows it to the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending 0x1 from setData is dropped here;
                // the 0x2 bit already forces the same full read of the item.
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
        // Only variable id 2 is accepted, which is the same id setData passes to
        // notifyPropertyChanged. Any other id returns false and leaves mData as it was, and a
        // value of the wrong type under id 2 throws ClassCastException from the cast.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem Data) {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem data = mData;
        // data.backGroundByChecked
        int dataBackGroundByChecked = 0;
        // data.questionName
        java.lang.String dataQuestionName = null;

        // The mask 0x3 covers both the data bit and the full-rebind bit. For example, after
        // setData alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place, so resource 0 and null text are
                // bound.
                if (data != null) {
                    // read data.backGroundByChecked
                    dataBackGroundByChecked = data.getBackGroundByChecked();
                    // read data.questionName
                    dataQuestionName = data.getQuestionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On Android, a resource id of 0 passed to setBackgroundResource removes the view's
            // background.
            this.questionBackgroundView.setBackgroundResource(dataBackGroundByChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionItemText, dataQuestionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
