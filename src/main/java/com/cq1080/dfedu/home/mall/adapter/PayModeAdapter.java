/*
 * Binds each payment mode entry to its row layout by handing it to the row's data binding; a null
 * binding leaves the row unbound.
 */
package com.cq1080.dfedu.home.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvPayModeItemBinding;
import com.cq1080.dfedu.home.mall.data.PayModeData;

public class PayModeAdapter extends BaseQuickAdapter<PayModeData, BaseDataBindingHolder<RvPayModeItemBinding>> {

    public PayModeAdapter() {
        super(R.layout.rv_pay_mode_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvPayModeItemBinding> helper, PayModeData item) {
        RvPayModeItemBinding binding = helper.getDataBinding();
        if (null != binding) {
            binding.setData(item);
        }
    }
}
