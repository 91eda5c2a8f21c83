/*
 * Fills the exam result screen from two variables. The submission data drives a progress bar, a
 * hint text, four TextViews with counts, rate and time, and the visibility of eight comment
 * TextViews; the exam comments supply those eight views' texts. Each setter stores its variable,
 * sets a dirty bit, notifies observers and requests a rebind. executeBindings later copies and
 * clears the bits and updates only the views whose inputs changed. Bit 0x1 means exam changed, 0x2
 * data changed and 0x4 a full invalidation, so mask 0x5 selects the exam-driven updates and 0x6
 * the data-driven ones.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.customview.CustomExamProgressBar;
import com.cq1080.dfedu.home.answer.data.ExamCommentData;
import com.cq1080.dfedu.home.answer.data.SubmitExamResponseData;
import com.drake.statelayout.StateLayout;

public class ActivityAnswerExamResultBindingImpl extends ActivityAnswerExamResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids start at 15. Indices 0 to 14 are taken by the root and the views that
        // receive bound values, including the progress bar at 10.
        sViewsWithIds.put(R.id.state, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.btn_see_answer_analyze, 17);
        sViewsWithIds.put(R.id.rl_nav, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * TextViews 2 to 9 form two groups of four comment slots, 2 to 5 and 6 to 9, each holding
     * comments one to four in order. Views 1 and 11 to 14 show the data values.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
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
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityAnswerExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover every index from 0 to 20 used in the table above and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (CustomExamProgressBar) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[18]
            , (RecyclerView) bindings[16]
            , (StateLayout) bindings[15]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.cep.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This runs after every field is set, since it leads to executeBindings touching all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both 0x5 and 0x6, so a full invalidation refreshes every
                // view on the next bind.
                mDirtyFlags = 0x4L;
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
        // variable id 3 is "exam", 2 is "data"
        if (3 == variableId) {
            setExam((ExamCommentData) variable);
        }
        else if (2 == variableId) {
            setData((SubmitExamResponseData) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExam(@Nullable ExamCommentData Exam) {
        this.mExam = Exam;
        synchronized(this) {
            // The OR keeps any data or invalidation bit already pending. Bits are consumed only by
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts for the exam.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable SubmitExamResponseData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 alone reaches only the data-driven block, so the comment texts are not
            // rewritten when only the data changes.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 matches the data branch of setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during the bind then
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect for any branch that does not run. For instance, with data
        // null the progress becomes 0 and every tip-level test is false.
        float dataCorrectRateUnboxed = 0;
        ExamCommentData exam = mExam;
        SubmitExamResponseData data = mData;
        Integer dataTrueNumber = null;
        String dataGetHintStringCorrectRate = null;
        String examGetOneComment = null;
        String examGetTwoComment = null;
        String examGetThreeComment = null;
        String examGetFourComment = null;
        String dataGetWrongNum = null;
        String dataGetStringCorrectRate = null;
        String dataSecond2Minute = null;
        String dataTrueNumberString = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;

        // Runs when the exam changed or on a full invalidation. A null exam leaves all four
        // comment strings null.
        if ((dirtyFlags & 0x5L) != 0 && exam != null) {
            examGetOneComment = exam.getOneComment();
            examGetThreeComment = exam.getThreeComment();
            examGetTwoComment = exam.getTwoComment();
            examGetFourComment = exam.getFourComment();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                Float dataCorrectRate = null;
                int dataShowTipsIcon = 0;
                // With data null, every getter result stays null, and the tip level stays 0.
                if (data != null) {
                    dataTrueNumber = data.getTrueNumber();
                    dataGetStringCorrectRate = data.getStringCorrectRate();
                    dataCorrectRate = data.getCorrectRate();
                    dataSecond2Minute = data.second2Minute();
                    dataGetHintStringCorrectRate = data.getHintStringCorrectRate();
                    dataShowTipsIcon = data.showTipsIcon();
                    dataGetWrongNum = data.getWrongNum();
                }

                // safeUnbox turns a null Integer or Float into 0, so a missing count shows as "0"
                // and the progress bar goes to 0.
                int dataTrueNumberUnboxed = ViewDataBinding.safeUnbox(dataTrueNumber);
                dataCorrectRateUnboxed = ViewDataBinding.safeUnbox(dataCorrectRate);

                // Each level from 1 to 4 picks one comment. Any other value, including the default
                // 0, matches none of these tests.
                boolean dataShowTipsIconInt2 = dataShowTipsIcon == 2;
                boolean dataShowTipsIconInt4 = dataShowTipsIcon == 4;
                boolean dataShowTipsIconInt1 = dataShowTipsIcon == 1;
                boolean dataShowTipsIconInt3 = dataShowTipsIcon == 3;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataShowTipsIconInt2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataShowTipsIconInt4) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataShowTipsIconInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataShowTipsIconInt3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                dataTrueNumberString = String.valueOf(dataTrueNumberUnboxed);
                // the first four comment views show for the matching tip level, the last four hide for it
                mboundView7Visibility = dataShowTipsIconInt2 ? View.INVISIBLE : View.VISIBLE;
                mboundView5Visibility = dataShowTipsIconInt4 ? View.VISIBLE : View.INVISIBLE;
                mboundView2Visibility = dataShowTipsIconInt1 ? View.VISIBLE : View.INVISIBLE;
                mboundView8Visibility = dataShowTipsIconInt3 ? View.INVISIBLE : View.VISIBLE;
                mboundView3Visibility = dataShowTipsIconInt2 ? View.VISIBLE : View.INVISIBLE;
                mboundView9Visibility = dataShowTipsIconInt4 ? View.INVISIBLE : View.VISIBLE;
                mboundView4Visibility = dataShowTipsIconInt3 ? View.VISIBLE : View.INVISIBLE;
                mboundView6Visibility = dataShowTipsIconInt1 ? View.INVISIBLE : View.VISIBLE;
        }
        // Data-driven updates: the progress bar gets the unboxed rate, and views 1 and 11 to 14
        // get the hint, correct count, wrong count, rate text and formatted time.
        if ((dirtyFlags & 0x6L) != 0) {
            cep.setProgress(dataCorrectRateUnboxed);
            TextViewBindingAdapter.setText(this.mboundView1, dataGetHintStringCorrectRate);
            TextViewBindingAdapter.setText(this.mboundView11, dataTrueNumberString);
            TextViewBindingAdapter.setText(this.mboundView12, dataGetWrongNum);
            TextViewBindingAdapter.setText(this.mboundView13, dataGetStringCorrectRate);
            TextViewBindingAdapter.setText(this.mboundView14, dataSecond2Minute);
            // Visibility is applied in the same pass as the values, so both comment groups follow
            // the current tip level.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // The same four comments go into both groups, so each comment text exists twice and
        // visibility alone decides which copy is seen.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, examGetOneComment);
            TextViewBindingAdapter.setText(this.mboundView3, examGetTwoComment);
            TextViewBindingAdapter.setText(this.mboundView4, examGetThreeComment);
            TextViewBindingAdapter.setText(this.mboundView5, examGetFourComment);
            TextViewBindingAdapter.setText(this.mboundView6, examGetOneComment);
            TextViewBindingAdapter.setText(this.mboundView7, examGetTwoComment);
            TextViewBindingAdapter.setText(this.mboundView8, examGetThreeComment);
            TextViewBindingAdapter.setText(this.mboundView9, examGetFourComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
