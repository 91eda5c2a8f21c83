/*
 * Forms the top level of the course directory tree, with the same shape as FirstChildNode: an
 * expandable node that starts collapsed and holds a replaceable child list.
 */
package com.cq1080.dfedu.home.course.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 具有title和num还有id
 */
public class FirstNode extends BaseExpandNode {

    private final String title;
    private final String num;
    /**
     * Not final, so setChildNode can replace the children after construction.
     */
    private List<BaseNode> childNode;
    private final int courseId;


    public FirstNode(List<BaseNode> childNode, String title, String num, int courseId) {
        this.childNode = childNode;
        this.title = title;
        this.num = num;
        this.courseId = courseId;
        // 默认收起
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        // Adds the lesson suffix for display, so a num of "12" gives "12节课". A null num gives
        // "null节课".
        return num + "节课";
    }

    public int getCourseId() {
        return courseId;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the live list held by the node, not a copy.
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }
}
