package com.cq1080.dfedu.common.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.SecondNode;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicItemNodeSubBinding;

/**
 * 试卷行，点击 rl_wrong_item 由适配器的子控件点击监听处理
 */
public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        RvIndexWrongTopicItemNodeSubBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            binding.setData((SecondNode) data);
        }
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_index_wrong_topic_item_node_sub;
    }
}
