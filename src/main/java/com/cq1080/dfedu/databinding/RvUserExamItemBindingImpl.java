/*
 * Fills the exam item views from a UserExamContentData: its name goes to the text view and its
 * cover picture to the image through the app's rounded-image adapter. setData records the item,
 * sets dirty bit 0 and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock and refreshes both views if bit 0 or bit 1 is set. The constructor maps the views,
 * invalidates all and thereby guarantees a first pass.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvUserExamItemBindingImpl extends RvUserExamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button carries no binding expression, so it is located by id and stored in slot 3.
        sViewsWithIds.put(R.id.btn_learn_now, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RvUserExamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root at 0, image at 1, name text at 2, button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvUserExamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags used to find bound views are cleared after mapping; the id-located button is not
        // touched.
        this.ivUserCourseImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Moves the flags from their all-ones start value to bit 1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set on its own, since it alone already makes executeBindings refresh
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including the start value, means a binding pass is still owed.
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
            // A non-null argument of the wrong type throws ClassCastException here.
            setData((com.cq1080.dfedu.home.mine.data.UserExamContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserExamContentData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending invalidate bit survives a data change.
            mDirtyFlags |= 0x1L;
        }
        // Property observers learn of the new item before the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setData arriving
            // mid-pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverPicture = null;
        java.lang.String dataName = null;
        com.cq1080.dfedu.home.mine.data.UserExamContentData data = mData;

        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the item is read even
        // though no setData happened.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both name and picture stay null and are passed to the views as
                // such.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.coverPicture
                    dataCoverPicture = data.getCoverPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover picture is handed to the app's image adapter with the fixed 20 and null
            // arguments.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivUserCourseImg, dataCoverPicture, 20, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
