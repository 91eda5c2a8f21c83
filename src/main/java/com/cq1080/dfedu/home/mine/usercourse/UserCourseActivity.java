/*
 * Shows the user's courses in a paged list with pull-to-refresh and load-more, and opens a course
 * page when a row's btn_learn_now is tapped. initView requests page 0 and wires the listeners.
 * observe() handles three LiveData streams from getVm(): a no-data error, a load-more flag, and a
 * Map whose Boolean key says whether its list is appended to the adapter's rows or replaces them.
 * The index field is the page cursor: the load-more listener increments it and initRV resets it
 * whenever a result replaces the rows.
 */
package com.cq1080.dfedu.home.mine.usercourse;

import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserCourseBinding;
import com.cq1080.dfedu.home.mine.data.UserCourseContentItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.List;
import java.util.Map;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserCourseActivity extends BaseActivity<VM, ActivityUserCourseBinding> implements SkinCompatSupportable {
    /**
     * Page number last requested; it starts at 0 and goes back to 0 whenever a replacing (key
     * false) result arrives.
     */
    private int index = 0;
    private UserCourseAdapter userCourseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_course;
    }

    @Override
    public void initView() {
        super.initView();
        // initData must run first, because addListener attaches a click listener to
        // userCourseAdapter, which is null until initData creates it.
        initData();
        addListener();
    }

    private void initData() {
        getVm().loadUserCourse(false, index);

        userCourseAdapter = new UserCourseAdapter();

        binding.rv.setAdapter(userCourseAdapter);
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadUserCourse(false, 0);
        });
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // The cursor is incremented before the call, so starting from index 0 the first
            // load-more calls loadUserCourse(true, 1).
            index++;
            getVm().loadUserCourse(true, index);
        });

        userCourseAdapter.setOnItemChildClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {
            UserCourseContentItem userCourseContentItem = userCourseAdapter.getItem(position);

            // getId() returns a boxed value and withInt takes an int, so unboxing a null id would
            // throw; rows without an id do nothing when tapped.
            if (userCourseContentItem.getId() != null) {
                ARouter.getInstance()
                        .build("/home/main/course/pay/detail")
                        .withInt("courseId", userCourseContentItem.getId())
                        .withInt("type", 1)
                        .navigation();
            }
        }));
    }

    @Override
    public void observe() {
        super.observe();

        getVm().getNullDataError().observe(this, message -> {
            binding.smart.finishRefresh();
            // On a no-data result the rows are cleared and the empty layout is shown. Its retry
            // button closes this screen and posts true on the selectItem bus channel after 500 ms.
            userCourseAdapter.setList(null);
            binding.rv.setAdapter(userCourseAdapter);

            userCourseAdapter.setEmptyView(R.layout.layout_empty_course);
            FrameLayout emptyLayout = userCourseAdapter.getEmptyLayout();
            if (emptyLayout != null) {
                emptyLayout.findViewById(R.id.tv_retry).setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> {
                    finish();
                    LiveEventBus
                            .get("selectItem", Boolean.class)
                            .postDelay(true, 500);
                }));
            }
        });

        getVm().getLoadMoreResult().observe(this, result -> {
            if (result) binding.smart.finishLoadMore();
        });

        getVm().getUserCourseList().observe(this, map -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();

            initRV(map);
        });
    }

    private void initRV(Map<Boolean, List<UserCourseContentItem>> map) {
        for (Map.Entry<Boolean, List<UserCourseContentItem>> result : map.entrySet()) {
            List<UserCourseContentItem> data = result.getValue();

            // Key true means a load-more page to append; key false means a first or refreshed page
            // that replaces the list.
            if (result.getKey()) {
                userCourseAdapter.addData(data);
            } else {
                userCourseAdapter.setList(data);
                index = 0;
            }

            userCourseAdapter.notifyItemRangeChanged(0, data.size());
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
