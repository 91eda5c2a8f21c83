/*
 * Declares the reply-row binding. It holds the row's views as public final fields and the current
 * UserCommentContentData item. Its static factories either inflate rv_user_comment_reply_item or
 * attach to a view already inflated from it. The constructor only stores the views it is handed;
 * filling them from the item is left to the subclass's setData and its binding pass.
 */
package com.cq1080.dfedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RvUserCommentReplyItemBinding extends ViewDataBinding {
    /**
     * These views are assigned once, by the constructor, from the views its caller located in the
     * layout.
     */
    public final android.widget.CheckBox cbRvItemCommentHandNum;
    public final android.widget.ImageView ivCommentReplySmallImg;
    public final android.widget.ImageView ivRvItemCommentHead;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.TextView tvCommentReply;
    public final android.widget.TextView tvRvItemCommentHandNum;
    public final android.widget.TextView tvRvItemCommentName;
    // variables
    @Bindable
    protected com.cq1080.dfedu.home.mine.data.UserCommentContentData mData;



    /**
     * Receives views the subclass has already located, plus the number of observable local fields,
     * and only stores them.
     */
    protected RvUserCommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbRvItemCommentHandNum
        , android.widget.ImageView ivCommentReplySmallImg
        , android.widget.ImageView ivRvItemCommentHead
        , android.widget.RelativeLayout rlComment
        , android.widget.TextView tvCommentReply
        , android.widget.TextView tvRvItemCommentHandNum
        , android.widget.TextView tvRvItemCommentName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRvItemCommentHandNum = cbRvItemCommentHandNum;
        this.ivCommentReplySmallImg = ivCommentReplySmallImg;
        this.ivRvItemCommentHead = ivRvItemCommentHead;
        this.rlComment = rlComment;
        this.tvCommentReply = tvCommentReply;
        this.tvRvItemCommentHandNum = tvRvItemCommentHandNum;
        this.tvRvItemCommentName = tvRvItemCommentName;
    }
    /**
     * Implemented by the subclass to store the item and schedule a rebind of the views.
     */
    public abstract void setData(@Nullable com.cq1080.dfedu.home.mine.data.UserCommentContentData Data);
    /**
     * Returns the item last passed to setData, or null if none has been set.
     */
    @Nullable
    public com.cq1080.dfedu.home.mine.data.UserCommentContentData getData() {
        return mData;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is false, root
     * only supplies layout params and the row is not added to it.
     */
    @NonNull
    public static RvUserCommentReplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit binding component. It inflates the reply layout and adds it
     * to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static RvUserCommentReplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RvUserCommentReplyItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cq1080.dfedu.R.layout.rv_user_comment_reply_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row gets no layout params from a container until one adds
     * it.
     */
    @NonNull
    public static RvUserCommentReplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvUserCommentReplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the inflated row is returned detached.
        return (RvUserCommentReplyItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cq1080.dfedu.R.layout.rv_user_comment_reply_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and returns the binding for it.
     */
    @NonNull
    public static RvUserCommentReplyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvUserCommentReplyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (RvUserCommentReplyItemBinding)bind(bindingComponent, view, com.cq1080.dfedu.R.layout.rv_user_comment_reply_item);
    }
}
