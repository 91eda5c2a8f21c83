/*
 * Shows the course directory as a tree of chapter and video rows. The constructor registers
 * FirstProvider and SecondProvider. getItemType maps FirstNode to 1 and SecondNode to 3, and
 * BaseNodeAdapter uses that value to pick the provider for a row. These numbers have to match the
 * item types the two providers declare.
 */
package com.cq1080.dfedu.home.course.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.FirstNode;
import com.cq1080.dfedu.home.course.data.SecondNode;
import com.cq1080.dfedu.home.course.provider.FirstProvider;
import com.cq1080.dfedu.home.course.provider.SecondProvider;

import java.util.List;

/**
 * 单层课程目录：章节 FirstNode -> 视频 SecondNode
 */
public class CourseSingleNodeTreeAdapter extends BaseNodeAdapter {

    public CourseSingleNodeTreeAdapter() {
        super();
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
        // Video rows report taps on rl_course_sub_item to the child click listener.
        addChildClickViewIds(R.id.rl_course_sub_item);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 3;
        }
        // Any other node type gets -1.
        return -1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift whenever chapters expand or collapse.
        return position;
    }
}
