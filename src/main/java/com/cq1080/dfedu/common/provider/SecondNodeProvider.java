/*
 * Draws paper rows and forwards taps. The full bind sets title and count from the SecondNode
 * through the row's data binding. A tap goes to whatever item-child click listener the adapter
 * holds, with the row's view and position, so the screen owning the adapter decides what happens.
 */
package com.cq1080.dfedu.common.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.SecondNode;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicItemNodeSubBinding;

/**
 * 试卷行，点击交给适配器的子控件点击监听（rl_wrong_item）
 */
public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Without this bind, getBinding returns null in convert and the row shows no text.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        SecondNode node = (SecondNode) data;
        RvIndexWrongTopicItemNodeSubBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            binding.tvWrongSubItemTitle.setText(node.getTitle());
            binding.tvWrongSubItemNum.setText(node.getNum());
        }
    }

    /**
     * rl_wrong_item is the row's root, and the provider's row listener replaces the child-click
     * listener the adapter set on it, so the tap is handed on to that listener here.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        OnItemChildClickListener listener = getAdapter().getOnItemChildClickListener();
        // With no listener set on the adapter, the tap does nothing.
        if (listener != null) {
            listener.onItemChildClick(getAdapter(), view, position);
        }
    }

    @Override
    public int getItemViewType() {
        // Must equal the type NodeTreeAdapter gives SecondNode, so these rows reach this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_index_wrong_topic_item_node_sub;
    }
}
