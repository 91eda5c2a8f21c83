/*
 * Renders a QuestionItemData's content as HTML into one text view under a root LinearLayout. It
 * also hands the nested RecyclerView to the base class so that callers can populate it. setData
 * stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock. If either bit is set, it parses the
 * content with Html.fromHtml in legacy mode and sets the result as text. The dirty bits are shared
 * by the setter, hasPendingBindings and executeBindings, so every access is synchronized.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvSearchQuestionItemBindingImpl extends RvSearchQuestionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by its id and placed in
        // slot 2 of the mapped array.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RvSearchQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, slot 1 is the text view, and slot 2 is the RecyclerView
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvSearchQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the view can be resolved back to it.
        setRootTag(root);
        // Full-rebind bits make the first pass set the text even before data arrives.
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
        // Only variable id 2 is routed to setData. Other ids return false with no change, and a
        // value of the wrong type fails the cast.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.answer.data.QuestionItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionItemData Data) {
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
            // Snapshot and clear under the lock, so a setData during the pass leaves bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        com.cq1080.dfedu.home.answer.data.QuestionItemData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null content sets null text rather than being parsed. FROM_HTML_MODE_LEGACY and this
            // overload of fromHtml need API level 24 or higher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContent == null ? null : android.text.Html.fromHtml(dataContent, android.text.Html.FROM_HTML_MODE_LEGACY));
        }
    }
    /**
     * Begins with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
