/*
 * Binds each reply row to its layout through data binding. It registers the thumbnail and the like
 * control as child-click targets, so taps on them reach the activity's child-click listener.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserCommentReplyItemBinding;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;

public class UserCommentReplyAdapter
        extends BaseQuickAdapter<UserCommentContentData, BaseDataBindingHolder<RvUserCommentReplyItemBinding>> {

    public UserCommentReplyAdapter() {
        super(R.layout.rv_user_comment_reply_item);
        addChildClickViewIds(R.id.iv_comment_reply_small_img);
        addChildClickViewIds(R.id.cb_rv_item_comment_hand_num);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvUserCommentReplyItemBinding> holder, UserCommentContentData item) {
        RvUserCommentReplyItemBinding dataBinding = holder.getDataBinding();
        // A holder without a data binding leaves its row unbound.
        if (dataBinding != null) {
            dataBinding.setData(item);
        }
    }
}
