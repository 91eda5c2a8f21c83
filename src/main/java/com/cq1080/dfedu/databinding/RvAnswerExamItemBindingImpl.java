/*
 * Binds one QuestionInfoData to an exam answer row: the question number is shown as plain text,
 * the content is rendered as HTML, and the edit box, option list and submit tip are switched
 * between visible and gone. setData stores the object, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the
 * instance lock, reads each field from the data once, and writes to the views whenever either bit
 * was set. mDirtyFlags is the only state shared between callers and the binding pass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds edt, rv and tvSubmitAnswerTips; the three views declared below exist only
 * in this class.
 */
public class RvAnswerExamItemBindingImpl extends RvAnswerExamItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included layouts and no views found only by
        // id, so mapBindings locates views solely through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView questionNumberText;
    @NonNull
    private final android.widget.TextView contentText;

    public RvAnswerExamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the tagged views: slot 0 is the root
        // LinearLayout, 1 and 2 are the two text views, 3 is the list, 4 is the edit box and 5 is
        // the submit tip, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvAnswerExamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag after mapping removes the marker that mapBindings used to find that
        // view.
        this.edt.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.questionNumberText = (android.widget.TextView) bindings[1];
        this.questionNumberText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.rv.setTag(null);
        this.tvSubmitAnswerTips.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x2 alone is enough because executeBindings
                // treats any bit in 0x3 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flags, and again
            // after any setData or invalidateAll.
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
            // A value that is not a QuestionInfoData fails here with ClassCastException, while
            // null passes and blanks the row.
            setData((com.cq1080.dfedu.home.answer.data.QuestionInfoData) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.answer.data.QuestionInfoData Data) {
        // The field is written before the flag is set, so the next binding pass reads the new
        // object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so a
        // change inside the data object never triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData arriving mid-pass sets a fresh bit,
        // which is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        java.lang.String dataQuestionNumber = null;
        com.cq1080.dfedu.home.answer.data.QuestionInfoData data = mData;
        int dataType = 0;
        boolean dataSubmit = false;
        int dataSubmitViewGoneViewVisible = 0;
        int dataTypeInt3ViewVisibleViewGone = 0;
        int dataTypeInt1ViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read is skipped: the strings stay null, type stays 0 and
                // submit stays false, so the edit box and list become gone and the submit tip
                // becomes visible.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.type
                    dataType = data.getType();
                    // read data.submit
                    dataSubmit = data.isSubmit();
                    // read data.questionNumber
                    dataQuestionNumber = data.getQuestionNumber();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubmit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (dataType == 3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (dataType == 1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }


                // read data.submit ? View.GONE : View.VISIBLE
                dataSubmitViewGoneViewVisible = ((dataSubmit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // For example, type 3 shows the edit box and hides the list, type 1 does the reverse,
            // and any other type, such as 2, hides both.
            if ((dirtyFlags & 0x3L) != 0) {
                // read data.type == 3 ? View.VISIBLE : View.GONE
                dataTypeInt3ViewVisibleViewGone = ((dataType == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.type == 1 ? View.VISIBLE : View.GONE
                dataTypeInt1ViewVisibleViewGone = ((dataType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only when the data changed or a full pass was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edt.setVisibility(dataTypeInt3ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionNumberText, dataQuestionNumber);
            // Content goes through the HTML text setter rather than plain setText, so any markup
            // in it is rendered.
            com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.contentText, dataContent);
            this.rv.setVisibility(dataTypeInt1ViewVisibleViewGone);
            // A submitted question hides the submit tip, and an unsubmitted one shows it.
            this.tvSubmitAnswerTips.setVisibility(dataSubmitViewGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
