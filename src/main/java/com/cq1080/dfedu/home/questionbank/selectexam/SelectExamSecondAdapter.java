/*
 * Renders the second level of the exam tree: each row binds a SelectExamData and hosts a nested
 * list of its children through its own SelectExamThirdAdapter. A child click inside that nested
 * list is not handled here; the clicked item is posted on the "selectExamData" LiveEventBus
 * channel, which TabFragment observes.
 */
package com.cq1080.dfedu.home.questionbank.selectexam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvExamSecondItemBinding;
import com.cq1080.dfedu.home.questionbank.data.SelectExamData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import skin.support.utils.SkinPreference;

public class SelectExamSecondAdapter extends BaseQuickAdapter<SelectExamData, BaseDataBindingHolder<RvExamSecondItemBinding>> {
    public SelectExamSecondAdapter() {
        super(R.layout.rv_exam_second_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvExamSecondItemBinding> holder, SelectExamData item) {
        RvExamSecondItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
            // A new inner adapter on every bind means a recycled row never keeps the previous
            // item's child list or click listener.
            SelectExamThirdAdapter thirdAdapter = new SelectExamThirdAdapter();
            thirdAdapter.setList(item.getList());
            dataBinding.rv.setAdapter(thirdAdapter);
            // True for the "night" skin, which picks the night background drawable; the skin is
            // read at bind time, so rows already on screen keep their background until they are
            // bound again.
            boolean isDayMode = "night".equals(SkinPreference.getInstance().getSkinName());
            if (isDayMode) {
                dataBinding.rv.setBackgroundResource(R.drawable.shape_white_black_radius6_night);
            } else {
                dataBinding.rv.setBackgroundResource(R.drawable.shape_white_black_radius6);
            }
            thirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The position is relative to the inner list, so this is the clicked third-level
                // item, not this row's item.
                SelectExamData data = thirdAdapter.getItem(position);
                LiveEventBus.get("selectExamData", SelectExamData.class).post(data);
            });
        }
    }
}
