/*
 * Binds the test-detail layout. Three TextViews without ids, in slots 1 to 3, show the name,
 * question count and study count of the ExamTestData variable. The remaining views are found
 * through the id table and passed to the parent. setData stores the data, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock, then refreshes all three texts when either bit is set.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTestDetailBindingImpl extends ActivityTestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-table slots start at 4 because slots 1 to 3 hold the TextViews that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_wrong_detail, 4);
        sViewsWithIds.put(R.id.rb_wrong_detail_all, 5);
        sViewsWithIds.put(R.id.rb_wrong_detail_wrong, 6);
        sViewsWithIds.put(R.id.rb_wrong_detail_collection, 7);
        sViewsWithIds.put(R.id.smart, 8);
        sViewsWithIds.put(R.id.state, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityTestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers slot 0 for the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow field-name order, for example rbWrongDetailAll from slot 5 and
        // rbWrongDetailCollection from slot 7. Each cast must match the id table.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[4]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[8]
            , (StateLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three TextViews are kept private because only executeBindings writes their text.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from the data bit 0x1. The 0x3 mask
                // in executeBindings treats either bit as a reason to refresh.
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
        // 2 is the property id for data, the same id setData later passes to
        // notifyPropertyChanged. Any other id returns false to show it was not consumed.
        if (2 == variableId) {
            setData((ExamTestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ExamTestData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 2 that the data changed before the rebind is scheduled.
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
            // Copies then clears under the lock. A setData that arrives during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        String dataQuestionNum = null;
        String dataStudyNum = null;
        ExamTestData data = mData;

        // For example, after setData alone the flags are 0x1 and 0x1 & 0x3 is 1. After the
        // constructor they are 0x2, which also passes, so the getters run in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data all three strings stay null, and the TextViews are still given
                // those nulls rather than being skipped.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.questionNum
                    dataQuestionNum = data.getQuestionNum();
                    // read data.studyNum
                    dataStudyNum = data.getStudyNum();
                }
        }
        // Repeats the same mask so that view writes happen only after every value has been read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataQuestionNum);
            TextViewBindingAdapter.setText(this.mboundView3, dataStudyNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
