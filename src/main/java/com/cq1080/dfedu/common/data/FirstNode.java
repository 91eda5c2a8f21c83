/*
 * Holds the data for an expandable first-level row: a title, a nullable count shown with "题", and
 * the child list that getChildNode hands to the node adapter when the row expands.
 */
package com.cq1080.dfedu.common.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 错题、笔记、收藏的分类（一级），子节点为试卷 SecondNode
 */
public class FirstNode extends BaseExpandNode {

    private final List<BaseNode> childNode;
    private final String title;
    private final Integer num;

    /**
     * The child list is stored by reference, so later changes to it show up in the tree.
     */
    public FirstNode(List<BaseNode> childNode, String title, Integer num) {
        this.childNode = childNode;
        this.title = title;
        this.num = num;
        // 默认收起
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null count shows as "0题".
     */
    public String getNum() {
        return (num == null ? 0 : num) + "题";
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
