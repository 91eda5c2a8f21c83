/*
 * Recycler adapter for order-list rows. Each row's layout is data-bound to its order item. The two
 * action buttons are registered as child-click targets, so whoever owns the list gets taps on
 * them, with the row position, through the adapter's child-click listener.
 */
package com.cq1080.dfedu.home.mine.userorder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserOrderItemBinding;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;

public class UserOrderAdapter extends BaseQuickAdapter<UserOrderContentItem, BaseDataBindingHolder<RvUserOrderItemBinding>> {
    public UserOrderAdapter() {
        super(R.layout.rv_user_order_item);
        addChildClickViewIds(R.id.btn_left);
        addChildClickViewIds(R.id.btn_right);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvUserOrderItemBinding> holder, UserOrderContentItem item) {
        RvUserOrderItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
        }
    }
}
