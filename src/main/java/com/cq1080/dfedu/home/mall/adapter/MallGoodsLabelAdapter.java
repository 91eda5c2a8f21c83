/*
 * Renders each label string of a goods item into its own row by handing the string to the row's
 * data binding; MallGoodsAdapter uses it as the nested adapter in each goods row, and a null
 * binding skips the row.
 */
package com.cq1080.dfedu.home.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvMallGoodsLabelItemBinding;

public class MallGoodsLabelAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<RvMallGoodsLabelItemBinding>> {

    public MallGoodsLabelAdapter() {
        super(R.layout.rv_mall_goods_label_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvMallGoodsLabelItemBinding> helper, String item) {
        RvMallGoodsLabelItemBinding binding = helper.getDataBinding();
        if (null != binding) {
            binding.setData(item);
        }
    }
}
