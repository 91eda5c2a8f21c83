/*
 * Shows the result of a finished test paper as a grid of questions, plus an exam comment that is
 * loaded in every mode. With mode 1 the data comes from the sticky "transportExamData" bus event.
 * With mode 2 it comes from a review request keyed by lastUserTestId. Both routes end in
 * initRecyclerView, which binds the response and fills the grid. Tapping a grid cell or the
 * analysis button opens the analysis route at that question and posts the grid's items on
 * "transportData". The share icon opens a bottom dialog that shares the app name through WeChat or
 * QQ.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.common.utils.QQShareUtils;
import com.cq1080.dfedu.common.utils.WxUtils;
import com.cq1080.dfedu.databinding.ActivityAnswerExamResultBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerGridListAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.SubmitExamResponseData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;

/**
 * 试卷作答结果页面
 */
public class AnswerExamResultActivity extends BaseActivity<VM, ActivityAnswerExamResultBinding> {

    /**
     * Created in initView before initData and addListener, because both of them use it.
     */
    private AnswerGridListAdapter gridListAdapter;
    /**
     * 1 means the paper was just submitted and 2 means an earlier result is being reviewed; any
     * other value loads only the exam comment.
     */
    int mode;
    int lastUserTestId;
    String title;
    int testPaperId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_exam_result;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        rootBinding.llBackground.setPadding(0, 0, 0, 0);
        // False selects light status bar icons for this screen.
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        gridListAdapter = new AnswerGridListAdapter();
        initData();
        addListener();
    }

    private void initData() {
        // The exam comment reaches the layout through the getExamComment observer in observe.
        getVm().loadExamComment();
        if (mode == 1) {//刚刚做完试卷的详情请求
            // A sticky observer also receives the last value posted before this activity started,
            // which is how the just-submitted result is handed over.
            LiveEventBus.get("transportExamData", SubmitExamResponseData.class)
                    .observeSticky(this, data -> {
                        if (data != null) {
                            initRecyclerView(data);
                        }
                    });
        } else if (mode == 2 && lastUserTestId > 0) {//查看做完之后的试卷结果
            // A lastUserTestId of 0 or below skips the request, so the grid stays empty.
            getVm().loadReviewExam(lastUserTestId);
        }
    }

    private void addListener() {
        // The app name is used as the title, description and text for every share target.
        String name = AppUtils.getAppName();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivShare.setOnClickListener(v -> {
            NoDoubleClickUtils.itemClick(() ->
                    new XPopup.Builder(AnswerExamResultActivity.this)
                            .moveUpToKeyboard(false)
                            .enableDrag(false).isDestroyOnDismiss(true)
                            .asCustom(new BottomShareDialog(this, "", (shareType) -> {
                                // Types 0 and 1 both go to WxUtils, with the type passed as its
                                // second argument. Type 2 goes to QQ, and any other type does
                                // nothing.
                                switch (shareType) {
                                    case 0:
                                        WxUtils.INSTANCE.startShare(this, 0, "https://share.example/share/index.html", name, name, null);
                                        break;
                                    case 1:
                                        WxUtils.INSTANCE.startShare(this, 1, "https://share.example/share/index.html", name, name, null);
                                        break;
                                    case 2:
                                        QQShareUtils.INSTANCE.startQQShare(this, name, name, "https://share.example/share/index.html", name);
                                        break;
                                    default:
                                        break;
                                }
                            })).show());
        });
        gridListAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpToAnswerAnalyze(position);
        });
        binding.btnSeeAnswerAnalyze.setOnClickListener(v -> {
            // The button always opens the analysis at the first question.
            jumpToAnswerAnalyze(0);
        });
    }

    private void jumpToAnswerAnalyze(int position) {
        // The adapter's list is copied into a new ArrayList, so the posted list is separate from
        // the adapter's own list.
        ArrayList<QuestionItemData> itemData = new ArrayList<>(gridListAdapter.getData());
        // An empty or null title is replaced by the fixed fallback "临时标题".
        ARouter.getInstance().build("/home/main/answer/analyze")
                .withInt("testPaperId", testPaperId)
                .withInt("itemCount", itemData.size())
                .withString("questionTitle", StringUtils.isEmpty(title) ? "临时标题" : title)
                .withInt("questionPosition", position)
                .withBoolean("analysis", true)
                .navigation();
        // The question list travels over the event bus rather than in the route; only its size
        // goes along as itemCount.
        TransportData transportData = new TransportData(itemData);
        LiveEventBus.get("transportData", TransportData.class).post(transportData);
    }


    @Override
    public void observe() {
        super.observe();
        // Review data goes through the same initRecyclerView used for mode 1.
        getVm().getReviewExam().observe(this, this::initRecyclerView);
        getVm().getExamComment().observe(this, data -> {
            binding.setExam(data);
        });
    }

    private void initRecyclerView(SubmitExamResponseData data) {
        binding.setData(data);
        // With a null or empty list the adapter is never attached, but the summary data is still
        // bound.
        if (CollectionUtils.isNotEmpty(data.getList())) {
            gridListAdapter.setList(data.getList());
            binding.rv.setAdapter(gridListAdapter);
        }
    }

}
