/*
 * Fills the image selector item from an ImageSelectorData. When showDefault() is true,
 * layoutDefault is shown and layoutImage hidden; otherwise the reverse, and ivImage gets imgUrl
 * through the app's rounded-rectangle binding adapter. setData and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates all three views when bit 0 (data) or bit 1 (full refresh) is set. Four views
 * come from tags and two from ids.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class LayoutRvImageSelectorBindingImpl extends LayoutRvImageSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two image views have ids. Slots 1 to 3 (layoutImage, ivImage, layoutDefault)
        // are located by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_delete, 4);
        sViewsWithIds.put(R.id.iv_default_image, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutDefault;
    @NonNull
    private final android.widget.RelativeLayout layoutImage;
    @NonNull
    private final android.widget.ImageView ivImage;

    private long mDirtyFlags = -1L;

    public LayoutRvImageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three tagged views and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRvImageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor takes ivDefaultImage before ivImageDelete, so slot 5 is passed
        // ahead of slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutImage = (android.widget.RelativeLayout) bindings[1];
        this.layoutImage.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.layoutDefault = (android.widget.RelativeLayout) bindings[3];
        this.layoutDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is flag 0x2L, the full refresh. It does not set 0x1L, but executeBindings tests
            // the mask 0x3L, so either bit triggers the same updates.
            mDirtyFlags = 2;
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
        // 2 is the variable id matched for data, the same id passed to notifyPropertyChanged in
        // setData. Any other id returns false.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.common.data.ImageSelectorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.common.data.ImageSelectorData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so the change is either seen by a pass in progress or left for the next one.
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
            // Copying and clearing the flags together means changes that arrive during binding set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgUrl = null;
        boolean dataShowDefault = false;
        com.cq1080.dfedu.common.data.ImageSelectorData data = mData;
        int dataShowDefaultViewVISIBLEViewGONE = 0;
        int dataShowDefaultViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, imgUrl stays null and showDefault stays false. The image layout
                // is then shown, the default layout hidden, and a null url goes to the adapter.
                if (data != null) {
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.showDefault()
                    dataShowDefault = data.showDefault();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowDefault) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.showDefault() ? View.VISIBLE : View.GONE
                dataShowDefaultViewVISIBLEViewGONE = ((dataShowDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showDefault() ? View.GONE : View.VISIBLE
                dataShowDefaultViewGONEViewVISIBLE = ((dataShowDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((0x3L & dirtyFlags) != 0) {

            this.layoutDefault.setVisibility(dataShowDefaultViewVISIBLEViewGONE);
            // This runs in the same block as the visibility changes, so the url is passed to the
            // adapter even while the image layout is GONE.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivImage, dataImgUrl, 20, null);
            this.layoutImage.setVisibility(dataShowDefaultViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showDefault() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.showDefault() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.showDefault() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.showDefault() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
