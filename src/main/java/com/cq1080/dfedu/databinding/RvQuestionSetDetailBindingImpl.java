/*
 * Renders a QuestionSetListItem into an image and two text views under the root RelativeLayout.
 * setM stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then copies and clears those bits under the object lock. If either bit is
 * set, it loads the item's picture URL through the shared project adapter with the fixed arguments
 * 10 and 0, and sets the name and the question-set name. The setter, hasPendingBindings and
 * executeBindings share the dirty bits, so each access is synchronized.
 */
package com.cq1080.dfedu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvQuestionSetDetailBindingImpl extends RvQuestionSetDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RvQuestionSetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root RelativeLayout, and slots 1 to 3 are
        // the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvQuestionSetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The root's mapping tag is cleared too, since the public field now holds it.
        this.rlRvItemQuestionSet.setTag(null);
        // Stores this binding on the root view so the view can be resolved back to it.
        setRootTag(root);
        // Sets full-rebind dirty bits so the first pass fills every view even before setM is
        // called.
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
        // Only variable id 5 is routed to setM. Other ids return false and leave state unchanged,
        // and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setM((com.cq1080.dfedu.home.questionset.data.QuestionSetListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.cq1080.dfedu.home.questionset.data.QuestionSetListItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules a pass rather than binding at once, so repeated setM calls before the next
        // pass are bound only once.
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
            // Snapshot and clear under the lock, so a setM that arrives during the pass leaves new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPicTop = null;
        java.lang.String mName = null;
        java.lang.String mQsName = null;
        com.cq1080.dfedu.home.questionset.data.QuestionSetListItem m = mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three values stay null. The adapter receives a null URL
                // and both text views get null text, which replaces any content from a reused row.
                if (m != null) {
                    mPicTop = m.getPicTop();
                    mName = m.getName();
                    mQsName = m.getQsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 10 and 0 are passed unchanged to the project adapter, whose handling of them is
            // defined there.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.mboundView1, mPicTop, 10, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mQsName);
        }
    }
    /**
     * Begins with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
