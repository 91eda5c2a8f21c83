/*
 * Lists the user's courses with pull-to-refresh and load-more paging. The VM's user course list
 * emits a map whose Boolean key says whether rows are appended (true) or replace the list (false).
 * index holds the last page asked for by load-more, and a replacing result resets it to 0. Tapping
 * a row's child view opens the course detail as purchased. When the data is empty, an empty view
 * with a retry button appears.
 */
package com.cq1080.dfedu.home.course;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentUserCourseBinding;
import com.cq1080.dfedu.home.mine.data.UserCourseContentItem;
import com.cq1080.dfedu.home.mine.usercourse.UserCourseAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

import java.util.List;
import java.util.Map;

/**
 * 用户课程列表
 */
public class UserCourseFragment extends BaseFragment<VM, FragmentUserCourseBinding> {

    private UserCourseAdapter userCourseAdapter;
    /**
     * Page 0 is the first load, so the first load-more asks for page 1.
     */
    private int index = 0;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        initData();
        addListener();
    }

    /**
     * Requests page 0 as a replacing load (false), then installs an empty adapter that the
     * observers fill.
     */
    private void initData() {
        //加载用户课程
        getVm().loadUserCourse(false, 0);
        userCourseAdapter = new UserCourseAdapter();
        binding.rv.setAdapter(userCourseAdapter);
    }

    private void addListener() {
        //刷新
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadUserCourse(false, 0));
        //加载更多
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // Increments before requesting: with pages 0 and 1 loaded, the next load-more asks for
            // page 2.
            index++;
            getVm().loadUserCourse(true, index);
        });

        userCourseAdapter.setOnItemChildClickListener((adapter, view, position) ->
                NoDoubleClickUtils.itemClick(() -> {
                    UserCourseContentItem item = userCourseAdapter.getItem(position);
                    // Rows without an id are ignored. type 1 opens CoursePayDetailActivity with
                    // price and buy button hidden.
                    if (item.getId() != null) {
                        ARouter
                                .getInstance()
                                .build("/home/main/course/pay/detail")
                                .withInt("courseId", item.getId())
                                .withInt("type", 1)
                                .navigation();
                    }

                }));
    }

    @Override
    public void observe() {
        super.observe();
        //空数据返回错误信息
        getVm()
                .getNullDataError()
                .observe(this,
                        errorDescription -> {
                            // Stops the refresh spinner, then clears the rows so the empty course
                            // layout shows.
                            binding.smart.finishRefresh();
                            userCourseAdapter.setList(null);
                            binding.rv.setAdapter(userCourseAdapter);
                            userCourseAdapter.setEmptyView(R.layout.layout_empty_course);
                            FrameLayout emptyLayout = userCourseAdapter.getEmptyLayout();
                            if (emptyLayout != null) {
                                View view = emptyLayout.findViewById(R.id.tv_retry);
                                view.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
                                    // Retry reloads nothing here; it only posts true on
                                    // "selectItem" for whoever observes that key.
                                    LiveEventBus.get("selectItem", Boolean.class).post(true);
                                }));
                            }
                        });
        //加载更多完成
        getVm()
                .getLoadMoreResult()
                .observe(this,
                        aBoolean -> {
                            // Load-more is ended only on true; a false result leaves the footer as
                            // it is.
                            if (aBoolean) {
                                binding.smart.finishLoadMore();
                            }
                        });

        //用户课程返回
        getVm()
                .getUserCourseList()
                .observe(this, data -> {
                    // Ends both refresh and load-more, since either kind of request may have
                    // produced this result.
                    binding.smart.finishRefresh();
                    binding.smart.finishLoadMore();
                    initRV(data);
                });
    }

    /**
     * 初始化rv
     * @param data
     */
    private void initRV(Map<Boolean, List<UserCourseContentItem>> data) {
        // Each entry decides by its key: true appends the rows, false replaces them and resets
        // paging, so after a refresh the next load-more asks for page 1 again.
        for (Map.Entry<Boolean, List<UserCourseContentItem>> entry : data.entrySet()) {
            List<UserCourseContentItem> list = entry.getValue();
            if (entry.getKey()) {
                userCourseAdapter.addData(list);
            } else {
                userCourseAdapter.setList(list);
                index = 0;
            }
            userCourseAdapter.notifyItemRangeChanged(0, list.size());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_course;
    }
}
