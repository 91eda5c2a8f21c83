/*
 * Concrete binding for the add-comment layout: it finds its twelve views, keeps a bitmask of
 * pending changes, and copies the bound item's name, cover picture and original price into three
 * views. setData and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots the bits, clears them, and updates the views only when either known bit is set.
 * Every read and write of mDirtyFlags happens inside synchronized(this), so a setData that arrives
 * during a rebind keeps its bit for the next pass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;

public class ActivityUserOrderAddCommentBindingImpl extends ActivityUserOrderAddCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with plain ids take slots 4 to 11 of the bindings array. Slots 0 to 3 are the root
        // and the three views that receive bound values, found through their binding tags.
        sViewsWithIds.put(R.id.tv_user_order_add_comment_star_tips, 4);
        sViewsWithIds.put(R.id.rb_one, 5);
        sViewsWithIds.put(R.id.tv_rb_one_tips, 6);
        sViewsWithIds.put(R.id.edt, 7);
        sViewsWithIds.put(R.id.tv_feedback_count, 8);
        sViewsWithIds.put(R.id.cis, 9);
        sViewsWithIds.put(R.id.rb_two, 10);
        sViewsWithIds.put(R.id.rb_three, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserOrderAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, matching the highest index cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserOrderAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cq1080.dfedu.customview.CustomImageSelector) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[11]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are held, the binding tags used to locate slots 0 to 3 are cleared.
        this.ivOrderImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOrderName.setTag(null);
        setRootTag(root);
        // Marks an initial bind, so the views are filled once even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone triggers a full update.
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
        // Id 2 is the same id setData reports through notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.mine.data.UserOrderContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserOrderContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The field itself is written before the lock is
            // taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set after this point survive for the next rebind
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataCommodityName = null;
        java.lang.String dataCoverPicture = null;
        java.lang.String java8StringValueOfDataOriginalPriceFalse = null;
        java.lang.Float dataOriginalPrice = null;
        com.cq1080.dfedu.home.mine.data.UserOrderContentItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the name and cover stay null, and safeUnbox turns the null price
                // into 0, so String.valueOf gives "0.0".
                if (data != null) {
                    // read data.commodityName
                    dataCommodityName = data.getCommodityName();
                    // read data.originalPrice
                    dataOriginalPrice = data.getOriginalPrice();
                    // read data.coverPicture
                    dataCoverPicture = data.getCoverPicture();
                }


                // read String.valueOf(data.originalPrice)
                java8StringValueOfDataOriginalPriceFalse = java.lang.String.valueOf(safeUnbox(dataOriginalPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL is passed with the fixed arguments 20 and null. mboundView3, the view
            // at slot 3, receives the price text.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivOrderImg, dataCoverPicture, 20, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java8StringValueOfDataOriginalPriceFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, dataCommodityName);
        }
    }
}
