/*
 * Renders and toggles the top-level rows of the same node tree. Each row binds a FirstNode into
 * its layout and sets an arrow from the node's expanded flag. A click expands or collapses the row
 * through the adapter using payload 110. The adapter answers with a partial refresh that redraws
 * only the arrow, not the whole row. Creating the binding in onViewHolderCreated is what lets
 * convert find it later.
 */
package com.cq1080.dfedu.home.course.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCourseDirItemBinding;
import com.cq1080.dfedu.home.course.data.FirstNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Without this binding, getBinding returns null and convert leaves the row empty.
        DataBindingUtil.bind(baseViewHolder.itemView);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        FirstNode firstChildNode = (FirstNode) data;
        // The cast assumes the row uses rv_course_dir_item, which getLayoutId guarantees for this
        // view type.
        RvCourseDirItemBinding binding = (RvCourseDirItemBinding) baseViewHolder.getBinding();
        if (binding != null){
            binding.setData(firstChildNode);
            setArrowSpin(baseViewHolder, data);
        }
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, BaseNode item, @NotNull @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Any payload other than the Integer 110 is skipped, so the row is not redrawn for it.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, item);
            }
        }
    }
    private void setArrowSpin(BaseViewHolder helper, BaseNode data) {
        FirstNode firstChildNode = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.iv_wrong_item_arrow);
        // Expanded shows the top arrow, collapsed the bottom arrow, always from the node's current
        // state.
        if (firstChildNode.isExpanded()) {
            imageView.setImageResource(R.mipmap.ic_expand_top);
        } else {
            imageView.setImageResource(R.mipmap.ic_expand_bottom);
        }
    }
    @Override
    public void onClick(@NonNull @NotNull BaseViewHolder helper, @NonNull @NotNull View view, BaseNode data, int position) {
        // Payload 110 makes the item refresh only its arrow instead of a full rebind
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    @Override
    public int getItemViewType() {
        // Shares an adapter with the types 0x02 and 0x03, so the value must stay unique among
        // them.
        return 0x01;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_course_dir_item;
    }
}
