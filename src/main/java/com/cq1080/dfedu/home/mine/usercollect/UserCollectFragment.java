/*
 * Shows one tab's list of the user's collected items, where position (0 题库, 1 题集, 2 课程, 3 商品)
 * picks both what is loaded and what a tap opens. Requests go out through getVm() and come back
 * through the streams observed in observe(), which fill or extend courseAdapter, show the empty
 * state or start navigation. Paging keeps index in step: the first load and refreshes ask for page
 * 0, load-more bumps index first, and a replacing list resets it. Taps on unbought papers fetch
 * purchase info and open the goods screen; bought 题集 papers first fetch the paper's detail, tied
 * back to the tap through setItem.
 */
package com.cq1080.dfedu.home.mine.usercollect;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentUserCollectBinding;
import com.cq1080.dfedu.home.course.adapter.CourseSingleNodeTreeAdapter;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.mine.data.UserCollectContentItem;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserCollectFragment extends BaseFragment<VM, FragmentUserCollectBinding> {

    private UserCollectCourseAdapter courseAdapter;
    private CourseSingleNodeTreeAdapter nodeTreeAdapter;
    // 收藏类型（tab下标）
    private int position;
    // 用于移除收藏中条目
    private int itemPosition;
    // 分页页码
    private int index = 0;
    // 题集: the tapped set, whose type picks the screen its paper's detail opens
    private UserCollectContentItem setItem;

    /**
     * Used when the system recreates the fragment; onCreate then takes position from the
     * arguments.
     */
    public UserCollectFragment() {
    }

    /**
     * Stores position both in the field, for immediate use, and in the arguments, so an instance
     * the system recreates can restore it in onCreate.
     */
    public UserCollectFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) position = getArguments().getInt("position");
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        // The first load asks for page 0 with the append flag false, so initRV replaces the list.
        getVm().loadUserCollect(false, position, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_collect;
    }

    @Override
    public void initView() {
        super.initView();
        initData();
        addListener();
    }

    private void initData() {
        courseAdapter = new UserCollectCourseAdapter();
        binding.rv.setAdapter(courseAdapter);
    }

    private void addListener() {
        //刷新
        binding.smart.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 0; index itself is reset only when the replacing
            // list reaches initRV.
            getVm().loadUserCollect(false, position, 0);
        });
        //加载更多
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so pages go 1, 2, 3 after the initial page 0.
            index++;
            getVm().loadUserCollect(true, position, index);
        });

        // Item taps go through NoDoubleClickUtils.itemClick, and the action depends on which tab
        // this fragment shows rather than on the item.
        courseAdapter.setOnItemClickListener((adapter, view, i) -> NoDoubleClickUtils.itemClick(() -> {
                    UserCollectContentItem item = (UserCollectContentItem) adapter.getItem(i);

                    switch (position) {
                        // Bought papers open by their answerQuestionType, and a type outside the
                        // three cases opens nothing; unbought ones request purchase info, answered
                        // by the getBuyInfo observer.
                        case 0:
                            //题库
                            if (item.isBuy()) {
                                // 根据练习册类型跳转界面
                                switch (item.getAnswerQuestionType()) {
                                    // Practice papers open the grid list with the paper name as
                                    // title, while ALL and TEST open the exam_test screen with a
                                    // fixed title.
                                    case "PRACTICE":
                                        ARouter.getInstance().build("/home/main/answer/grid_list")
                                                .withInt("testPaperId", item.getTestPaperId())
                                                .withString("answerType", "PRACTICE")
                                                .withString("title", item.getName())
                                                .navigation();
                                        break;
                                    case "ALL":
                                        //考试和练习模式
                                        ARouter.getInstance().build("/home/main/question_set/exam_test")
                                                .withInt("testPaperId", item.getTestPaperId())
                                                .withString("answerType", "ALL")
                                                .withString("titleName", "试卷详情-考试和练习模式")
                                                .navigation();
                                        break;
                                    case "TEST":
                                        ARouter.getInstance().build("/home/main/question_set/exam_test")
                                                .withInt("testPaperId", item.getTestPaperId())
                                                .withString("answerType", "TEST")
                                                .withString("titleName", "试卷详情-考试模式")
                                                .navigation();
                                        break;
                                }
                            } else {
                                getVm().loadBuyInfo(item.getId());
                            }
                            break;
                        case 1:
                            //题集
                            if (item.isBuy()) {
                                //请求购买试卷的详情 请求成功后，通过判断试卷的类型，通过liveDataBus 传输至相应的Activity跳过界面
                                setItem = item;
                                // setItem has to be set before this request, because the
                                // getExamData observer reads its answerQuestionType when the
                                // detail comes back.
                                getVm().loadExamDetail(item.getTestPaperId(), item.getName(), item.getQsName());
                            } else {
                                // Unbought sets use a separate purchase request, answered by the
                                // getTjbuyInfo observer, which opens the goods screen with flag 1.
                                getVm().loadtjBuyInfo(item.getId());
                            }
                            break;
                        case 2:
                            //课程
                            if (item.getId() != null) {
                                // Courses open only when the item has an id, which is passed as
                                // courseId.
                                ARouter.getInstance().build("/home/main/course/detail").withInt("courseId", item.getId()).navigation();
                            }
                            break;
                        case 3:
                            //商品 跳往商品详情 购买标识 buyType商品直接为2
                            if (item.getId() != null) {
                                // goodsId comes from commodityId, while the guard above checks the
                                // item's id.
                                ARouter.getInstance().build("/home/main/goods_detail")
                                        .withInt("goodsId", item.getCommodityId())
                                        .withString("buyType", "2")
                                        .navigation();
                            }
                            break;
                    }
                }
        ));
        // Taps on iv_start, registered in UserCollectCourseAdapter, cancel that collection for
        // this tab's type, and only when the item has an id.
        courseAdapter.setOnItemChildClickListener((adapter, view, i) -> NoDoubleClickUtils.itemClick(() -> {
            UserCollectContentItem item = courseAdapter.getItem(i);
            // Remembered so removeItem can drop this row when the cancel result comes back.
            itemPosition = i;
            if (item.getId() != null) {
                getVm().submitCancelCollect(item.getId(), position);
            }
        }));
    }

    @Override
    public void observe() {
        super.observe();
        //暂无数据
        getVm().getNullDataError().observe(this, nullDataTip -> {
            // An empty result ends the refresh spinner and replaces the list with the empty view
            // showing the given tip.
            binding.smart.finishRefresh();
            binding.state.showEmpty(nullDataTip);
        });
        //加载更多
        getVm().getLoadMoreResult().observe(this, isSuccess -> {
            // Only a successful load-more stops the footer here; the list stream below also stops
            // it whenever data arrives.
            if (isSuccess) {
                binding.smart.finishLoadMore();
            }
        });
        //收藏列表数据
        getVm().getUserCollectList().observe(this, data -> {
            // Both indicators are finished because this one stream answers refreshes and
            // load-mores alike.
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();

            initRV(data);
        });
        // Chooses the detail screen from the stored tap's type, not from the fetched paper: for
        // example, ALL opens exam_test titled 试卷详情-考试和练习模式, and PRACTICE opens test_detail.
        getVm().getExamData().observe(this, new Observer<ExamTestData>() {
            @Override
            public void onChanged(ExamTestData examTestData) {
                String path = "";
                String title = "";
                switch (setItem.getAnswerQuestionType()) {
                    case "PRACTICE":
                        path = "/home/main/test_detail";
                        title = "试卷详情-练习模式";
                        break;
                    case "ALL":
                        path = "/home/main/question_set/exam_test";
                        title = "试卷详情-考试和练习模式";
                        break;
                    case "TEST":
                        path = "/home/main/question_set/exam_test";
                        title = "试卷详情-考试模式";
                        break;
                }
                //跳转
                if (!path.isEmpty()) {
                    ARouter.getInstance().build(path)
                            .withParcelable("examTest", examTestData)
                            .withString("titleName", title)
                            .withString("answerType", examTestData.getAnswerQuestionType())
                            .withInt("testPaperId", examTestData.getTestPaperId())
                            .withInt("mode", 1)
                            .withBoolean("haveLastData", examTestData.getList() != null)
                            .navigation();
                    // The earlier answers are posted after navigation starts, and haveLastData has
                    // already told the new screen whether to expect them.
                    if (examTestData.getList() != null) {
                        LiveEventBus.get("transportLastExamData", ArrayList.class)
                                .post(new ArrayList<>(examTestData.getList()));
                    }
                }
            }
        });
        //取消收藏结果
        getVm().getCancelCollectStatus().observe(this, this::removeItem);
        // 题集购买跳转
        getVm().getTjbuyInfo().observe(this, new Observer<GoodsDetailData>() {
            @Override
            public void onChanged(GoodsDetailData goodsDetailData) {
                // Purchases started from the 题集 tab open the goods screen with buyType 1 and flag
                // 1.
                ARouter.getInstance()
                        .build("/home/main/goods_detail")
                        .withString("buyType", "1")
                        .withInt("flag", 1)
                        .withParcelable("buyInfo", goodsDetailData)
                        .navigation();
            }
        });

        // 购买试卷跳转
        getVm().getBuyInfo().observe(this, new Observer<GoodsDetailData>() {
            @Override
            public void onChanged(GoodsDetailData goodsDetailData) {
                // Paper purchases from the 题库 tab use the same screen and buyType 1, but without
                // flag.
                ARouter.getInstance().build("/home/main/goods_detail")
                        .withString("buyType", "1")
                        .withParcelable("buyInfo", goodsDetailData)
                        .navigation();
            }
        });
    }

    /**
     * Each entry maps an append flag to a page of items: true appends to the current rows, and
     * false replaces them and resets index, so the next load-more asks for page 1.
     */
    private void initRV(Map<Boolean, List<UserCollectContentItem>> data) {
        for (Map.Entry<Boolean, List<UserCollectContentItem>> listEntry : data.entrySet()) {
            List<UserCollectContentItem> list = listEntry.getValue();
            if (listEntry.getKey()) {
                //加载更多
                courseAdapter.addData(list);
            } else {
                //首次加载
                courseAdapter.setList(list);
                index = 0;
            }
            // Marks rows 0 to list.size() - 1 as changed, for example rows 0 to 9 for a page of
            // 10, always counted from the top whether the page was appended or set.
            courseAdapter.notifyItemRangeChanged(0, list.size());
        }
    }

    /**
     * Runs with the cancel result; on true it drops the row at itemPosition, redraws the list,
     * then auto-refreshes so the refresh listener reloads page 0.
     */
    private void removeItem(Boolean status) {
        if (status) {
            courseAdapter.getData().remove(itemPosition);
            courseAdapter.notifyDataSetChanged();
            binding.smart.autoRefresh();
        }
    }

}
