/*
 * Fills a product row from MallGoodsContentData: a rounded cover image, the name, the current and
 * original prices, and the sales count, each read as a string. setData stores the item, sets bit
 * 0x1 and queues a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both
 * bits under the lock and then writes all five views when either was set. The RecyclerView sits in
 * slot 6 and is found by id only, so no binding pass touches it.
 */
package com.cq1080.dfedu.databinding;

import com.cq1080.dfedu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RvMallGoodsItemBindingImpl extends RvMallGoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no expression, so it is found by id. Slot 6 follows the root (0)
        // and the five bound children (1 to 5), which gives the array size of 7 used below.
        sViewsWithIds.put(R.id.rv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RvMallGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvMallGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the RecyclerView is passed to the parent; slots 0 to 5 are kept in this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
                // mask.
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
        // Only id 2 maps to data; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.mall.data.MallGoodsContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mall.data.MallGoodsContentData Data) {
        this.mData = Data;
        // Shares its lock with executeBindings, so the bit cannot be lost while a pass clears the
        // word.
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
        // All of these stay null when data is null, so every text is blanked and the image helper
        // receives a null url.
        java.lang.String dataCoverPicture = null;
        java.lang.String dataName = null;
        java.lang.String dataCurrentPrice = null;
        java.lang.String dataOriginPrice = null;
        java.lang.String dataSalesNum = null;
        com.cq1080.dfedu.home.mall.data.MallGoodsContentData data = mData;

        // A data change (0x1) or a full invalidate (0x2) each re-read all five values, because 0x3
        // covers both bits.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataCoverPicture = data.getCoverPicture();
                    dataName = data.getName();
                    dataCurrentPrice = data.getCurrentPrice();
                    dataOriginPrice = data.getOriginPrice();
                    dataSalesNum = data.getSalesNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The project's helper loads the cover url into the ImageView in slot 1; the arguments
            // 10 and 1 are the same for every row.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.mboundView1, dataCoverPicture, 10, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            // Slot 4 gets the original price and slot 3 the current price. The order of these
            // calls does not matter, since each writes a different view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOriginPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSalesNum);
        }
    }
    /**
     * Starts as all ones, so the first pass writes every view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
