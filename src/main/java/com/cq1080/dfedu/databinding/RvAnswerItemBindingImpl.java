/*
 * Binds one QuestionInfoData to the full question item: title, question number, index text and
 * right answer are set as plain text; content, answer explanation and nineEdition are set as HTML;
 * isCollect drives the checkbox; and level goes to the star rating. type, submit and
 * showAnswerResolve decide the visibility of the edit box, list, submit tip and detail panel, and
 * setEnableCount decides whether the answer count can be clicked. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both under the lock, reads each
 * getter once and writes every bound view whenever either bit is set. Views that carry only an id
 * are located but never written.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;

public class RvAnswerItemBindingImpl extends RvAnswerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get array slots 15 to 24, after the tagged
        // views in slots 0 to 14, so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rv_answer_tips, 15);
        sViewsWithIds.put(R.id.tv_right_answer_tips, 16);
        sViewsWithIds.put(R.id.tv_change_error, 17);
        sViewsWithIds.put(R.id.tv_rv_difficulty_tips, 18);
        sViewsWithIds.put(R.id.tv_rv_count_tips, 19);
        sViewsWithIds.put(R.id.tv_rv_answer_count, 20);
        sViewsWithIds.put(R.id.csv, 21);
        sViewsWithIds.put(R.id.rl_bottom_bar, 22);
        sViewsWithIds.put(R.id.tv_comment, 23);
        sViewsWithIds.put(R.id.tv_add_note, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView rightAnswerText;
    @NonNull
    private final android.widget.TextView answerResolveText;
    @NonNull
    private final android.widget.TextView nineEditionText;
    @NonNull
    private final android.widget.TextView questionNumberText;
    @NonNull
    private final android.widget.TextView numByIndexText;
    @NonNull
    private final android.widget.TextView contentText;

    public RvAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots: 15 tagged views plus the 10 id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RvAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot that mapBindings assigned; csv, rlBottomBar and the
        // id-only text views come from slots 15 to 24.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (com.cq1080.dfedu.customview.CustomSimpleVideo) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the tagged views, whose markers mapBindings relied on, and
        // views found by id are left untouched.
        this.cb.setTag(null);
        this.edt.setTag(null);
        this.llAnswerQuestionDetail.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.rightAnswerText = (android.widget.TextView) bindings[10];
        this.rightAnswerText.setTag(null);
        this.answerResolveText = (android.widget.TextView) bindings[12];
        this.answerResolveText.setTag(null);
        this.nineEditionText = (android.widget.TextView) bindings[13];
        this.nineEditionText.setTag(null);
        this.questionNumberText = (android.widget.TextView) bindings[2];
        this.questionNumberText.setTag(null);
        this.numByIndexText = (android.widget.TextView) bindings[3];
        this.numByIndexText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.rb.setTag(null);
        this.rv.setTag(null);
        this.tvAnswerCount.setTag(null);
        this.tvSubmitAnswerTips.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites every bit with 0x2, which is enough to force a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "data" variable
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.answer.data.QuestionInfoData) variable);
        }
        else {
            // Unknown ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionInfoData Data) {
        // The field is written before the flag is set, so the next pass reads the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data object is not observed, so changes made to it after setData appear only after
        // another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps any setData that arrives during the pass pending for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnswerResolve = null;
        java.lang.String dataContent = null;
        boolean dataSubmit = false;
        int dataShowAnswerResolveViewVisibleViewGone = 0;
        boolean dataSetEnableCount = false;
        java.lang.Integer dataLevel = null;
        boolean safeUnboxDataIsCollect = false;
        java.lang.String dataNumByIndex = null;
        java.lang.String dataQuestionTitle = null;
        com.cq1080.dfedu.home.answer.data.QuestionInfoData data = mData;
        java.lang.Boolean dataIsCollect = null;
        java.lang.String dataRightAnswer = null;
        int dataType = 0;
        java.lang.String dataNineEdition = null;
        int dataSubmitViewGoneViewVisible = 0;
        java.lang.String dataQuestionNumber = null;
        int dataTypeInt3ViewVisibleViewGone = 0;
        int dataTypeInt1ViewVisibleViewGone = 0;
        boolean dataShowAnswerResolve = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: the texts and level are null, type
                // is 0 and all booleans are false. As a result the checkbox is unchecked, the edit
                // box, list and detail panel are gone, the submit tip is visible and the answer
                // count is disabled.
                if (data != null) {
                    // read data.answerResolve
                    dataAnswerResolve = data.getAnswerResolve();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.setEnableCount()
                    dataSetEnableCount = data.setEnableCount();
                    // read data.submit
                    dataSubmit = data.isSubmit();
                    // read data.level
                    dataLevel = data.getLevel();
                    // read data.isCollect
                    dataIsCollect = data.isCollect();
                    // read data.numByIndex
                    dataNumByIndex = data.getNumByIndex();
                    // read data.questionTitle
                    dataQuestionTitle = data.getQuestionTitle();
                    // read data.showAnswerResolve
                    dataShowAnswerResolve = data.getShowAnswerResolve();
                    // read data.rightAnswer
                    dataRightAnswer = data.getRightAnswer();
                    // read data.type
                    dataType = data.getType();
                    // read data.nineEdition
                    dataNineEdition = data.getNineEdition();
                    // read data.questionNumber
                    dataQuestionNumber = data.getQuestionNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubmit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowAnswerResolve) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.submit ? View.GONE : View.VISIBLE
                dataSubmitViewGoneViewVisible = ((dataSubmit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(data.isCollect)
                safeUnboxDataIsCollect = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCollect);
                // read data.showAnswerResolve ? View.VISIBLE : View.GONE
                dataShowAnswerResolveViewVisibleViewGone = ((dataShowAnswerResolve) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                    if (dataType == 3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (dataType == 1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // read data.type == 3 ? View.VISIBLE : View.GONE
                dataTypeInt3ViewVisibleViewGone = ((dataType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.type == 1 ? View.VISIBLE : View.GONE
                dataTypeInt1ViewVisibleViewGone = ((dataType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All bound views are written together, so a change in any one field rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox maps a null isCollect to false, which leaves the checkbox unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, safeUnboxDataIsCollect);
            // For example, type 3 shows edt and hides rv, type 1 shows rv and hides edt, and any
            // other type, such as 0 or 2, hides both.
            this.edt.setVisibility(dataTypeInt3ViewVisibleViewGone);
            // The detail panel is visible only while showAnswerResolve is true.
            this.llAnswerQuestionDetail.setVisibility(dataShowAnswerResolveViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataQuestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightAnswerText, dataRightAnswer);
            // The explanation and nineEdition go through the HTML setter, so their markup is
            // rendered.
            com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.answerResolveText, dataAnswerResolve);
            com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.nineEditionText, dataNineEdition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionNumberText, dataQuestionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numByIndexText, dataNumByIndex);
            com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.contentText, dataContent);
            // Level is passed still boxed and may be null; setStarRating receives it as is.
            com.cq1080.dfedu.common.BindingAdapter.setStarRating(this.rb, dataLevel);
            this.rv.setVisibility(dataTypeInt1ViewVisibleViewGone);
            // setEnableCount controls both clickable and enabled, so a false value blocks clicks
            // and also marks the view as disabled.
            this.tvAnswerCount.setClickable(dataSetEnableCount);
            this.tvAnswerCount.setEnabled(dataSetEnableCount);
            // Once the question is submitted, the submit tip is hidden.
            this.tvSubmitAnswerTips.setVisibility(dataSubmitViewGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
