/*
 * Binds each RankDataItem to an rv_rank_item row through data binding, setting the item as the
 * row's data variable; rows whose holder has no binding are left unbound. RankActivity fills it
 * with items already stamped with the selected ranking type.
 */
package com.cq1080.dfedu.home.questionbank.rank;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvRankItemBinding;
import com.cq1080.dfedu.home.questionbank.data.RankDataItem;

import org.jetbrains.annotations.NotNull;

public class RankAdapter extends BaseQuickAdapter<RankDataItem, BaseDataBindingHolder<RvRankItemBinding>> {
    public RankAdapter() {
        super(R.layout.rv_rank_item);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<RvRankItemBinding> holder, RankDataItem data) {
        RvRankItemBinding sBinding = holder.getDataBinding();
        if (null != sBinding) {
            sBinding.setData(data);
        }
    }
}
