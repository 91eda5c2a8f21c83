/*
 * Binds each mall goods item to its row layout and fills the row's nested list with that item's
 * labels through a MallGoodsLabelAdapter. When the holder has no data binding, the row is left
 * unbound.
 */
package com.cq1080.dfedu.home.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvMallGoodsItemBinding;
import com.cq1080.dfedu.home.mall.data.MallGoodsContentData;

public class MallGoodsAdapter extends BaseQuickAdapter<MallGoodsContentData, BaseDataBindingHolder<RvMallGoodsItemBinding>> {

    public MallGoodsAdapter() {
        super(R.layout.rv_mall_goods_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvMallGoodsItemBinding> helper, MallGoodsContentData item) {
        RvMallGoodsItemBinding binding = helper.getDataBinding();
        if (null != binding) {
            binding.setData(item);

            // A new label adapter is created on every bind, so a recycled row never keeps the
            // labels of the item it showed before.
            MallGoodsLabelAdapter adapter = new MallGoodsLabelAdapter();
            binding.rv.setAdapter(adapter);
            adapter.setList(item.getLabels());
        }
    }
}
