/*
 * Binds one user-comment list row to a UserCommentContentData item. The constructor finds the
 * row's views through mapBindings. setData stores the item and marks it dirty. executeBindings
 * later copies the item's time, name, avatar, HTML content, question text, counts, like and
 * collect states and teacher-reply visibility into those views. mDirtyFlags is the state shared
 * between these steps: each writer and the binding pass take the instance lock, and any set bit
 * makes hasPendingBindings report work. invalidateAll must run after the views are assigned so
 * that the first pass fills them.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;

public class RvUserCommentItemBindingImpl extends RvUserCommentItemBinding {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding expression, mapped to binding slots 12 to 16.
     * Slots 0 to 11 are found by tag instead, which gives 17 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_question_detail, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.cb_rv_item_comment, 14);
        sViewsWithIds.put(R.id.rl_comment, 15);
        sViewsWithIds.put(R.id.iv_rv_item_comment_num, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These unnamed views are bound only here: slot 3 gets the formatted time, and slots 4 and 6
     * get HTML text from content and questionContent.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RvUserCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 17-entry array indexed by slot, 0
        // through 16. The private constructor takes its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RvUserCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable local fields, matching onFieldChange, which never reacts to
        // anything. It hands the base class its views in that class's parameter order; each cast
        // throws ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to locate each bound view, once the view is held
        // in a field.
        this.cbRvItemCommentHandNum.setTag(null);
        this.cbRvItemCommentStartNum.setTag(null);
        this.ivRvItemCommentHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRvItemCommentHandNum.setTag(null);
        this.tvRvItemCommentName.setTag(null);
        this.tvRvItemCommentNum.setTag(null);
        this.tvRvItemCommentStartNum.setTag(null);
        this.tvTeacherReply.setTag(null);
        // Attaches this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0x2 alone. executeBindings tests the mask 0x3, so this forces a
     * full rebind even when no item has been set; the rebind is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, for example from the constructor's invalidateAll until the
     * first executeBindings clears the bits.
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
     * Generic setter keyed by variable id. Id 2 is routed to setData with a cast, which throws
     * ClassCastException for the wrong type. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of data
        if (2 == variableId) {
            setData((com.cq1080.dfedu.home.mine.data.UserCommentContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, tells listeners that property 2 changed and asks for a
     * rebind. A null item is accepted and makes the next pass show empty text and zero counts.
     */
    @Override
    public void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserCommentContentData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind; only setData
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock. An update that arrives during binding then
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFormatTime = null;
        java.lang.Integer jData1LikeNumber = null;
        java.lang.String jData1Content = null;
        java.lang.String jData1Username = null;
        int jData1LikeNumberBox = 0;
        java.lang.String jData1UserAvatar = null;
        boolean dataIsLike = false;
        int dataShowTeacherReplyViewVISIBLEViewGONE = 0;
        java.lang.Boolean jData1IsCollect = null;
        java.lang.String jData1QuestionContent = null;
        boolean dataIsCollect = false;
        java.lang.Boolean jData1IsLike = null;
        com.cq1080.dfedu.home.mine.data.UserCommentContentData jData = mData;
        java.lang.Integer jData1CollectNumber = null;
        int jData1CollectNumberBox = 0;
        java.lang.Integer jData1CommentNumber = null;
        int jData1CommentNumberBox = 0;
        boolean jData1ShowTeacherReply = false;
        java.lang.String jData1LikeNumberBoxJavaLangStringValueOfJData1LikeNumberBox = null;
        java.lang.String jData1CollectNumberBoxJavaLangStringValueOfJData1CollectNumberBox = null;
        java.lang.String jData1CommentNumberBoxJavaLangStringValueOfJData1CommentNumberBox = null;

        // Both a new item (0x1) and a full invalidation (0x2) lead to every property being read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The safeUnbox steps below still
                // run, so each count becomes 0 and shows as "0", both checkboxes are unchecked and
                // the teacher reply is GONE. With likeNumber 12, the like count reads "12".
                if (jData != null) {
                    // read data.formatTime()
                    dataFormatTime = jData.formatTime();
                    // read data.likeNumber
                    jData1LikeNumber = jData.getLikeNumber();
                    // read data.content
                    jData1Content = jData.getContent();
                    // read data.username
                    jData1Username = jData.getUsername();
                    // read data.showTeacherReply
                    jData1ShowTeacherReply = jData.showTeacherReply();
                    // read data.collectNumber
                    jData1CollectNumber = jData.getCollectNumber();
                    // read data.isLike
                    jData1IsLike = jData.isLike();
                    // read data.isCollect
                    jData1IsCollect = jData.isCollect();
                    // read data.questionContent
                    jData1QuestionContent = jData.getQuestionContent();
                    // read data.commentNumber
                    jData1CommentNumber = jData.getCommentNumber();
                    // read data.userAvatar
                    jData1UserAvatar = jData.getUserAvatar();
                }


                        if((dirtyFlags & 0x3L) != 0) {
                            if(jData1ShowTeacherReply) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
                        // read safeUnbox(data.likeNumber)
                        jData1LikeNumberBox = safeUnbox(jData1LikeNumber);
                        // read data.showTeacherReply ? View.VISIBLE : View.GONE
                        dataShowTeacherReplyViewVISIBLEViewGONE = ((jData1ShowTeacherReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                   // read safeUnbox(data.isLike)
                   dataIsLike = safeUnbox(jData1IsLike);
                   // read safeUnbox(data.isCollect)
                   dataIsCollect = safeUnbox(jData1IsCollect);
                   // read safeUnbox(data.collectNumber)
                   jData1CollectNumberBox = safeUnbox(jData1CollectNumber);
                   // read safeUnbox(data.commentNumber)
                   jData1CommentNumberBox = safeUnbox(jData1CommentNumber);
                   // read String.valueOf(safeUnbox(data.likeNumber))
                   jData1LikeNumberBoxJavaLangStringValueOfJData1LikeNumberBox = java.lang.String.valueOf(jData1LikeNumberBox);
                   // read String.valueOf(safeUnbox(data.collectNumber))
                   jData1CollectNumberBoxJavaLangStringValueOfJData1CollectNumberBox = java.lang.String.valueOf(jData1CollectNumberBox);
                   // read String.valueOf(safeUnbox(data.commentNumber))
                   jData1CommentNumberBoxJavaLangStringValueOfJData1CommentNumberBox = java.lang.String.valueOf(jData1CommentNumberBox);
        }

        // Writes every view whenever either bit is set, even if only one value changed. Content
        // and question text go through setTextHtml to render markup; the other texts are set
        // plainly.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRvItemCommentHandNum, dataIsLike);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRvItemCommentStartNum, dataIsCollect);
                // Loads the avatar URL as a round image into the head view.
                com.cq1080.dfedu.common.BindingAdapter.setImgRoundByUrl(this.ivRvItemCommentHead, jData1UserAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFormatTime);
                com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.mboundView4, jData1Content);
                com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.mboundView6, jData1QuestionContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentHandNum, jData1LikeNumberBoxJavaLangStringValueOfJData1LikeNumberBox);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentName, jData1Username);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentNum, jData1CommentNumberBoxJavaLangStringValueOfJData1CommentNumberBox);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentStartNum, jData1CollectNumberBoxJavaLangStringValueOfJData1CollectNumberBox);
                // VISIBLE only when showTeacherReply() is true. Otherwise the view is GONE, so it
                // takes no space in the row.
                this.tvTeacherReply.setVisibility(dataShowTeacherReplyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showTeacherReply ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.showTeacherReply ? View.VISIBLE : View.GONE
    flag mapping end*/
}
