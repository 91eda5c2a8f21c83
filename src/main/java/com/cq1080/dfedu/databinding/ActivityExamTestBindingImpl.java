/*
 * Concrete binding for activity_exam_test that copies fields of an ExamTestData into six TextViews
 * and switches three views between VISIBLE and GONE. setData stores the object, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears
 * the bits under the lock, then reads every value from the data and writes all nine view
 * properties when either bit is set. The bits are the state shared between the setters and the
 * pass that applies them.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomMenuBar;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;

public class ActivityExamTestBindingImpl extends ActivityExamTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 belong to views reached by id only; slots 0 to 8 are the views that carry
        // binding expressions, found through their tags during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_review_tips, 9);
        sViewsWithIds.put(R.id.cmb, 10);
        sViewsWithIds.put(R.id.btn_exam_now_one, 11);
        sViewsWithIds.put(R.id.btn_test_now, 12);
        sViewsWithIds.put(R.id.btn_exam_now_two, 13);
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    public ActivityExamTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 is the 9 tagged views plus the 5 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExamTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so the slots go 11, 13,
        // 12, 10, 9.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (CustomMenuBar) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Registers this binding on the root, so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It falls inside the 0x3 mask, so the next pass
                // rewrites every view even when data has not changed.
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
        // 2 is the same id that setData passes to notifyPropertyChanged; any other id is refused
        // by returning false.
        if (2 == variableId) {
            setData((ExamTestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ExamTestData Data) {
        // The field is written before the flag is raised, so the pass that reads mData sees this
        // value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners under id 2, then schedules the pass that
        // writes the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside an ExamTestData object is never
        // reported here; only setData or invalidateAll starts a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setData that arrives during the
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        String dataQuestionNum = null;
        String dataQuestionScore = null;
        String dataAnswerTime = null;
        String dataUseNum = null;
        String dataLastTime = null;
        boolean dataShowLastTime = false;
        boolean dataShowTestType = false;
        boolean dataShowAllType = false;
        // These are the defaults used when data is null: every text is null and all three optional
        // views are GONE.
        int dataShowLastTimeViewVISIBLEViewGONE = View.GONE;
        int dataShowTestTypeViewVISIBLEViewGONE = View.GONE;
        int dataShowAllTypeViewVISIBLEViewGONE = View.GONE;
        ExamTestData data = mData;

        // The 0x3 mask matches either the data bit or the full-rebind bit; a pass with neither bit
        // set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the reads are skipped, so the defaults clear the texts and hide
                // the sections.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.questionNum
                    dataQuestionNum = data.getQuestionNum();
                    // read data.questionScore
                    dataQuestionScore = data.getQuestionScore();
                    // read data.answerTime
                    dataAnswerTime = data.getAnswerTime();
                    // read data.useNum
                    dataUseNum = data.getUseNum();
                    // read data.lastTime
                    dataLastTime = data.getLastTime();
                    // read data.showLastTime()
                    dataShowLastTime = data.showLastTime();
                    // read data.showTestType()
                    dataShowTestType = data.showTestType();
                    // read data.showAllType()
                    dataShowAllType = data.showAllType();
                    // For example, showLastTime() returning true gives VISIBLE for the last-time
                    // view and false gives GONE, so hidden views take no layout space.
                    dataShowLastTimeViewVISIBLEViewGONE = dataShowLastTime ? View.VISIBLE : View.GONE;
                    dataShowTestTypeViewVISIBLEViewGONE = dataShowTestType ? View.VISIBLE : View.GONE;
                    dataShowAllTypeViewVISIBLEViewGONE = dataShowAllType ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null text from the defaults empties each TextView, so stale values from an earlier
            // data object do not remain.
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataQuestionNum);
            TextViewBindingAdapter.setText(this.mboundView3, dataQuestionScore);
            TextViewBindingAdapter.setText(this.mboundView4, dataAnswerTime);
            TextViewBindingAdapter.setText(this.mboundView5, dataUseNum);
            TextViewBindingAdapter.setText(this.mboundView6, dataLastTime);
            // The last-time TextView receives both its text and its visibility, so its text is set
            // even while it is hidden.
            this.mboundView6.setVisibility(dataShowLastTimeViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(dataShowTestTypeViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(dataShowAllTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
