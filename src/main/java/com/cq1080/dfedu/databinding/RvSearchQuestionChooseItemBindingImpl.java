/*
 * Renders a QuestionDetailItem into a root LinearLayout, a plain View whose background tracks
 * selection, and a text view. setData stores the item, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock. If
 * either bit is set, it applies a background resource taken from the item, the question name, and,
 * when an item is present, a text color taken from it. All reads and writes of the dirty bits
 * share the object lock.
 */
package com.cq1080.dfedu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvSearchQuestionChooseItemBindingImpl extends RvSearchQuestionChooseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RvSearchQuestionChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, holding the root in slot 0, the plain View in slot 1 and
        // the text view in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvSearchQuestionChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag because the field now holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the view can be resolved back to it.
        setRootTag(root);
        // Full-rebind bits make the first pass fill every view before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which folds any pending 0x1 into the full rebind.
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
        // Only variable id 2 is routed to setData. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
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
        // Schedules executeBindings, so several setData calls before the next pass are bound only
        // once.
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
            // Snapshot and clear under the lock, so an update during the pass sets new bits for a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackGroundByChecked = 0;
        java.lang.String dataQuestionName = null;
        int dataTextColorByChecked = 0;
        com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, the background resource stays 0 and the name stays null. Passing
                // 0 to setBackgroundResource removes the background.
                if (data != null) {
                    dataBackGroundByChecked = data.getBackGroundByChecked();
                    dataQuestionName = data.getQuestionName();
                    dataTextColorByChecked = data.getTextColorByChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setBackgroundResource(dataBackGroundByChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQuestionName);
            // The text color is applied only when data is present, so a null item leaves whatever
            // color the text view had before.
            if (data != null) {
                this.mboundView2.setTextColor(dataTextColorByChecked);
            }
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
