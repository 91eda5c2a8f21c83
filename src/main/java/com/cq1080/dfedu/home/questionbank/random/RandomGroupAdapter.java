/*
 * Shows each RandomGroupData as a titled row that holds its own RecyclerView of options, and
 * applies that group's selection rules when an option is tapped. The result is written onto the
 * RandomChildData items with setCheck, and RandomQuestionActivity later reads those items back to
 * build the exam request. Multiple-select groups and the "来源" group both treat their last item as
 * an exclusive catch-all.
 */
package com.cq1080.dfedu.home.questionbank.random;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvRandomTestItemBinding;
import com.cq1080.dfedu.home.questionbank.data.RandomChildData;
import com.cq1080.dfedu.home.questionbank.data.RandomGroupData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class RandomGroupAdapter extends BaseQuickAdapter<RandomGroupData, BaseDataBindingHolder<RvRandomTestItemBinding>> {

    public RandomGroupAdapter() {
        super(R.layout.rv_random_test_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvRandomTestItemBinding> holder, RandomGroupData data) {
        RvRandomTestItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(data);

            // A new child adapter is built on every bind, so selection survives only because it is
            // stored on the data items and not in the adapter.
            RandomChildAdapter adapter = new RandomChildAdapter();
            adapter.setHasStableIds(true);
            adapter.setList(data.getRandomChild());
            dataBinding.rv.setAnimation(null);
            dataBinding.rv.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                List<RandomChildData> randomChild = adapter.getData();
                if (data.isMultipleSelect()) {
                    // Tapping the last item (the "全部" entry the activity appends) flips it and
                    // copies its new state to every item, so all end up checked or all cleared.
                    if (position == randomChild.size() - 1) {
                        randomChild.get(position).setCheck(!randomChild.get(position).isCheck());
                        for (int i = 0; i < randomChild.size(); i++) {
                            randomChild.get(i).setCheck(randomChild.get(position).isCheck());
                        }
                    } else {
                        // Any other tap clears the catch-all and toggles only the tapped item.
                        randomChild.get(randomChild.size() - 1).setCheck(false);
                        for (int i = 0; i < randomChild.size() - 1; i++) {
                            if (position == i) {
                                randomChild.get(i).setCheck(!randomChild.get(i).isCheck());
                            }
                        }
                    }
                } else {
                    // In "来源" the last item is exclusive: choosing it clears the others, and
                    // choosing another item clears it. The non-last items can still be on
                    // together, e.g. positions 0 and 1.
                    if ("来源".equals(data.getTitle())) {
                        if (position == randomChild.size() - 1) {
                            randomChild.get(position).setCheck(true);
                            for (int i = 0; i < randomChild.size() - 1; i++) {
                                randomChild.get(i).setCheck(false);
                            }
                        } else {
                            randomChild.get(randomChild.size() - 1).setCheck(false);
                            for (int i = 0; i < randomChild.size() - 1; i++) {
                                if (i == position) {
                                    randomChild.get(i).setCheck(!randomChild.get(i).isCheck());
                                }
                            }
                        }
                    } else {
                        // Other single-select groups act as radio buttons, so only the tapped
                        // position stays checked.
                        for (int i = 0; i < randomChild.size(); i++) {
                            randomChild.get(i).setCheck(i == position);
                        }
                    }
                }
                // The position is posted rather than a value. The activity uses it as an index
                // into its count array to build the button label.
                if ("题量".equals(data.getTitle())) {
                    LiveEventBus.get("questionNum", Integer.class).post(position);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }
}
