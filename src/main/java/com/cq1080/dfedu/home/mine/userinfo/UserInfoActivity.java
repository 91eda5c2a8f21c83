/*
 * Lists user info entries with pull-to-refresh and paging, and opens a detail page for a tapped
 * row. Loading works as on the course and exam screens: getVm().loadUserInfo(append, page) is
 * called, load-more advances a page cursor, a replacing result resets it, and results arrive as a
 * Map keyed by append or replace. A tap anywhere on a row sends the entry's title and detail to
 * the /home/main/user_info/detail route as the extras "title" and "detail".
 */
package com.cq1080.dfedu.home.mine.userinfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserInfoBinding;
import com.cq1080.dfedu.home.mine.data.UserInfoContentData;
import com.belnorex.common.base.BaseActivity;

import java.util.List;
import java.util.Map;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserInfoActivity extends BaseActivity<VM, ActivityUserInfoBinding> implements SkinCompatSupportable {
    /**
     * Page cursor shared by the load-more listener, which increments it, and initRV, which resets
     * it.
     */
    private int index = 0;
    private UserInfoAdapter userInfoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        initData();
        // addListener sets a listener on userInfoAdapter, so it must run after initData has
        // created the adapter.
        addListener();
    }

    private void initData() {
        getVm().loadUserInfo(false, index);

        userInfoAdapter = new UserInfoAdapter();

        binding.rv.setAdapter(userInfoAdapter);
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadUserInfo(false, 0);
        });
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            index++;
            getVm().loadUserInfo(true, index);
        });

        // The whole-row click listener is used because UserInfoAdapter registers no child click
        // views.
        userInfoAdapter.setOnItemClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {
            UserInfoContentData userInfoContentData = userInfoAdapter.getItem(position);

            // Rows without a title are not opened. A null detail is sent as an empty string, so
            // the detail extra always carries a non-null value.
            if (userInfoContentData.getTitle() != null) {
                ARouter.getInstance().build("/home/main/user_info/detail")
                        .withString("title", userInfoContentData.getTitle())
                        .withString("detail", userInfoContentData.getDetail() == null ? "" : userInfoContentData.getDetail())
                        .navigation();
            }
        }));
    }

    @Override
    public void observe() {
        super.observe();

        getVm().getNullDataError().observe(this, message -> {
            binding.smart.finishRefresh();
            // Stops the refresh indicator and shows the state view's empty state with the given
            // message.
            binding.state.showEmpty(message);
        });

        getVm().getLoadMoreResult().observe(this, result -> {
            if (result) binding.smart.finishLoadMore();
        });

        getVm().getUserInfoList().observe(this, map -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();

            initRV(map);
        });
    }

    private void initRV(Map<Boolean, List<UserInfoContentData>> map) {
        for (Map.Entry<Boolean, List<UserInfoContentData>> result : map.entrySet()) {
            List<UserInfoContentData> data = result.getValue();

            if (result.getKey()) {
                userInfoAdapter.addData(data);
            } else {
                userInfoAdapter.setList(data);
                // After a replacing result the cursor is 0, so the next load-more calls
                // loadUserInfo(true, 1).
                index = 0;
            }

            userInfoAdapter.notifyItemRangeChanged(0, data.size());
        }
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }
}
