/*
 * Binds each UserAddressDataItem to the rv_user_address_item layout through data binding. It
 * registers the iv_edit view so that taps on it go to the item-child-click listener rather than
 * the item click.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserAddressItemBinding;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;

public class UserAddressAdapter extends BaseQuickAdapter<UserAddressDataItem, BaseDataBindingHolder<RvUserAddressItemBinding>> {
    public UserAddressAdapter() {
        super(R.layout.rv_user_address_item);
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvUserAddressItemBinding> holder, UserAddressDataItem item) {
        RvUserAddressItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }
}
