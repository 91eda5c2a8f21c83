/*
 * Binds one course pay-list row by copying six values from a CourseContentItem into six TextViews
 * under a RelativeLayout root: the course count, study count, current price, original price,
 * button text and name. setData or setVariable stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later reads and clears those bits under the object
 * lock. When either bit is set, it writes all six getter results into the views.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RvCoursePayItemBindingImpl extends RvCoursePayItemBinding  {

    /**
     * Both statics stay null, so mapBindings finds every view through its binding tag alone, with
     * no included layouts and no views looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView0;

    public RvCoursePayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a seven-slot array, indexes 0 to 6, from the
        // layout's binding tags; the private constructor then picks the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvCoursePayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slot 6 becomes
        // tvRegisterNow and slot 1 becomes tvRvItemPayTitle, so each mboundViewN name is one less
        // than its array index (for example, mboundView1 is bindings[2]).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView1 = (android.widget.TextView) bindings[2];
        // Each captured view has its binding tag cleared once it is stored, because the tag has
        // served its purpose in mapBindings.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisterNow.setTag(null);
        this.tvRvItemPayTitle.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Forces a first binding pass, so the six views are filled (or blanked) before any setData
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 0x2 alone. That bit
                // still falls inside the 0x3 mask, so the next pass refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value and
            // either single bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the data variable
        if (2 == variableId) {
            // A null variable passes the cast, but an object that is not a CourseContentItem
            // throws ClassCastException.
            setData((com.cq1080.dfedu.home.course.data.CourseContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.course.data.CourseContentItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a bit 0x2 already set by invalidateAll, so both reasons for a rebind
            // survive until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the data variable, and then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setData that arrives mid-pass sets a
            // fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStudyNum = null;
        java.lang.String dataCurrentPrice = null;
        com.cq1080.dfedu.home.course.data.CourseContentItem data = mData;
        java.lang.String dataOriginPrice = null;
        java.lang.String dataCourseNum = null;
        java.lang.String dataName = null;
        java.lang.String dataButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all six strings stay null, so setData(null) leaves every text
                // view blank on the next pass.
                if (data != null) {
                    // read data.studyNum
                    dataStudyNum = data.getStudyNum();
                    // read data.currentPrice
                    dataCurrentPrice = data.getCurrentPrice();
                    // read data.originPrice
                    dataOriginPrice = data.getOriginPrice();
                    // read data.courseNum
                    dataCourseNum = data.getCourseNum();
                    // read data.name
                    dataName = data.getName();
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                }
        }
        // Every view depends only on data, so either bit (0x1 from setData, 0x2 from
        // invalidateAll) rewrites all six texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataCourseNum);
            TextViewBindingAdapter.setText(this.mboundView2, dataStudyNum);
            TextViewBindingAdapter.setText(this.mboundView3, dataCurrentPrice);
            TextViewBindingAdapter.setText(this.mboundView4, dataOriginPrice);
            TextViewBindingAdapter.setText(this.tvRegisterNow, dataButtonText);
            TextViewBindingAdapter.setText(this.tvRvItemPayTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
