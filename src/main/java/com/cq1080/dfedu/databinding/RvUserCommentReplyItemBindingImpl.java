/*
 * Binds one comment-reply row to a UserCommentContentData item. The constructor finds the row's
 * views with mapBindings and passes them to RvUserCommentReplyItemBinding. setData records the
 * item and marks it dirty. executeBindings copies time, name, avatar, HTML content, like state and
 * count, reply text and comment image into the views. Two item flags control visibility: showReply
 * shows the reply text, while showPictureReply hides the small image. mDirtyFlags is shared
 * between the setters and the binding pass, and each access is made under the instance lock.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;

public class RvUserCommentReplyItemBindingImpl extends RvUserCommentReplyItemBinding {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rl_comment is found by id, in slot 9. Slots 0 to 8 are found by tag, so the array holds
     * 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_comment, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These unnamed views are bound only here: slot 3 shows the formatted time and slot 4 shows
     * the content as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RvUserCommentReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 10-entry array indexed by slot. The
        // private constructor takes its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RvUserCommentReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the like checkbox, 5 the small comment image, 1 the avatar, 9 the comment
        // container, 6 the reply text, 8 the like count and 2 the name. Each cast throws
        // ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate each bound view, once the view is held
        // in a field.
        this.cbRvItemCommentHandNum.setTag(null);
        this.ivCommentReplySmallImg.setTag(null);
        this.ivRvItemCommentHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommentReply.setTag(null);
        this.tvRvItemCommentHandNum.setTag(null);
        this.tvRvItemCommentName.setTag(null);
        // Attaches this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0x2. That bit falls inside the 0x3 mask, so a full rebind
     * happens even with no item, and it is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, from construction until executeBindings clears the bits.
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
     * Id 2 is routed to setData with a cast, which throws ClassCastException on the wrong type.
     * Other ids return false and change nothing.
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
     * Stores the item, sets bit 0x1, notifies listeners of property 2 and asks for a rebind. A
     * null item is accepted.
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
     * No observable fields are watched, so only setData and invalidateAll trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so that an update made during binding schedules
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataShowPictureReplyViewGONEViewVISIBLE = 0;
        int jData1LikeNumberBox = 0;
        java.lang.String dataFormatTime = null;
        com.cq1080.dfedu.home.mine.data.UserCommentContentData jData = mData;
        java.lang.String jData1LikeNumberBoxJavaLangStringValueOfJData1LikeNumberBox = null;
        java.lang.String jData1Content = null;
        int dataShowReplyViewVISIBLEViewGONE = 0;
        boolean dataIsLike = false;
        java.lang.String jData1Username = null;
        java.lang.String jData1UserAvatar = null;
        boolean jData1ShowPictureReply = false;
        java.lang.String jData1CommentImgUrl = null;
        java.lang.String jData1Reply = null;
        boolean jData1ShowReply = false;
        java.lang.Boolean jData1IsLike = null;
        java.lang.Integer jData1LikeNumber = null;

        // Both a new item (0x1) and a full invalidation (0x2) lead to every property being read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The unboxing below still runs,
                // so the like count shows "0", the checkbox is unchecked, the reply text is GONE
                // and the small image is VISIBLE.
                if (jData != null) {
                    // read data.formatTime()
                    dataFormatTime = jData.formatTime();
                    // read data.likeNumber
                    jData1LikeNumber = jData.getLikeNumber();
                    // read data.content
                    jData1Content = jData.getContent();
                    // read data.username
                    jData1Username = jData.getUsername();
                    // read data.commentImgUrl
                    jData1CommentImgUrl = jData.getCommentImgUrl();
                    // read data.isLike
                    jData1IsLike = jData.isLike();
                    // read data.showPictureReply
                    jData1ShowPictureReply = jData.showPictureReply();
                    // read data.showReply
                    jData1ShowReply = jData.showReply();
                    // read data.reply
                    jData1Reply = jData.getReply();
                    // read data.userAvatar
                    jData1UserAvatar = jData.getUserAvatar();
                }


                        if((dirtyFlags & 0x3L) != 0) {
                            if(jData1ShowPictureReply) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if((dirtyFlags & 0x3L) != 0) {
                            if(jData1ShowReply) {
                                    dirtyFlags |= 0x8L;
                            }
                            else {
                                    dirtyFlags |= 0x4L;
                            }
                        }
                        // read safeUnbox(data.likeNumber)
                        jData1LikeNumberBox = safeUnbox(jData1LikeNumber);
                       // read safeUnbox(data.isLike)
                       dataIsLike = safeUnbox(jData1IsLike);
                       // read data.showPictureReply ? View.GONE : View.VISIBLE
                       dataShowPictureReplyViewGONEViewVISIBLE = ((jData1ShowPictureReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                       // read String.valueOf(safeUnbox(data.likeNumber))
                       jData1LikeNumberBoxJavaLangStringValueOfJData1LikeNumberBox = java.lang.String.valueOf(jData1LikeNumberBox);
                       // read data.showReply ? View.VISIBLE : View.GONE
                       dataShowReplyViewVISIBLEViewGONE = ((jData1ShowReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes every view whenever either bit is set. Content goes through setTextHtml to render
        // markup; time, reply, name and like count are set plainly.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRvItemCommentHandNum, dataIsLike);
                // Inverted on purpose: showPictureReply() true gives GONE and false gives VISIBLE.
                this.ivCommentReplySmallImg.setVisibility(dataShowPictureReplyViewGONEViewVISIBLE);
                // Loads commentImgUrl into the small image as a rounded rectangle, whether or not
                // the image is currently visible.
                com.cq1080.dfedu.common.BindingAdapter.setImgRoundedRectangleByUrl(this.ivCommentReplySmallImg, jData1CommentImgUrl, 1, (java.lang.Integer) null);
                com.cq1080.dfedu.common.BindingAdapter.setImgRoundByUrl(this.ivRvItemCommentHead, jData1UserAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFormatTime);
                com.belnorex.common.utils.BindingAdapterUtils.setTextHtml(this.mboundView4, jData1Content);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentReply, jData1Reply);
                // The reply text is VISIBLE only when showReply() is true; otherwise it is GONE
                // and takes no space.
                this.tvCommentReply.setVisibility(dataShowReplyViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentHandNum, jData1LikeNumberBoxJavaLangStringValueOfJData1LikeNumberBox);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRvItemCommentName, jData1Username);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.showReply ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.showReply ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.showPictureReply ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.showPictureReply ? View.GONE : View.VISIBLE
    flag mapping end*/
}
