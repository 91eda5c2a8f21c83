/*
 * Shows a test paper's questions in a ViewPager2 through AnswerAdapter and sends the item buttons
 * to the view model: submit an answer, count results, comment, collect, add a note or open error
 * reporting. initView builds the adapter, fills the pager and sets up the listeners. observe feeds
 * view-model results back: per-question answer details update items, a count result opens a
 * statistics dialog, and a successful comment submission clears the draft. The question list and
 * testPaperId are shared by every handler. On page 1, turning to a question fills in its stored
 * answer as the selection and marks it submitted.
 */
package com.cq1080.dfedu.home.answer.answertest;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentAnswerTestBinding;
import com.cq1080.dfedu.home.answer.data.AnswerCountData;
import com.cq1080.dfedu.home.answer.data.AnswerEvent;
import com.cq1080.dfedu.home.answer.data.QuestionInfoData;
import com.cq1080.dfedu.home.answer.data.SubmitAnswerData;
import com.cq1080.dfedu.home.answer.data.SubmitData;
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo;
import com.cq1080.dfedu.home.mine.usercomment.BottomCommentDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.belnorex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Hosts one page of AnswerTestPageAdapter. Page 0 hides the navigation bar. Page 1 shows it, and
 * selecting a question there reveals its answer and resolution. Both pages hold the same question
 * items, so changes made on one page show on the other.
 */
public class AnswerTestFragment extends BaseFragment<VM, FragmentAnswerTestBinding> {

    /**
     * position is the page index from AnswerTestPageAdapter (0 or 1) and picks the page's
     * behaviour; answerPosition is the question the pager opens on.
     */
    private int position, answerPosition;
    int testPaperId;
    private AnswerAdapter answerAdapter;
    private List<QuestionInfoData> dataList;
    private BottomCommentDialog commentDialog;
    /**
     * Option letters by index: an option index is the position of its letter here, so index 2 is
     * "C". Submitting and the page-1 answer fill-in both convert through this array.
     */
    private final String[] strSelect = {"A", "B", "C", "D", "E", "F"};

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    /**
     * Used when the system recreates the fragment; onCreate then takes the fields from the
     * arguments.
     */
    public AnswerTestFragment() {
    }

    /**
     * Keeps the values in fields for immediate use and also writes them to the arguments, so a
     * recreated instance can restore them in onCreate. The list is copied into an ArrayList
     * because putParcelableArrayList takes only that type.
     */
    public AnswerTestFragment(int position, int answerPosition, int testPaperId, List<QuestionInfoData> dataList) {
        this.position = position;
        this.answerPosition = answerPosition;
        this.testPaperId = testPaperId;
        this.dataList = dataList;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("answerPosition", answerPosition);
        args.putInt("testPaperId", testPaperId);
        args.putParcelableArrayList("dataList", new ArrayList<>(dataList));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            answerPosition = args.getInt("answerPosition");
            testPaperId = args.getInt("testPaperId");
            dataList = args.getParcelableArrayList("dataList");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is told the page index, so both pages can render the same items differently.
        answerAdapter = new AnswerAdapter(getContext(), position);
        binding.rlAnswerNav.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        initData();
        addListener();
    }

