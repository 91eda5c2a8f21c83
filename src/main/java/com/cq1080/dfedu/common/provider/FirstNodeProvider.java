/*
 * Draws first-level rows and toggles them on tap. A full bind fills title, count and arrow from
 * the FirstNode. A tap asks the adapter to expand or collapse with ARROW_PAYLOAD, and the payload
 * bind then redraws only the arrow. The view type must match NodeTreeAdapter's type for FirstNode.
 */
package com.cq1080.dfedu.common.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.FirstNode;
import com.cq1080.dfedu.databinding.RvIndexWrongTopicNodeItemBinding;

import java.util.List;

/**
 * 分类行，点击展开/收起
 */
public class FirstNodeProvider extends BaseNodeProvider {

    /**
     * Tag for partial updates after expand or collapse, so only the arrow is redrawn rather than
     * the whole row.
     */
    private static final int ARROW_PAYLOAD = 110;

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Attaches a data binding to the row view; without it getBinding returns null in convert
        // and the texts stay empty.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        FirstNode node = (FirstNode) data;
        RvIndexWrongTopicNodeItemBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            binding.tvWrongItemTitle.setText(node.getTitle());
            binding.tvWrongItemNum.setText(node.getNum());
        }
        setArrow(baseViewHolder, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Other payloads are ignored, leaving the row as it is.
            if (payload instanceof Integer && (int) payload == ARROW_PAYLOAD) {
                setArrow(helper, item);
            }
        }
    }

    private void setArrow(BaseViewHolder helper, BaseNode data) {
        ImageView arrow = helper.getView(R.id.iv_wrong_item_arrow);
        // Reads the state after the toggle, so an expanded row shows the up arrow and a collapsed
        // one the down arrow.
        arrow.setImageResource(((FirstNode) data).isExpanded() ? R.mipmap.ic_expand_top : R.mipmap.ic_expand_bottom);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The final argument is the payload the row gets back in the payload convert.
        getAdapter().expandOrCollapse(position, true, true, ARROW_PAYLOAD);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_index_wrong_topic_node_item;
    }
}
