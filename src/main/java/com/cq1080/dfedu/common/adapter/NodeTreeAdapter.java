/*
 * Shows a two-level tree: the constructor registers one provider per row kind, and getItemType
 * maps each node to the type its provider declares.
 */
package com.cq1080.dfedu.common.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.common.data.FirstNode;
import com.cq1080.dfedu.common.data.SecondNode;
import com.cq1080.dfedu.common.provider.FirstNodeProvider;
import com.cq1080.dfedu.common.provider.SecondNodeProvider;

import java.util.List;

/**
 * 错题、笔记、收藏共用的两级列表：分类 FirstNode -> 试卷 SecondNode
 */
public class NodeTreeAdapter extends BaseNodeAdapter {

    public NodeTreeAdapter() {
        super();
        addNodeProvider(new FirstNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            // Must equal FirstNodeProvider.getItemViewType, and 2 below must equal
            // SecondNodeProvider's, so each node reaches its provider.
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        // Any other node type gets -1, a type neither provider declares.
        return -1;
    }
}
