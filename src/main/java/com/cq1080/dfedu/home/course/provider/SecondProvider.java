/*
 * Renders the leaf rows of the node tree: a SecondNode is bound into its layout, with no click or
 * payload handling of its own. The title colour depends on two inputs, whether the node is playing
 * and whether the current skin name is "night". The icon beside the title comes from the node's
 * free and play flags: a lock, an animated playing GIF or a still play icon. Each image is loaded
 * with Glide with both the memory and disk caches turned off.
 */
package com.cq1080.dfedu.home.course.provider;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCourseDirItemSubBinding;
import com.cq1080.dfedu.home.course.data.SecondNode;

import skin.support.utils.SkinPreference;

public class SecondProvider extends BaseNodeProvider {
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {
        SecondNode secondNode = (SecondNode) data;
        RvCourseDirItemSubBinding binding = (RvCourseDirItemSubBinding) baseViewHolder.getBinding();
        if (binding != null){
            binding.setData(secondNode);
            // A playing row gets blue_check under either skin; only a non-playing row switches
            // between the night and the default text colour.
            String skinName = SkinPreference.getInstance().getSkinName();
            boolean play = secondNode.isPlay();
            // Any skin name other than "night", null included, takes the day branch, because
            // equals is called on the literal.
            if("night".equals(skinName)){
                if (play) {
                    binding.tvWrongSubItemTitle.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.blue_check)
                    );
                } else {
                    binding.tvWrongSubItemTitle.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.home_page_list_item_text_night)
                    );
                }
            }else{
                if (play) {
                    binding.tvWrongSubItemTitle.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.blue_check)
                    );
                } else {
                    binding.tvWrongSubItemTitle.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.home_page_list_item_text)
                    );
                }
            }
            // The free check comes first, so a row that is not free shows the lock even while it
            // is playing.
            if (!secondNode.isFree()){
                Glide.with(binding.ivLock.getContext())
                        .load(R.mipmap.ic_index_lock)
                        .skipMemoryCache(true)//禁用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                        .into(binding.ivLock);
            }else{
                if (secondNode.isPlay()){
                    Glide.with(binding.ivLock.getContext())
                            .asGif()//动起来
                            .load(R.drawable.ic_playing)
                            .skipMemoryCache(true)//禁用内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                            .into(binding.ivLock);

                }else{
                    Glide.with(binding.ivLock.getContext())
                            .load(R.mipmap.ic_course_play)
                            .skipMemoryCache(true)//禁用内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                            .into(binding.ivLock);

                }
            }
        }
    }

    @Override
    public int getItemViewType() {
        // Must not clash with 0x01 and 0x02, used by the two expandable row providers.
        return 0x03;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_course_dir_item_sub;
    }
}
