/*
 * Holds a leaf row for one paper: its id, title and nullable count; getChildNode returns null, so
 * the row has nothing to expand.
 */
package com.cq1080.dfedu.common.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 试卷（二级），id 为试卷id
 */
public class SecondNode extends BaseNode {

    private final int id;
    private final String title;
    private final Integer num;

    public SecondNode(int id, String title, Integer num) {
        this.id = id;
        this.title = title;
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null count shows as "0题", the same as FirstNode.
     */
    public String getNum() {
        return (num == null ? 0 : num) + "题";
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
