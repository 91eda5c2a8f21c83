/*
 * Renders and toggles the second-level rows of a node tree list. Each row binds a FirstChildNode
 * into its data-binding layout and shows an up or down arrow that matches the node's expanded
 * state. A click asks the owning adapter to expand or collapse the row with payload 110. That call
 * returns to the payload form of convert, so only the arrow is redrawn. The binding must be
 * attached in onViewHolderCreated before convert can fetch it from the holder.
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
import com.cq1080.dfedu.databinding.RvCourseDirChildItemBinding;
import com.cq1080.dfedu.home.course.data.FirstChildNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FirstChildProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Attaches a binding to the item view once per holder, so getBinding in convert returns it
        // instead of null.
        DataBindingUtil.bind(baseViewHolder.itemView);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        FirstChildNode firstChildNode = (FirstChildNode) data;
        // When the binding is null, both the data and the arrow are skipped, and a recycled view
        // keeps showing its previous item.
        RvCourseDirChildItemBinding binding = (RvCourseDirChildItemBinding) baseViewHolder.getBinding();
        if (binding != null){
            binding.setData(firstChildNode);
            setArrowSpin(baseViewHolder, data);
        }
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, BaseNode item, @NotNull @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // Other payload values are ignored, so a partial refresh that carries them leaves the
            // row unchanged.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, item);
            }
        }
    }
    private void setArrowSpin(BaseViewHolder helper, BaseNode data) {
        FirstChildNode firstChildNode = (FirstChildNode) data;
        ImageView imageView = helper.getView(R.id.iv_wrong_item_arrow);
        // Reads the state after expandOrCollapse has flipped it, so a node that has just been
        // expanded gets the top arrow.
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
        // Must differ from 0x01 and 0x03, returned by the other providers, so the adapter can tell
        // which provider draws a node.
        return 0x02;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_course_dir_child_item;
    }
}
