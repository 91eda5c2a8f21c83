/*
 * Pushes a UserCourseContentItem into the course item views: its cover picture goes to the image
 * through the app's rounded-image adapter and its name goes to the text view. setData stores the
 * item, sets the data flag and requests a rebind. executeBindings later takes and clears the dirty
 * flags under the object's lock and refreshes both views whenever either flag is set. The
 * constructor maps the views once and invalidates everything, so the first pass always runs.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvUserCourseItemBindingImpl extends RvUserCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button has no binding expression, so it is found by its id and placed in slot 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.btn_learn_now, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RvUserCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: root at 0, image at 1, name text at 2 and the id-located button
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvUserCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Views found through binding tags have those tags cleared; the button, found by id, keeps
        // its tag.
        this.ivUserCourseImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags still holds its all-ones start value; invalidateAll replaces
        // it with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any earlier bits are dropped; bit 1 alone is
                // enough because executeBindings refreshes every view for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the all-ones start value.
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
            // Any non-null value of another type throws ClassCastException here instead of being
            // reported as unset.
            setData((com.cq1080.dfedu.home.mine.data.UserCourseContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserCourseContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending full invalidation (0x2) is kept alongside the data change.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's data property hear of the new item before the views are
        // refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no field change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setData that arrives during the view
            // updates set a fresh bit and cause another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverPicture = null;
        java.lang.String dataName = null;
        com.cq1080.dfedu.home.mine.data.UserCourseContentItem data = mData;

        // Mask 0x3 covers both the data bit and the invalidate bit; after only setData the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, so the image adapter gets a null picture
                // and the text view gets null text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.coverPicture
                    dataCoverPicture = data.getCoverPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover picture is passed along with the fixed 20 and null arguments to the app's
            // image adapter.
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
