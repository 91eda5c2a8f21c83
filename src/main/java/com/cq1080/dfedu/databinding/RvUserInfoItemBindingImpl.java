/*
 * Shows a UserInfoContentData in the info item views: time, title and content go to three text
 * views and the logo resource id goes to an image through the app's round-image adapter. Each view
 * is bound, so all of them are found by binding tags and none by id. setData stores the item, sets
 * dirty bit 0 and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock and refreshes all four views if either bit is set. The constructor maps the views and
 * invalidates everything, so the first pass always runs.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvUserInfoItemBindingImpl extends RvUserInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot is filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RvUserInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, time text 1, logo image 2, title text 3, content text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvUserInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once its slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 by itself makes executeBindings refresh every view, so the flags are
                // overwritten rather than ORed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, the start value included, means a binding pass is still owed.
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
            // A non-null value of another type throws ClassCastException here.
            setData((com.cq1080.dfedu.home.mine.data.UserInfoContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserInfoContentData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property learn of the change before the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setData made during the
            // view updates causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        // A primitive int rather than a nullable value, so a null item sends logo id 0 to the
        // image adapter.
        int dataLogo = 0;
        com.cq1080.dfedu.home.mine.data.UserInfoContentData data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataTime = null;

        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the item is read with
        // no setData call.
        if ((dirtyFlags & 0x3L) != 0) {



                // All four values are read from one item in the same pass, so the views never mix
                // two items.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.logo
                    dataLogo = data.getLogo();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTime);
            // The logo is handed over as a resource id, not a url, through the app's round-image
            // adapter.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundById(this.mboundView2, dataLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
