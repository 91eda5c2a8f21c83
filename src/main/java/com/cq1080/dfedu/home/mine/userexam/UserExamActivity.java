/*
 * Lists the user's exams using the same paging scheme as the course list.
 * getVm().loadUserExam(append, page) is called at start, on refresh with page 0, and on load-more
 * with the next page. Results come back as a Map whose Boolean key chooses append or replace. Here
 * an empty result puts the binding.state view into its empty state with the message, and a list
 * result switches it back to content.
 */
package com.cq1080.dfedu.home.mine.userexam;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserExamBinding;
import com.cq1080.dfedu.home.mine.data.UserExamContentData;
import com.belnorex.common.base.BaseActivity;

import java.util.List;
import java.util.Map;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserExamActivity extends BaseActivity<VM, ActivityUserExamBinding> implements SkinCompatSupportable {
    /**
     * Page cursor: load-more increments it and a replacing result resets it to 0, so after a
     * refresh the next load-more asks for page 1.
     */
    private int index = 0;
    private UserExamAdapter userExamAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_exam;
    }

    @Override
    public void initView() {
        super.initView();
        // initData creates userExamAdapter, which addListener needs, so the two calls must stay in
        // this order.
        initData();
        addListener();
    }

    private void initData() {
        getVm().loadUserExam(false, index);

        userExamAdapter = new UserExamAdapter();

        binding.rv.setAdapter(userExamAdapter);
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadUserExam(false, 0);
        });
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            index++;
            getVm().loadUserExam(true, index);
        });

        userExamAdapter.setOnItemChildClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {

        }));
    }

    @Override
    public void observe() {
        super.observe();

        getVm().getNullDataError().observe(this, message -> {
            // The refresh indicator is stopped here as well, so it doesn't keep spinning when the
            // refreshed page comes back empty.
            binding.smart.finishRefresh();
            binding.state.showEmpty(message);
        });

        getVm().getLoadMoreResult().observe(this, result -> {
            if (result) binding.smart.finishLoadMore();
        });

        getVm().getUserExamList().observe(this, map -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();

            initRV(map);
        });
    }

    private void initRV(Map<Boolean, List<UserExamContentData>> map) {
        for (Map.Entry<Boolean, List<UserExamContentData>> result : map.entrySet()) {
            List<UserExamContentData> data = result.getValue();

            // Key true appends a load-more page; key false replaces the rows and resets the
            // cursor.
            if (result.getKey()) {
                userExamAdapter.addData(data);
            } else {
                userExamAdapter.setList(data);
                index = 0;
            }

            userExamAdapter.notifyItemRangeChanged(0, data.size());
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
