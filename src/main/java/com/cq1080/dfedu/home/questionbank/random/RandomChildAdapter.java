/*
 * Renders one selectable option (a RandomChildData) into an rv_random_item row through data
 * binding. RandomGroupAdapter builds one of these for each group row as that row's inner list.
 */
package com.cq1080.dfedu.home.questionbank.random;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvRandomItemBinding;
import com.cq1080.dfedu.home.questionbank.data.RandomChildData;

public class RandomChildAdapter extends BaseQuickAdapter<RandomChildData, BaseDataBindingHolder<RvRandomItemBinding>> {

    public RandomChildAdapter() {
        super(R.layout.rv_random_item);
    }

    /**
     * Uses the position as the id. RandomGroupAdapter turns stable ids on, so an item's id changes
     * whenever items are reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvRandomItemBinding> holder, RandomChildData randomChildData) {
        RvRandomItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(randomChildData);
        }
    }
}
