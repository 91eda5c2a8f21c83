/*
 * Binds one QuestionItemData to a grid cell: its serial number becomes the cell text, the int from
 * getTextColorByIsRight is applied to that text through setTextColorValue, and its continue status
 * selects the image's background resource. setData and invalidateAll set dirty bits 0x1 and 0x2
 * and request a rebind. executeBindings swaps the bits out under the lock, reads the three values
 * once and writes them to the views. No observable fields are tracked, so only those two calls
 * cause work.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvAnswerGridListItemBindingImpl extends RvAnswerGridListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the three-slot array is filled purely from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;

    public RvAnswerGridListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout, slot 1 the text and slot 2 the image, as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvAnswerGridListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivRvWrongDetailKeepDoing.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tvRvWrongDetailItem.setTag(null);
        setRootTag(root);
        // Schedules the initial binding pass, so the cell is filled with default values even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate-all bit, which executeBindings handles
                // like a data change.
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
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.answer.data.QuestionItemData) variable);
        }
        else {
            // Unknown ids are left alone and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 2, matching the id that setVariable accepts.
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
            // Swapping under the lock means a setData during the pass leaves its bit set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTextColorByIsRight = 0;
        java.lang.String stringValueOfDataSerialNumber = null;
        int dataContinueStatus = 0;
        com.cq1080.dfedu.home.answer.data.QuestionItemData data = mData;
        java.lang.Integer dataSerialNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the color at 0, the continue status at 0 and the serial number
                // null.
                if (data != null) {
                    // read data.textColorByIsRight
                    dataTextColorByIsRight = data.getTextColorByIsRight();
                    // read data.continueStatus
                    dataContinueStatus = data.getContinueStatus();
                    // read data.serialNumber
                    dataSerialNumber = data.getSerialNumber();
                }


                // read String.valueOf(data.serialNumber)
                stringValueOfDataSerialNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataSerialNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The continue status is used directly as a drawable resource id, and 0 (as with null
            // data) removes the background.
            this.ivRvWrongDetailKeepDoing.setBackgroundResource(dataContinueStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvWrongDetailItem, stringValueOfDataSerialNumber);
            com.belnorex.common.utils.BindingAdapterUtils.setTextColorValue(this.tvRvWrongDetailItem, dataTextColorByIsRight);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
