/*
 * Shows hot cities as a list by binding each HotCityData straight into the row layout's data
 * binding.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvBottomDialogHotCityBinding;
import com.cq1080.dfedu.home.mine.data.HotCityData;

public class HotCityAdapter extends BaseQuickAdapter<HotCityData, BaseDataBindingHolder<RvBottomDialogHotCityBinding>> {
    public HotCityAdapter() {
        super(R.layout.rv_bottom_dialog_hot_city);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvBottomDialogHotCityBinding> holder, HotCityData item) {
        RvBottomDialogHotCityBinding binding = holder.getDataBinding();
        // If no data binding is attached to the row, it is left unbound.
        if (binding != null) {
            binding.setData(item);
        }
    }
}
