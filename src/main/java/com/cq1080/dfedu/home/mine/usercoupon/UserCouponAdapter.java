/*
 * Binds coupon rows through data binding. Before binding, it stamps each item with the tab
 * position the adapter was built with, so the bound item carries its tab. Only the use button is a
 * child-click target.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserCouponItemBinding;
import com.cq1080.dfedu.home.mine.data.UserCouponContentItem;

public class UserCouponAdapter extends BaseQuickAdapter<UserCouponContentItem, BaseDataBindingHolder<RvUserCouponItemBinding>> {

    /**
     * Tab position of this list: 1 is unused, 2 is used and 3 is expired, because
     * UserCouponPageAdapter passes the page index plus one.
     */
    private final int position;

    public UserCouponAdapter(int position) {
        super(R.layout.rv_user_coupon_item);
        this.position = position;
        addChildClickViewIds(R.id.btn_to_use);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvUserCouponItemBinding> holder, UserCouponContentItem item) {
        RvUserCouponItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // This changes the item object itself, and it is set before setData so the binding
            // sees it.
            item.setPosition(position);
            dataBinding.setData(item);
        }
    }
}
