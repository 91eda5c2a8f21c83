/*
 * Binds each UserInfoContentData to an rv_user_info_item row through data binding.
 */
package com.cq1080.dfedu.home.mine.userinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserInfoItemBinding;
import com.cq1080.dfedu.home.mine.data.UserInfoContentData;

public class UserInfoAdapter extends BaseQuickAdapter<UserInfoContentData, BaseDataBindingHolder<RvUserInfoItemBinding>> {
    /**
     * No child click ids are registered, which is why UserInfoActivity listens for whole-row
     * clicks.
     */
    public UserInfoAdapter() {
        super(R.layout.rv_user_info_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvUserInfoItemBinding> baseDataBindingHolder, UserInfoContentData userInfoContentData) {
        RvUserInfoItemBinding binding = baseDataBindingHolder.getDataBinding();
        // A holder with no data binding is left unbound rather than throwing.
        if(binding != null) binding.setData(userInfoContentData);
    }
}
