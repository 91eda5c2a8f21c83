/*
 * Concrete binding for the paid course detail layout that finds its nineteen slots once, then
 * mirrors six values of CourseDetailData into views. setData and invalidateAll record dirty bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings swaps those bits out, reads
 * isCollect, getCollectText, getName, getStudyNum, getOriginPrice and getCurrentPrice, and writes
 * them into the CheckBox and four TextViews. Null data yields an unchecked CheckBox and null text
 * in all five of those views.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class ActivityCoursePayDetailBindingImpl extends ActivityCoursePayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without a data expression get id entries, in slots 6 to 18. Slots 0 to 5 (the
        // root and the five views written in executeBindings) have no entry and are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.csv, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_course_money_img_tips, 10);
        sViewsWithIds.put(R.id.tv_course_money_up_tips, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.vp2, 13);
        sViewsWithIds.put(R.id.fl_back, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.rl_bottom_tool, 16);
        sViewsWithIds.put(R.id.iv_customer_service, 17);
        sViewsWithIds.put(R.id.btn_course_buy, 18);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A TextView with no id, so it is kept privately here instead of being exposed by the
     * superclass; it shows getOriginPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCoursePayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18, matching the highest slot used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in ascending order. For
        // example, the Button comes from slot 18 and the CheckBox from slot 5.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[5]
            , (com.cq1080.dfedu.customview.CustomSimpleVideo) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags on the root and the five data-bound views now that each is held in a
        // field.
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAfterClassDetailTitle.setTag(null);
        this.tvAfterClassDetailTitleTips.setTag(null);
        this.tvCourseZero.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views reflect the data even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 overwrites any pending bits, including the all-ones
                // starting value of the field; the 0x3 mask treats either bit alike.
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
        // Id 2 routes to setData; any other id returns false and changes nothing.
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.course.data.CourseDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.course.data.CourseDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change that lands during a pass
            // is kept for the next one.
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
            // Taking and clearing the flags in one locked step means a setData that arrives later
            // starts a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean collect = null;
        java.lang.String collectText = null;
        java.lang.String originPrice = null;
        java.lang.String studyNum = null;
        java.lang.String name = null;
        boolean dataCollect = false;
        java.lang.String currentPrice = null;
        com.cq1080.dfedu.home.course.data.CourseDetailData data = mData;

        // For example, after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 0x2, which is
        // nonzero, so all six values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value stays null, and safeUnbox turns the null collect into
                // false, so the CheckBox becomes unchecked.
                if (data != null) {
                    // read data.collect
                    collect = data.isCollect();
                    // read data.collectText
                    collectText = data.getCollectText();
                    // read data.originPrice
                    originPrice = data.getOriginPrice();
                    // read data.studyNum
                    studyNum = data.getStudyNum();
                    // read data.name
                    name = data.getName();
                    // read data.currentPrice
                    currentPrice = data.getCurrentPrice();
                }


                // read safeUnbox(data.collect)
                dataCollect = androidx.databinding.ViewDataBinding.safeUnbox(collect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, dataCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, collectText);
            // The prices and study count are set exactly as the getters return them, with no
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, originPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterClassDetailTitle, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterClassDetailTitleTips, studyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseZero, currentPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
