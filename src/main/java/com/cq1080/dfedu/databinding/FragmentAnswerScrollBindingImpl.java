/*
 * Fills the answer-scroll views from a QuestionItemData each time a rebind runs. setData or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind, and executeBindings later takes
 * and clears those bits under the object's lock. If either of the two low bits was set, it reads
 * every field it needs from the question once and then writes to the views. The text fields,
 * checkbox state, image URL and the visibility of the image and three sections are all set in that
 * one pass. No field of the question is observed, so later changes inside the same object show
 * only after another setData or invalidateAll.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.dfedu.R;

public class FragmentAnswerScrollBindingImpl extends FragmentAnswerScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array (slots 11 to 34). Slots 0 to 10
     * are filled by mapBindings from the layout's own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_answer_count, 11);
        sViewsWithIds.put(R.id.tv_question, 12);
        sViewsWithIds.put(R.id.rl_fill, 13);
        sViewsWithIds.put(R.id.ll_fill_comment, 14);
        sViewsWithIds.put(R.id.tv_question_fill_comment_text, 15);
        sViewsWithIds.put(R.id.ll_do_right_wrong, 16);
        sViewsWithIds.put(R.id.tv_do_right, 17);
        sViewsWithIds.put(R.id.tv_do_wrong, 18);
        sViewsWithIds.put(R.id.tv_see_answer, 19);
        sViewsWithIds.put(R.id.rl_choose, 20);
        sViewsWithIds.put(R.id.rv, 21);
        sViewsWithIds.put(R.id.ll_choose_comment, 22);
        sViewsWithIds.put(R.id.tv_question_comment_text, 23);
        sViewsWithIds.put(R.id.tv_submit_answer_tips, 24);
        sViewsWithIds.put(R.id.ll_answer_question_detail, 25);
        sViewsWithIds.put(R.id.cfb_analysis, 26);
        sViewsWithIds.put(R.id.cc_analysis, 27);
        sViewsWithIds.put(R.id.csv, 28);
        sViewsWithIds.put(R.id.tv_answer_nine_edition, 29);
        sViewsWithIds.put(R.id.tv_answer_analysis, 30);
        sViewsWithIds.put(R.id.view_line, 31);
        sViewsWithIds.put(R.id.rl_bottom_bar, 32);
        sViewsWithIds.put(R.id.tv_comment, 33);
        sViewsWithIds.put(R.id.tv_add_note, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed views that take bound values: mboundView1 to 3 get the title, number and index text,
     * and mboundView7 to 9 are shown or hidden as whole sections.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentAnswerScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one more than the highest slot used (34).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the parent constructor in field order, so slot numbers here must stay in
     * step with sViewsWithIds and the layout.
     */
    private FragmentAnswerScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (com.cq1080.dfedu.customview.CustomChooseAnalysis) bindings[27]
            , (com.cq1080.dfedu.customview.CustomFillBlankAnalysis) bindings[26]
            , (com.cq1080.dfedu.customview.CustomSimpleVideo) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[31]
            );
        // The views that take bound values have their binding tags cleared once they are captured;
        // views reached only by id keep their tags.
        this.cb.setTag(null);
        this.ivQuestion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvQuestionCommentNum.setTag(null);
        this.tvQuestionFillCommentNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views even if setData is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, one of the two bits executeBindings checks, so the next pass
     * rereads mData even when it is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, meaning setData or invalidateAll ran after the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the only one accepted and is routed to setData; any other id returns false
     * and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.answer.data.QuestionItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets bit 0x1, so the rebind that follows reads the new
     * question.
     */
    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No field of the question is observed, so no change inside a QuestionItemData triggers a
     * rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a setData made during the pass sets
        // new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when data is null: visibilities 0 and booleans false here are replaced
        // before use, and texts stay null.
        int dataShowAnswerAnalysisViewVISIBLEViewGONE = 0;
        int dataShowImageViewVISIBLEViewGONE = 0;
        java.lang.String dataCollectText = null;
        com.cq1080.dfedu.home.answer.data.QuestionItemData data = mData;
        java.lang.String dataPicture = null;
        int dataShowMovieViewVISIBLEViewGONE = 0;
        java.lang.String dataQuestionNumber = null;
        java.lang.String dataQuestionTitle = null;
        java.lang.String dataCommentNum = null;
        java.lang.Boolean dataIsCollect = null;
        java.lang.String dataNumByIndex = null;
        int dataShowNineEditionViewVISIBLEViewGONE = 0;
        boolean dataShowAnswerAnalysis = false;
        boolean dataIsCollectBooleanTrueDataIsCollectBooleanFalse1 = false;
        boolean dataShowMovie = false;
        boolean dataShowImage = false;
        boolean dataShowNineEdition = false;

        // 0x3 covers both setData (0x1) and invalidateAll (0x2); the other bits play no part in
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null nothing is read, so the result is every section and the picture
                // GONE, the checkbox unchecked, and every bound text null.
                if (data != null) {
                    // read data.showAnswerAnalysis()
                    dataShowAnswerAnalysis = data.showAnswerAnalysis();
                    // read data.commentNum
                    dataCommentNum = data.getCommentNum();
                    // read data.showImage()
                    dataShowImage = data.showImage();
                    // read data.picture
                    dataPicture = data.getPicture();
                    // read data.collectText
                    dataCollectText = data.getCollectText();
                    // read data.isCollect
                    dataIsCollect = data.isCollect();
                    // read data.questionNumber
                    dataQuestionNumber = data.getQuestionNumber();
                    // read data.showMovie()
                    dataShowMovie = data.showMovie();
                    // read data.showNineEdition()
                    dataShowNineEdition = data.showNineEdition();
                    // read data.numByIndex
                    dataNumByIndex = data.getNumByIndex();
                    // read data.questionTitle
                    dataQuestionTitle = data.getQuestionTitle();
                }
            // Records which branch each visibility flag took in the local copy only; the view
            // writes below use the ternary results.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowAnswerAnalysis) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowMovie) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowNineEdition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.showAnswerAnalysis() ? View.VISIBLE : View.GONE
                dataShowAnswerAnalysisViewVISIBLEViewGONE = ((dataShowAnswerAnalysis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showImage() ? View.VISIBLE : View.GONE
                dataShowImageViewVISIBLEViewGONE = ((dataShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isCollect ? true : false
                dataIsCollectBooleanTrueDataIsCollectBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCollect) ? true : false;
                // read data.showMovie() ? View.VISIBLE : View.GONE
                dataShowMovieViewVISIBLEViewGONE = ((dataShowMovie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showNineEdition() ? View.VISIBLE : View.GONE
                dataShowNineEditionViewVISIBLEViewGONE = ((dataShowNineEdition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write is gated by the same test, so a pass with neither low bit set changes
        // no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // isCollect is a Boolean; the earlier safeUnbox turns null into false, so a question
            // with no collect value shows unchecked without throwing.
            CompoundButtonBindingAdapter.setChecked(this.cb, dataIsCollectBooleanTrueDataIsCollectBooleanFalse1);
            TextViewBindingAdapter.setText(this.cb, dataCollectText);
            this.ivQuestion.setVisibility(dataShowImageViewVISIBLEViewGONE);
            // Both the visibility and the URL are set every pass, so a hidden image still gets the
            // current picture value, even when it is null.
            com.belnorex.common.utils.BindingAdapterUtils.setImgURL(this.ivQuestion, dataPicture);
            TextViewBindingAdapter.setText(this.mboundView1, dataQuestionTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataQuestionNumber);
            TextViewBindingAdapter.setText(this.mboundView3, dataNumByIndex);
            // Example: showMovie() true and showNineEdition() false give mboundView7 VISIBLE and
            // mboundView8 GONE.
            this.mboundView7.setVisibility(dataShowMovieViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(dataShowNineEditionViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(dataShowAnswerAnalysisViewVISIBLEViewGONE);
            // The same commentNum goes to both comment-count labels, in the choose and fill-in
            // sections.
            TextViewBindingAdapter.setText(this.tvQuestionCommentNum, dataCommentNum);
            TextViewBindingAdapter.setText(this.tvQuestionFillCommentNum, dataCommentNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showNineEdition() false
        flag 3 (0x8L): data.showNineEdition() true
        flag 4 (0x10L): data.showAnswerAnalysis() false
        flag 5 (0x20L): data.showAnswerAnalysis() true
        flag 6 (0x40L): data.showImage() false
        flag 7 (0x80L): data.showImage() true
        flag 8 (0x100L): data.showMovie() false
        flag 9 (0x200L): data.showMovie() true
    flag mapping end*/
}
