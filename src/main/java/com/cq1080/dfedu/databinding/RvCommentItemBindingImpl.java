/*
 * Implements RvCommentItemBinding. mapBindings places sixteen views into slots 0 to 15: ten are
 * found by R.id per the table below and six by binding tags. The constructor then routes each slot
 * to a public field or a private text view. setData and invalidateAll set dirty bits 0x1 and 0x2.
 * executeBindings reads avatar, username, formatted time, comment text and the linked question's
 * content from CommentContent. It pushes them to the head image, the name text and three private
 * text views, with the question content going through an HTML text adapter.
 */
package com.cq1080.dfedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.dfedu.R;

public class RvCommentItemBindingImpl extends RvCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 15 hold views found by id. Slots 0 to 5 are the tag-bound root, avatar image,
        // name text and three text views.
        sViewsWithIds.put(R.id.ll_question_detail, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.cb_rv_item_comment, 8);
        sViewsWithIds.put(R.id.rl_comment, 9);
        sViewsWithIds.put(R.id.cb_rv_item_comment_hand_num, 10);
        sViewsWithIds.put(R.id.tv_rv_item_comment_hand_num, 11);
        sViewsWithIds.put(R.id.cb_rv_item_comment_start_num, 12);
        sViewsWithIds.put(R.id.tv_rv_item_comment_start_num, 13);
        sViewsWithIds.put(R.id.iv_rv_item_comment_num, 14);
        sViewsWithIds.put(R.id.tv_rv_item_comment_num, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RvCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RvCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order:
        // cbRvItemComment comes from slot 8, ivRvItemCommentHead from slot 1, tvRvItemCommentName
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Only the tag-bound views in slots 0 to 5 have their tags cleared here.
        this.ivRvItemCommentHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRvItemCommentName.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every bound view is written even without setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full invalidate re-reads the whole item.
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
        // 2 is the binding id of the "data" variable
        if (2 == variableId) {
            // Another type throws ClassCastException; null is accepted and clears the row.
            setData((com.cq1080.dfedu.home.questionbank.data.CommentContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.dfedu.home.questionbank.data.CommentContent Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an unconsumed invalidate bit set.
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
            // Copy and clear under the lock, so a setData during binding marks the binding dirty
            // again rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFormatTime = null;
        java.lang.String dataContent = null;
        java.lang.String dataUsername = null;
        java.lang.String dataUserAvatar = null;
        com.cq1080.dfedu.home.questionbank.data.CommentContent data = mData;
        com.cq1080.dfedu.home.questionbank.data.QuestionDetailData dataQuestionDetail = null;
        java.lang.String dataQuestionDetailContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all locals stay null, so the avatar adapter and every text view
                // receive null.
                if (data != null) {
                    // read data.formatTime()
                    dataFormatTime = data.formatTime();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.userAvatar
                    dataUserAvatar = data.getUserAvatar();
                    // read data.questionDetail
                    dataQuestionDetail = data.getQuestionDetail();
                }


                // A comment without questionDetail leaves the question text null instead of
                // throwing NullPointerException.
                if (dataQuestionDetail != null) {
                    // read data.questionDetail.content
                    dataQuestionDetailContent = dataQuestionDetail.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar value can be null when the item or its userAvatar is missing; the app's
            // setImgRoundByUrl adapter receives it as is.
            com.cq1080.dfedu.common.BindingAdapter.setImgRoundByUrl(this.ivRvItemCommentHead, dataUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContent);
            // The question content goes through setTextHtml, while the other texts use plain
            // setText.
            com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.mboundView5, dataQuestionDetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentName, dataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
