/*
 * Displays the course directory as an expandable tree with three node kinds: FirstNode,
 * FirstChildNode and SecondNode. Each kind is drawn by its own provider. getItemType maps the
 * node's class to a number, and BaseNodeAdapter picks the provider whose item type equals it.
 */
package com.cq1080.dfedu.home.course.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.FirstChildNode;
import com.cq1080.dfedu.home.course.data.FirstNode;
import com.cq1080.dfedu.home.course.data.SecondNode;
import com.cq1080.dfedu.home.course.provider.FirstChildProvider;
import com.cq1080.dfedu.home.course.provider.FirstProvider;
import com.cq1080.dfedu.home.course.provider.SecondProvider;

import java.util.List;

public class CourseMultipleNodeTreeAdapter extends BaseNodeAdapter {

    /**
     * Public payload value used to mark partial updates caused by expand or collapse.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public CourseMultipleNodeTreeAdapter() {
        super();
        addNodeProvider(new FirstProvider());
        addNodeProvider(new FirstChildProvider());
        addNodeProvider(new SecondProvider());
        // Registers the sub-item row as a child click view, so the host's child click listener
        // receives taps on it.
        addChildClickViewIds(R.id.rl_course_sub_item);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof FirstChildNode) {
            return 2;
        } else if (node instanceof SecondNode) {
            return 3;
        }
        // Any other node type yields -1, which matches none of the three types returned above.
        return -1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever rows above it expand or collapse.
        return position;
    }
}
