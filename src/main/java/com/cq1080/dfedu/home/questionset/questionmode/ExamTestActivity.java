/*
 * Shows the entry screen for one exam paper and starts the timed exam from it. Paper details
 * either arrive ready-made in the route extras (mode 1) or are loaded through the view model, and
 * either way examTestData ends up holding them. Starting the exam asks the view model for the
 * question list. Its observer merges the latest saved answers into that list, works out the
 * remaining time and the resume position, then opens the exam screen and finishes this one. Other
 * buttons open review, wrong-answer, notes, favourites and comment pages.
 */
package com.cq1080.dfedu.home.questionset.questionmode;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityExamTestBinding;
import com.cq1080.dfedu.home.answer.data.ExamHaveLastEvent;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.questionset.data.ExamLastData;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class ExamTestActivity extends BaseActivity<VM, ActivityExamTestBinding> implements SkinCompatSupportable {

    String titleName;
    int testPaperId;
    String answerType;
    int mode;
    // 由路由参数 "examTest" 注入，加载考试详情后会被覆盖
    ExamTestData examTestData;
    boolean haveLastData;
    /**
     * Saved answer records of the latest attempt. They are replaced by the sticky
     * "transportLastExamData" event and by a non-empty list in loaded exam details, whichever
     * arrives last.
     */
    ArrayList<ExamLastData> examLastData;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_test;
    }

    @Override
    public void initView() {
        super.initView();
        rootBinding.tvTitle.setText(titleName);
        // With mode 1 the injected examTestData is bound directly and no detail request is made.
        // Any other mode fetches the details, which arrive in the getExamData observer.
        if (mode == 1) {
            binding.setData(examTestData);
        } else {
            getVm().loadExamDetail(testPaperId, titleName);
        }
        setButtonStatus();
        addListener();
    }

    private void addListener() {
        ((ActivityExamTestBinding) binding).tvReviewTips.setOnClickListener(view -> {
            NoDoubleClickUtils.itemClick(() -> {
                // Nothing happens while the details are missing or carry no last attempt id. An id
                // of zero or below means the paper has not been taken yet.
                if (examTestData != null && examTestData.getLastUserTestId() != null) {
                    if (examTestData.getLastUserTestId() <= 0) {
                        ToastUtils.showShort("请先考试");
                    } else {
                        //复盘
                        ARouter.getInstance()
                                .build("/home/main/answer_exam/result")
                                .withInt("mode", 2)
                                .withInt("lastUserTestId", examTestData.getLastUserTestId())
                                .withInt("testPaperId", testPaperId)
                                .withString("title", examTestData.getName() == null ? "" : examTestData.getName())
                                .navigation();
                        // The entry screen closes once the review of the last attempt is opened.
                        finish();
                    }
                }
            });
        });

        ((ActivityExamTestBinding) binding).cmb.setOnItemClickListener((v, pos) -> {
            // Positions 0 to 3 of the menu map to wrong answers, notes, favourites and comments,
            // and any other position is ignored. Wrong answers and favourites open pages that
            // differ only by type 1 or 2.
            switch (pos) {
                case 0: //错题本
                    ARouter.getInstance()
                            .build("/home/main/question_set/my_wrong_topic")
                            .withString("questionType", answerType)
                            .withInt("testPaperId", testPaperId)
                            .withString("title", examTestData != null && examTestData.getName() != null ? examTestData.getName() : "")
                            .withInt("type", 1)
                            .withInt("mode", 2)
                            .navigation();
                    break;
                case 1: //笔记
                    ARouter.getInstance()
                            .build("/home/main/question_set/notes")
                            .withInt("testPaperId", examTestData == null || examTestData.getTestPaperId() == null ? 0 : examTestData.getTestPaperId())
                            .navigation();
                    break;
                case 2://收藏
                    ARouter.getInstance()
                            .build("/home/main/question_set/my_collect")
                            .withString("questionType", answerType)
                            .withInt("testPaperId", testPaperId)
                            .withString("title", examTestData != null && examTestData.getName() != null ? examTestData.getName() : "")
                            .withInt("type", 2)
                            .withInt("mode", 2)
                            .navigation();
                    break;
                case 3://评论
                    ARouter.getInstance()
                            .build("/home/main/question_set/my_comment")
                            .withInt("testPaperId", testPaperId)
                            .navigation();
                    break;
            }
        });

        ((ActivityExamTestBinding) binding).btnExamNowOne.setOnClickListener(view -> jumpToAnswerExam());
        ((ActivityExamTestBinding) binding).btnExamNowTwo.setOnClickListener(view -> jumpToAnswerExam());
        ((ActivityExamTestBinding) binding).btnTestNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //题目解析的页面（正确答案）
                ARouter.getInstance()
                        .build("/home/main/answer/grid_list")
                        .withInt("testPaperId", testPaperId)
                        .withString("answerType", "ALL")
                        .withString("title", examTestData == null || examTestData.getName() == null ? "" : examTestData.getName())
                        .navigation();
                finish();
            }
        });
        //接收最近一次考试的作答记录
        LiveEventBus.get("transportLastExamData", ExamHaveLastEvent.class)
                .observeSticky(this, data -> {
                    // Because the observer is sticky, it also receives a record list that was
                    // posted before this activity subscribed.
                    examLastData = data.getDataList();
                });
    }

    /**
     * Both start buttons only request the "TEST" question list. Navigation happens later, in the
     * getQuestionList observer in observe.
     */
    private void jumpToAnswerExam() {
        getVm().loadQuestionList(testPaperId, "TEST");
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getExamData().observe(this, data -> {
            binding.setData(data);

            // An empty or missing list keeps whatever records are already held, such as those from
            // the sticky event or the route extras.
            List<ExamLastData> dataList = data.getList();
            if (CollectionUtils.isNotEmpty(dataList)) {
                examLastData = new ArrayList<>(dataList);
            }

            haveLastData = CollectionUtils.isNotEmpty(data.getList());
            setButtonStatus();

            // examTestData is assigned only after binding and button state are updated. It is then
            // the source for the name, time length and ids read when the exam starts.
            examTestData = data;
        });

        getVm().getQuestionList().observe(this, data -> {
            // The exam cannot start without a time length, so the loaded question list is dropped
            // and a toast is shown.
            if (examTestData == null || examTestData.getTestTimeLength() == null) {
                ToastUtils.showShort("考试时间为空");
                return;
            }
            // The new ArrayList holds the same question objects, so setting answers below also
            // changes the items in the received list.
            ArrayList<QuestionItemData> list = new ArrayList<>(data);
            int useTime;
            int lastPosition = 0;//最近作答的题号，如果没有则从第0题开始
            if (CollectionUtils.isNotEmpty(examLastData)) {
                // The resume position is the serial number of the last record in the list, not the
                // highest one. For records with serial numbers 0, 4, 2 it is 2.
                if (examLastData.get(examLastData.size() - 1).getSerialNumber() != null) {
                    lastPosition = examLastData.get(examLastData.size() - 1).getSerialNumber().intValue();
                }
                //设置最新数据
                for (ExamLastData item : examLastData) {
                    if (item.getSerialNumber() == null) {
                        continue;
                    }
                    // Serial numbers are used as zero-based indexes, so each must be below the
                    // question count. Records without an answer are skipped.
                    int position = item.getSerialNumber().intValue();
                    if (CollectionUtils.isNotEmpty(item.getAnswer())) {
                        QuestionItemData itemData = list.get(position);
                        itemData.setAnswer(item.getAnswer());

                        //将旧的用户答案保留
                        itemData.setLastAnswer(item.getAnswer());
                    }
                }
            }

            // When a used time is present, the exam resumes with length×60 minus used time. For
            // example, length 90 and used 600 give 5400 − 600 = 4800. Without a used time the full
            // 5400 is passed.
            if (examTestData.getUseTime() != null) {
                //继续做题
                useTime = examTestData.getTestTimeLength() * 60 - examTestData.getUseTime();
            } else {
                //重新做
                useTime = examTestData.getTestTimeLength() * 60;
            }

            ARouter.getInstance()
                    .build("/home/main/answer_exam")
                    .withInt("useTime", useTime)
                    .withInt("testPaperId", testPaperId)
                    .withInt("goOnPosition", lastPosition)
                    .withInt("userTestId", examTestData.getUserTestId() == null ? -1 : examTestData.getUserTestId())
                    .withString("title", examTestData.getName())
                    .navigation();
            // The merged questions reach the exam screen through the "transportData" event rather
            // than through route extras.
            LiveEventBus.get("transportData", TransportData.class).post(new TransportData(list));
            finish();
        });
    }

    private void setButtonStatus() {
    }

    @Override
    public void applySkin() {
        //切换状态栏状态样式
        if ("night".equals(SkinPreference.getInstance().getSkinName())) {//夜间模式
            // The night skin selects light status-bar icons, and every other skin name selects
            // dark icons.
            BarUtils.setStatusBarLightMode( ExamTestActivity.this, false);
        } else {
            BarUtils.setStatusBarLightMode(ExamTestActivity.this, true);
        }
    }
}
