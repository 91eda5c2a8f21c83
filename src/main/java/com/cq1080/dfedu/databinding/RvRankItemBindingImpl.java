/*
 * Fills a ranking row from a RankDataItem. executeBindings reads nine values from the item, namely
 * avatar, content, name, two computed strings, two colors and two background values. It writes
 * them to five views: the round avatar image, the rank number's text, color and background, the
 * name, the title's text, color and background, and a private text view. setData sets dirty bit
 * 0x1 and invalidateAll sets 0x2. Either bit makes the next pass rewrite every one of those view
 * properties.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvRankItemBindingImpl extends RvRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RvRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views: index 0 is the root, 1 is the number text, 2 the image, 3 the name,
        // 4 the title and 5 the private text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps indexes 2, 3, 1 and 4 onto the base constructor's image, name, number and title
        // parameters; swapping any of them would write values to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each mapped view, including the two private ones, once it has been
        // captured.
        this.ivRankHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRankName.setTag(null);
        this.tvRankNum.setTag(null);
        this.tvRankTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even before setData is
        // called.
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the data variable
        if (2 == variableId) {
            // An object of another type throws ClassCastException here; null is accepted and
            // blanks the row on the next pass.
            setData((com.cq1080.dfedu.home.questionbank.data.RankDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.questionbank.data.RankDataItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so any pending 0x2 refresh is kept.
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
            // The snapshot and reset under the lock mean a setData arriving mid-pass is picked up
            // by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All nine locals start as null, and with a null item every view receives these nulls.
        java.lang.String dataAvatar = null;
        java.lang.Integer dataSetNumberColorByRanks = null;
        java.lang.String dataGetRankByRanks = null;
        java.lang.Integer dataSetTitleColorByRanks = null;
        java.lang.Integer dataSetBadgeByRanks = null;
        java.lang.String dataContent = null;
        java.lang.String dataName = null;
        java.lang.String dataNumByNumber = null;
        java.lang.Integer dataSetTitleBackedByRanks = null;
        com.cq1080.dfedu.home.questionbank.data.RankDataItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every value is read again on each pass, so the computed-value methods run once
                // per rebind; the set…ByRanks calls are used only for their returned values.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.setNumberColorByRanks()
                    dataSetNumberColorByRanks = data.setNumberColorByRanks();
                    // read data.getRankByRanks()
                    dataGetRankByRanks = data.getRankByRanks();
                    // read data.setTitleColorByRanks()
                    dataSetTitleColorByRanks = data.setTitleColorByRanks();
                    // read data.setBadgeByRanks()
                    dataSetBadgeByRanks = data.setBadgeByRanks();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.name
                    dataName = data.getName();
                    // read data.getNumByNumber()
                    dataNumByNumber = data.getNumByNumber();
                    // read data.setTitleBackedByRanks()
                    dataSetTitleBackedByRanks = data.setTitleBackedByRanks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL, possibly null, to the app's round-image adapter.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundByUrl(this.ivRankHead, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNumByNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankNum, dataGetRankByRanks);
            // safeUnbox turns a null Integer into 0, so with no data or a null color the number
            // text gets color 0, which as an ARGB int is fully transparent.
            this.tvRankNum.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(dataSetNumberColorByRanks));
            // Passes the background value on as a possibly null Integer, without unboxing; both
            // the color and the background therefore land on tvRankNum.
            com.belnorex.common.utils.BindingAdapterUtils.setBackgroundValue(this.tvRankNum, dataSetBadgeByRanks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankTitle, dataContent);
            // Uses the same unboxing as the number text: a null title color becomes 0, which is
            // transparent.
            this.tvRankTitle.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(dataSetTitleColorByRanks));
            com.belnorex.common.utils.BindingAdapterUtils.setBackgroundValue(this.tvRankTitle, dataSetTitleBackedByRanks);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
