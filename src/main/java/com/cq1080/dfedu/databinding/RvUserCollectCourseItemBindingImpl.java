/*
 * Fills one collected-course row from a UserCollectContentItem: a cover image from a URL, the
 * collect count, a tips view shown on demand, the price string and the name. It uses the same
 * dirty-mask cycle as the address row: setData sets 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the mask under the lock, then rewrites all five views if
 * either bit is set. ivStart sits in the seven-slot array only through its id, and no pass touches
 * it.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvUserCollectCourseItemBindingImpl extends RvUserCollectCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_start has no binding expression, so mapBindings finds it by id and stores it in slot
        // 6; slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_start, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RvUserCollectCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 the cover image, 2 the name, 3 to 5 the
        // texts and 6 ivStart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvUserCollectCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 6 goes to ivStart, which keeps its tag because nothing below
        // clears it, unlike the bound views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivOrderImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOrderName.setTag(null);
        setRootTag(root);
        // The first pass with mData null clears every text, sets the tips view to GONE and hands
        // the image adapter a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is enough on its own, since any bit in 0x3 forces a full rewrite.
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
        // 2 is the variable id of "data"
        if (2 == variableId) {
            // Only variable id 2 is accepted and other ids return false; a wrongly typed value
            // fails the cast.
            setData((com.cq1080.dfedu.home.mine.data.UserCollectContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserCollectContentItem Data) {
        // The item is stored before the bit is set, so the pending pass sees it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked take-and-clear keeps a concurrent setData from being lost; that call just
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data
        com.cq1080.dfedu.home.mine.data.UserCollectContentItem data = mData;
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.show.price : dataShowPrice
        java.lang.String dataShowPrice = null;
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.show.money.tips : dataShowMoneyTips
        boolean dataShowMoneyTips = false;
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.name
        java.lang.String dataName = null;
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.cover.picture : dataCoverPicture
        java.lang.String dataCoverPicture = null;
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.collect.num : dataCollectNum
        java.lang.String dataCollectNum = null;
        // field com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.show.money.tips ? View.VISIBLE : View.GONE
        int dataShowMoneyTipsViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and showMoneyTips stays false.
                if (data != null) {
                    // read com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.show.price : dataShowPrice
                    dataShowPrice = data.showPrice();
                    // read com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.show.money.tips : dataShowMoneyTips
                    dataShowMoneyTips = data.showMoneyTips();
                    // read com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.name
                    dataName = data.getName();
                    // read com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.cover.picture : dataCoverPicture
                    dataCoverPicture = data.getCoverPicture();
                    // read com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.collect.num : dataCollectNum
                    dataCollectNum = data.getCollectNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowMoneyTips) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.cq1080.dfedu.home.mine.data.UserCollectContentItem.data.show.money.tips ? View.VISIBLE : View.GONE
                dataShowMoneyTipsViewGONE = ((dataShowMoneyTips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every rebind with the cover URL, the fixed value 20 and null as the last
            // argument; with a null item the URL is null.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivOrderImg, dataCoverPicture, 20, /* default */ null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCollectNum);
            // showMoneyTips() true gives VISIBLE and false gives GONE.
            this.mboundView4.setVisibility(dataShowMoneyTipsViewGONE);
            // The price text comes straight from showPrice() as a String; nothing here formats it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.show.money.tips ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.show.money.tips ? View.VISIBLE : View.GONE
    flag mapping end*/
}
