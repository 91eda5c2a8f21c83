/*
 * Shows each LocationAddressData from a POI search as one row, with all fields bound through the
 * layout's data binding variable.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvLocationAddressItemBinding;
import com.cq1080.dfedu.home.mine.data.LocationAddressData;

public class LocationAdapter extends BaseQuickAdapter<LocationAddressData, BaseDataBindingHolder<RvLocationAddressItemBinding>> {
    public LocationAdapter() {
        super(R.layout.rv_location_address_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvLocationAddressItemBinding> holder, LocationAddressData item) {
        RvLocationAddressItemBinding binding = holder.getDataBinding();
        // Binds only when the holder has a data binding; otherwise the row is left unbound.
        if (binding != null) {
            binding.setData(item);
        }
    }
}
