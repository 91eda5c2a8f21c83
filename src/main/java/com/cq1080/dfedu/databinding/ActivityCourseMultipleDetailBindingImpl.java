/*
 * Concrete binding for the multiple-course detail layout that only locates its views, because none
 * of them depends on the data. Construction maps the views into an eight-slot array, passes slots
 * 1 to 7 to the superclass, keeps slot 0 as the root FrameLayout, and then schedules one pass.
 * setData only stores the value, and executeBindings only clears the dirty flags.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class ActivityCourseMultipleDetailBindingImpl extends ActivityCourseMultipleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id in the layout maps to a fixed slot. Slot 0, the root, has no id entry and is
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.csv, 2);
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.fl_back, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCourseMultipleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseMultipleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cq1080.dfedu.customview.CustomSimpleVideo) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2, which overwrites the all-ones starting value of
        // mDirtyFlags, and schedules a pass. With nothing bound, that pass only resets the flags.
        invalidateAll();
    }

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
        // Id 2 routes to setData; any other id returns false and leaves the binding unchanged.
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
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // reads nothing from mData either, so storing a new value changes no view.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does here; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
