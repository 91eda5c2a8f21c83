/*
 * Shows a paged course list in a pull-to-refresh RecyclerView, fed by LiveData exposed through
 * getVm(). lazyLoadData, pull-to-refresh and a true "refreshHomePageUI" event all call
 * loadCourseList with false and page 0. Load-more increments index and passes true with that page.
 * The course-list observer gets a map keyed by Boolean: true entries are appended, false entries
 * replace the list and reset index. position comes from the constructor, is passed on every
 * request and chooses which click handler is installed.
 */
package com.cq1080.dfedu.home.course;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentCourseListBinding;
import com.cq1080.dfedu.home.course.adapter.CourseFreeAdapter;
import com.cq1080.dfedu.home.course.adapter.CoursePayAdapter;
import com.cq1080.dfedu.home.course.data.CourseContentItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

import java.util.List;
import java.util.Map;

public class CourseListFragment extends BaseFragment<VM, FragmentCourseListBinding> {

    private CourseFreeAdapter freeAdapter;
    private CoursePayAdapter payAdapter;

    /**
     * Page counter for load-more. It is reset to 0 only when a false-keyed result reaches initRV,
     * not when a refresh is requested.
     */
    private int index = 0;
    /**
     * Stays 0 when the no-argument constructor is used, such as when the system recreates the
     * fragment, so the whole-row click handler on freeAdapter is then installed.
     */
    private int position;

    public CourseListFragment() {

    }

    public CourseListFragment(int position) {
        this.position = position;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        getVm().loadCourseList(false, position,null, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    public void initView() {
        super.initView();

        // initData must run before addListener, because addListener attaches the item-click
        // listener to freeAdapter.
        initData();

        addListener();
    }

    private void initData() {
        freeAdapter = new CourseFreeAdapter();

        binding.rv.setAdapter(freeAdapter);
    }

    //点击事件
    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadCourseList(false,position,null, 0));

        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // The increment comes before the call, so the first load-more after a reset asks for
            // page 1, the next for 2.
            index++;
            getVm().loadCourseList(true,position,null,index);
        });

        // Only a posted true triggers the page-0 reload; a posted false is ignored.
        LiveEventBus.get("refreshHomePageUI",Boolean.class).observe(this,isSuccess->{
            if(isSuccess){
                // 刷新课程列表
                getVm().loadCourseList(false,position,null, 0);
            }
        });

        // With position 0, a tap on a whole row opens the course detail route. Any other position
        // handles child clicks on the register button instead.
        if (position == 0) {
            freeAdapter.setOnItemClickListener((adapter1, view1, position1) -> NoDoubleClickUtils.itemClick(() -> {
                CourseContentItem info = freeAdapter.getItem(position1);
                // The null check matters because withInt takes a primitive int, so unboxing a null
                // id would throw.
                if (null != info.getId()) {
                    ARouter.getInstance().build("/home/main/course/detail")
                            .withInt("courseId", info.getId())
                            .navigation();
                }
            }));
        } else {
            payAdapter.setOnItemChildClickListener((adapter1, view1, position1) -> NoDoubleClickUtils.itemClick(() -> {
                // Only the tv_register_now child is handled and its current label decides the
                // action. Both recognised labels open the same paid-course detail route; any other
                // label does nothing.
                if (view1.getId() == R.id.tv_register_now) {
                    TextView v = view1.findViewById(R.id.tv_register_now);
                    String text = v.getText().toString();
                    CourseContentItem info = payAdapter.getItem(position1);
                    if ("立即报名".equals(text)) {
                        if (null != info.getId()) {
                            ARouter.getInstance().build("/home/main/course/pay/detail")
                                    .withInt("courseId", info.getId())
                                    .navigation();
                        }
                    } else if ("立即学习".equals(text)) {
                        if (null != info.getId()) {
                            ARouter.getInstance().build("/home/main/course/pay/detail")
                                    .withInt("courseId", info.getId())
                                    .navigation();
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void observe() {
        super.observe();
        // Stops only the refresh indicator and shows the message in the state view; a pending
        // load-more is not finished here.
        getVm().getNullDataError().observe(this, str -> {
            binding.smart.finishRefresh();
            binding.state.showEmpty(str);
        });

        getVm().getLoadMoreResult().observe(this, isSuccess -> {
            // A false result leaves the load-more footer unfinished.
            if (isSuccess) {
                binding.smart.finishLoadMore();
            }
        });

        getVm().getCourseList().observe(this,courseContentItemMap -> {
            // Both indicators are finished because this one stream answers refresh requests as
            // well as load-more requests.
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();

            initRV(courseContentItemMap);
        });
    }

    private void initRV(Map<Boolean, List<CourseContentItem>> courseContentItemMap) {
        for (Map.Entry<Boolean, List<CourseContentItem>> booleanListEntry : courseContentItemMap.entrySet()) {
            // 键为true表示加载更多，追加数据；否则替换列表并重置页码
            List<CourseContentItem> content = booleanListEntry.getValue();
            if (booleanListEntry.getKey()) {
                freeAdapter.addData(content);
            } else {
                freeAdapter.setList(content);
                index = 0;
            }

            // Marks rows 0 to content.size()-1 as changed, counted from the top whatever the key.
            // For example, 10 items appended onto 20 still marks rows 0-9.
            freeAdapter.notifyItemRangeChanged(0, content.size());
        }
    }
}
