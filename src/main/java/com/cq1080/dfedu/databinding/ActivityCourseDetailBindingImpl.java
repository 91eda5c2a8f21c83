/*
 * Concrete binding for the course detail layout that finds its views once and then keeps the
 * CheckBox in step with the CourseDetailData value. setData and invalidateAll set bits in
 * mDirtyFlags under a lock and call requestRebind. executeBindings later takes and clears those
 * bits, reads isCollect and getCollectText from the data, and writes them into the CheckBox. Only
 * the CheckBox depends on the data; the other views are just located and handed to the superclass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the
        // CheckBox) have no id entry here, so mapBindings finds them by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.csv, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.vp2, 6);
        sViewsWithIds.put(R.id.fl_back, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.tv_course_comment, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.cq1080.dfedu.customview.CustomSimpleVideo) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags that let mapBindings find the CheckBox and the root, now that both are
        // held in fields.
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the CheckBox reflects the data even if setData is never
        // called; in that case it ends up unchecked with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces any pending bits, including the
                // all-ones starting value of the field, and the 0x3 mask in executeBindings treats
                // either bit the same way.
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
        // Id 2 is the one routed to setData and the one setData reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a value of
        // the wrong type fails the cast with ClassCastException.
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
            // Bit 0x1 marks the data as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags, so a change made during a pass is
            // kept for the next pass.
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
        // Copies and clears the flags in one locked step, so a setData that arrives after this
        // point sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean collect = null;
        java.lang.String collectText = null;
        boolean dataCollect = false;
        com.cq1080.dfedu.home.course.data.CourseDetailData data = mData;

        // The 0x3 mask covers both data (0x1) and invalidate-all (0x2). For example, after setData
        // alone the flags are 0x1, and 0x1 & 0x3 = 0x1, which is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, collect and collectText stay null. safeUnbox then turns the null
                // Boolean, or a null result from isCollect, into false.
                if (data != null) {
                    // read data.collect
                    collect = data.isCollect();
                    // read data.collectText
                    collectText = data.getCollectText();
                }


                // read safeUnbox(data.collect)
                dataCollect = androidx.databinding.ViewDataBinding.safeUnbox(collect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, dataCollect);
            // The same CheckBox receives both its checked state and its label from the data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, collectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