    private void addListener() {
        // Only page 1 shows the navigation bar, so the previous/next buttons and the answer
        // fill-in are set up only there.
        if (position == 1) {
            // ViewPager2 clamps the requested index, so pressing previous on the first question or
            // next on the last leaves the page where it is.
            binding.flAnswerLeft.setOnClickListener(view ->
                    binding.vp2.setCurrentItem(binding.vp2.getCurrentItem() - 1));
            binding.flAnswerRight.setOnClickListener(view ->
                    binding.vp2.setCurrentItem(binding.vp2.getCurrentItem() + 1));

            binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    super.onPageSelected(i);
                    // Turning to a question marks it submitted and answered with its resolution
                    // shown, and its stored correct answer becomes the selection.
                    QuestionInfoData data = dataList.get(i);
                    data.setShowAnswerResolve(true);
                    if (data.getAnswer() != null) {
                        List<Integer> list = new ArrayList<>();
                        // Converts answer letters to option indices in A–F order; for example,
                        // answer ["D","B"] gives [1, 3]. The break keeps each index at most once,
                        // and letters outside A–F are dropped.
                        for (int j = 0; j < strSelect.length; j++) {
                            for (String answer : data.getAnswer()) {
                                if (strSelect[j].equals(answer)) {
                                    list.add(j);
                                    break;
                                }
                            }
                        }
                        data.setYourAnswer(list);
                    }
                    data.setLevel(3);
                    data.setSubmit(true);
                    data.setTrue(true);
                    answerAdapter.notifyItemChanged(i);
                }
            });
        }

        // One listener serves every clickable child of a question item; the view id picks the
        // action and i is the item's position.
        answerAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            QuestionInfoData item = answerAdapter.getItem(i);
            if (view.getId() == R.id.tv_answer_count) {
                //统计结果
                int count = 0;
                //判断答题是否完成
                for (QuestionInfoData data : dataList) {
                    // A question counts as done only if it has a non-empty submitted answer; only
                    // the single-choice path sets one.
                    if (data.getSubmitAnswer() != null && data.getSubmitAnswer().size() > 0) {
                        count++;
                    }
                }

                // Asks for confirmation when some are undone: with 10 questions and 7 submitted
                // the dialog reports 3. Otherwise the count request goes straight to the view
                // model.
                if (count < dataList.size()) {
                    showNoDoDialog(dataList.size() - count);
                } else {
                    getVm().submitCountAnswer(testPaperId);
                }
            } else if (view.getId() == R.id.tv_submit_answer_tips) {
                List<String> list = new ArrayList<>();
                // A single-choice submission needs a selection; indices become letters (selection
                // [2] becomes "C"), and the selection is stored as the submitted answer before the
                // request, so the count check sees it at once. Other question types submit an
                // empty letter list.
                if ("SINGLE_CHOICE".equals(item.getQuestionType())) {
                    if (CollectionUtils.isEmpty(item.getYourAnswer())) {
                        ToastUtils.showShort("请选择选项提交");
                        return;
                    }
                    for (Integer integer : item.getYourAnswer()) {
                        list.add(strSelect[integer]);
                    }
                    item.setSubmitAnswer(item.getYourAnswer());
                } else if ("FILL_BLANK".equals(item.getQuestionType())) {

                }

                // The item position goes with the request so the view model can report the result
                // for this question.
                getVm().submitQuestionAnswer(i, new SubmitData(list, item.getId(), testPaperId, item.getUserId()));
            } else if (view.getId() == R.id.tv_change_error) {
                ARouter.getInstance().build("/home/main/change_error")
                        .navigation();
            } else if (view.getId() == R.id.tv_comment) {
                // The dialog starts from tempComment and keeps it updated on every text change, so
                // a closed dialog reopens with the unsent draft.
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void textChanged(String text) {
                        tempComment = text;
                    }

                    @Override
                    public void imageSelect(LocalMedia localMedia, String comment) {
                        // Comments under 3 characters are refused; a chosen image is sent by its
                        // cropped path, and the request is guarded against repeated taps.
                        NoDoubleClickUtils.itemClick(() -> {
                            if (comment.length() < 3) {
                                ToastUtils.showShort("回复评论不能少于3字");
                                return;
                            }
                            List<String> list = new ArrayList<>();
                            if (localMedia != null) {
                                list.add(localMedia.getCutPath());
                            }
                            getVm().addQuestionComment(new SubmitCommentInfo(comment,
                                    0, list, null, item.getId(), testPaperId));
                        });
                    }
                });
                commentDialog.show(getParentFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
            } else if (view.getId() == R.id.cb) {
                // Collect state is flipped locally and redrawn at once while the view model sends
                // the change; questions without an id are ignored.
                QuestionInfoData data = dataList.get(i);
                //是否收藏题目
                if (data.getId() != null) {
                    data.setCollect(!data.isCollect());
                    getVm().setQuestionCollectStatus(testPaperId, data.getId());
                    answerAdapter.notifyItemChanged(i);
                }
            } else if (view.getId() == R.id.tv_add_note) {
                //添加笔记
                if (item.getId() != null) {
                    ARouter.getInstance().build("/home/main/answer/question_note")
                            .withInt("questionId", item.getId())
                            .navigation();
                }
            }
        });
    }

    /**
     * Reuses the exam exit dialog layout, relabelling its buttons as cancel and confirm;
     * confirming requests the result count despite unanswered questions.
     */
    private void showNoDoDialog(int count) {
        View view = getLayoutInflater().inflate(R.layout.dialog_exam_exit, null);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvExitNowTips = view.findViewById(R.id.tv_exit_now_tips);
        TextView tvFinishExamTips = view.findViewById(R.id.tv_finish_exam_tips);
        tvFinishExamTips.setText("取消");
        tvExitNowTips.setText("确定");
        tvTips.setText("您还有" + count + "道题没做，确定统计正确率吗？");

        // The dialog is not cancelable, so it closes only through its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view)
                .setCancelable(false).create();
        dialog.show();

        tvFinishExamTips.setOnClickListener(view1 -> dialog.dismiss());
        tvExitNowTips.setOnClickListener(view1 -> {
            getVm().submitCountAnswer(testPaperId);
            dialog.dismiss();
        });

        // The window size is set after show(): screen width minus 60dp, fixed height 150dp, on a
        // transparent background so the layout supplies the visible shape.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
            attributes.height = ConvertUtils.dp2px(150);
            window.setWindowAnimations(R.style.dialog_scale_anim);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(attributes);
        }
    }

    private void initData() {
        answerAdapter.setList(dataList);
        binding.vp2.setAdapter(answerAdapter);
        // The adapter must be attached before setCurrentItem, otherwise the pager has no items to
        // move to.
        binding.vp2.setCurrentItem(answerPosition);
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow at the first and last question.
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // Tied to this fragment's lifecycle. An Integer payload becomes the single selected option
        // of the question at the event's position. The item is changed in place and not redrawn
        // here.
        LiveEventBus.get("answerSelectIndex", AnswerEvent.class)
                .observe(this, event -> {
                    QuestionInfoData data = dataList.get(event.getPosition());
                    if (event.getObj() instanceof Integer) {
                        data.setYourAnswer(Collections.singletonList((Integer) event.getObj()));
                    } else if (event.getObj() instanceof String) {

                    }
                });
    }

    /**
     * Unsent comment text, kept across openings of the comment dialog and cleared once a
     * submission succeeds.
     */
    private String tempComment = "";

    @Override
    public void observe() {
        super.observe();
        getVm().getAnswerDetail()
                .observe(this, this::initSubmitData);
        getVm().getApiError()
                .observe(this, apiException -> ToastUtils.showShort(apiException.getMsg()));
        getVm().getSubmitResult()
                .observe(this, aBoolean -> {
                    // A successful submission empties the draft and closes the comment dialog if
                    // it is still open.
                    if (aBoolean) {
                        tempComment = "";
                        if ((commentDialog != null) && (commentDialog.isShowing())) {
                            commentDialog.dismiss();
                        }
                    }
                });
        getVm().getCountInfo().observe(this, this::showCountDialog);
    }

    private void showCountDialog(AnswerCountData data) {
        View view = getLayoutInflater().inflate(R.layout.dialog_answer_count, null);
        ImageView ivClose = view.findViewById(R.id.iv_dialog_close);

        TextView tvCountCourseName = view.findViewById(R.id.tv_count_course_name);
        TextView tvCountCourseTitle = view.findViewById(R.id.tv_count_course_title);
        TextView tvCountRightRate = view.findViewById(R.id.tv_count_right_rate);
        TextView tvCountQuestionNum = view.findViewById(R.id.tv_count_question_num);
        TextView tvCountAnswerQuestion = view.findViewById(R.id.tv_count_answer_question);
        TextView tvCountAnswerRight = view.findViewById(R.id.tv_count_answer_right);
        TextView tvCountAnswerWrong = view.findViewById(R.id.tv_count_answer_wrong);
        TextView tvCountTips = view.findViewById(R.id.tv_count_tips);

        tvCountCourseName.setText("111111");
        tvCountCourseTitle.setText("111111");
        //正确率
        tvCountRightRate.setText(data.getCorrectRate().floatValue() * 100.0F + "%");
        //做题总数
        tvCountQuestionNum.setText(String.valueOf(data.getQuestionNumber()));
        tvCountAnswerQuestion.setText(String.valueOf(data.getDoNumber()));
        tvCountAnswerRight.setText(String.valueOf(data.getTrueNumber()));
        tvCountAnswerWrong.setText(String.valueOf(data.getFalseNumber()));
        tvCountTips.setText(data.getComment());

        // Also not cancelable; only the close icon dismisses it. The width is set after show() in
        // the same way as the unfinished-questions dialog.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(view)
                .setCancelable(false).create();
        dialog.show();

        ivClose.setOnClickListener(view1 -> dialog.dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
            window.setWindowAnimations(R.style.dialog_scale_anim);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(attributes);
        }
    }

    /**
     * Map keys are positions in dataList. Each entry marks that question submitted with its
     * resolution shown, copies in the correct answer and statistics from the result, and redraws
     * only that item.
     */
    private void initSubmitData(Map<Integer, SubmitAnswerData> stringListMap) {
        for (Map.Entry<Integer, SubmitAnswerData> entry : stringListMap.entrySet()) {
            QuestionInfoData data = dataList.get(entry.getKey());
            SubmitAnswerData value = entry.getValue();
            data.setParentPosition(1);
            data.setShowAnswerResolve(true);
            data.setSubmit(true);
            data.setTrue(value.isTrue());
            data.setAnswer(value.getAnswer());
            data.setCollectNumber(value.getCollectNumber());
            data.setDoNumber(value.getDoNumber());
            data.setDoTrueNumber(value.getDoTrueNumber());
            data.setLevel(value.getLevel());
            data.setTrueRate(value.getTrueRate());
            data.setUserDoNumber(value.getUserDoNumber());
            data.setUserDoTrueNumber(value.getUserDoTrueNumber());
            data.setUserTrueRate(value.getUserTrueRate());
            answerAdapter.notifyItemChanged(entry.getKey());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video manager is global, so the fragment pauses, resumes and releases playback along
        // with its own lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_test;
    }

    @Override
    public void lazyLoadData() {

    }

}
