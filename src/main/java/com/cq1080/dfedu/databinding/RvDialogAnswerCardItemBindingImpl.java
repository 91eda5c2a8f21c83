/*
 * Binds an answer-card row whose LinearLayout root holds one CheckBox. The item's isCheck sets the
 * box's checked state, and its serialNumber, converted to a string, becomes the box's text.
 * setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears both
 * bits under the object lock and, when either is set, writes both values.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RvDialogAnswerCardItemBindingImpl extends RvDialogAnswerCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public RvDialogAnswerCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the LinearLayout root and index 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvDialogAnswerCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is passed as llAnswerCardItem, so that public field and the root
        // view are the same object.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llAnswerCardItem.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs before any setData, so the box starts unchecked with the text "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 rather than ORing it in; 0x2 alone still passes
                // the 0x3 check in executeBindings.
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
        // id of the data variable
        if (2 == variableId) {
            // Only id 2 is accepted; any other id returns false and leaves the stored item and the
            // flags untouched.
            setData((com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps an invalidateAll bit that is still pending.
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
            // The flags are copied and zeroed in one locked step, so a setData during the pass
            // re-marks the binding rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem data = mData;
        boolean dataIsCheck = false;
        java.lang.Integer dataSerialNumber = null;
        java.lang.String dataSerialNumberJavaLangStringValueOfDataSerialNumber = null;

        // When data is null, the defaults (false and a null Integer) carry through to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isCheck
                    dataIsCheck = data.isCheck();
                    // read data.serialNumber
                    dataSerialNumber = data.getSerialNumber();
                }


                // read String.valueOf(data.serialNumber)
                dataSerialNumberJavaLangStringValueOfDataSerialNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dataSerialNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state and the text are both written on every pass, whichever bit
            // triggered it.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, dataIsCheck);
            TextViewBindingAdapter.setText(this.mboundView1, dataSerialNumberJavaLangStringValueOfDataSerialNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
