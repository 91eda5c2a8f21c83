/*
 * Recycler adapter for the cancel-reason rows. convert hands each row's model to the row's data
 * binding, so the label and checked mark come from the layout's bindings on that model.
 */
package com.cq1080.dfedu.home.mine.userorder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvDialogBottomCancelOrderItemBinding;
import com.cq1080.dfedu.home.mall.data.PayModeData;

public class BottomDialogAdapter extends BaseQuickAdapter<PayModeData, BaseDataBindingHolder<RvDialogBottomCancelOrderItemBinding>> {
    public BottomDialogAdapter() {
        super(R.layout.rv_dialog_bottom_cancel_order_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvDialogBottomCancelOrderItemBinding> holder, PayModeData payModeData) {
        RvDialogBottomCancelOrderItemBinding dataBinding = holder.getDataBinding();
        // The binding can be null, and in that case the row is left unbound rather than failing.
        if (dataBinding != null) {
            dataBinding.setData(payModeData);
        }
    }
}
