/*
 * Runs a timed exam over a pager of question pages. The question list arrives as a sticky
 * transportData event, and each page reports a chosen answer on the submitExamAnswer bus, which
 * the activity files by page index in answerMap. A chronometer counts down from useTime seconds;
 * it is paused while the exit dialog or the full-screen pause dialog shows and resumed when they
 * close, with recordTime carrying elapsed milliseconds across pauses. Back, the finish button and
 * answering the last question all lead to allShowDialog, whose choices call submitExamData; the
 * view model's exam response then opens the result screen, forwards the response and finishes.
 */
package com.cq1080.dfedu.home.answer;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityAnswerExamBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerExamPageAdapter;
import com.cq1080.dfedu.home.answer.data.AddExamAnswerData;
import com.cq1080.dfedu.home.answer.data.AnswerEvent;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.SubmitExamAnswerData;
import com.cq1080.dfedu.home.answer.data.SubmitExamResponseData;
import com.cq1080.dfedu.home.answer.data.SubmitQuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.dialog.BottomAnswerCountDialog;
import com.cq1080.dfedu.home.answer.dialog.FullScreenDialog;
import com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class AnswerExamActivity extends BaseActivity<VM, ActivityAnswerExamBinding> implements SkinCompatSupportable {
    @Autowired
    int useTime;
    @Autowired
    int testPaperId;
    @Autowired
    int userTestId;
    @Autowired
    ArrayList<QuestionItemData> dataList;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "goOnPosition")
    int position;
    /**
     * Milliseconds of exam time already used, summed across pauses by pauseRecord and subtracted
     * again by startRecord.
     */
    private long recordTime = 0;
    /**
     * Whole exam length in milliseconds, set in initData from useTime seconds, so useTime 3600
     * gives 3600000.
     */
    private long examTime = 0;
    /**
     * Elapsed time minus the chronometer base at the last tick; it is negative while time remains
     * (-600000 means ten minutes left) and reaches 0 or more when time runs out.
     */
    private long oldTime=0;
    private AlertDialog alert;
    /**
     * Index from the last onPageSelected call; the collect checkbox and the collect-status result
     * act on this question.
     */
    private int curQuestionPos = 0;
    private FullScreenDialog fullDialog;
    /**
     * Answer per page index, stored as comma-joined option letters such as "A,C,"; its size is the
     * answered count shown in tvAnswerCount.
     */
    private Map<Integer,String> answerMap;
    /**
     * exitIsShow is true while the exit dialog is up, and isJump becomes true once the result
     * screen is opened; either one stops onPause from showing the pause dialog.
     */
    private boolean exitIsShow,isJump;
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_exam;
    }


    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_cb_rv_item_comment_star);
        if (drawable != null) {
            // setCompoundDrawablesRelative draws with the drawable's own bounds, so they are set
            // to 50 by 50 pixels first.
            drawable.setBounds(0, 0, 50, 50);
            binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        if ("night".equals(SkinPreference.getInstance().getSkinName())) {
            binding.chmTime.setTextColor(ContextCompat.getColor(this, R.color.exam_last_text_night));
        } else {
            binding.chmTime.setTextColor(ContextCompat.getColor(this, R.color.exam_last_text));
        }
        // initData must run before addListener, which registers a dismiss listener on fullDialog
        // that initData creates; startRecord then starts the countdown with recordTime still 0.
        initData();
        addListener();
        startRecord();
    }

    private void initData() {
        examTime = useTime * 1000L;
        fullDialog = new FullScreenDialog(this);
        answerMap = new HashMap<>();
        // Sticky observation delivers the last posted transportData even if it was posted before
        // this activity started, and its list replaces the one injected from the intent.
        LiveEventBus.get("transportData", TransportData.class).observeSticky(this, data -> {
            dataList = data.getDataList();
            binding.vp.setAdapter(new AnswerExamPageAdapter(getSupportFragmentManager(), dataList));
            // Opens at the injected goOnPosition page, so a resumed exam continues where it
            // stopped.
            binding.vp.setCurrentItem(position);
            showCollect();
            int count=0;
            for (int i=0;i<dataList.size();i++) {
                QuestionItemData questionItemData = dataList.get(i);
                // Earlier answers are loaded into answerMap in the same trailing-comma form the
                // fragment sends, so [A, C] becomes "A,C,", and the counter starts at the answered
                // count.
                if (CollectionUtils.isNotEmpty(questionItemData.getLastAnswer())) {
                    StringBuilder builder = new StringBuilder();
                    for (String s : questionItemData.getLastAnswer()) {
                        builder.append(s).append(",");
                    }
                    answerMap.put(i,builder.toString());
                    count++;
                }
            }
            binding.tvAnswerCount.setText(count + "/" + dataList.size());
        });
    }

    /** The box shows whether the shown question is collected. */
    private void showCollect() {
        binding.cb.setChecked(Boolean.TRUE.equals(dataList.get(binding.vp.getCurrentItem()).isCollect()));
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(v -> {
            allShowDialog();
        });
        binding.ivMenu.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> ToastUtils.showShort("菜单")));
        binding.chmTime.setOnChronometerTickListener(chronometer -> {
            // With the base set by startRecord this is the negative remaining time; once it turns
            // non-negative the clock stops and the answers are submitted without leaving.
            oldTime = SystemClock.elapsedRealtime() - chronometer.getBase();
            if (oldTime >=0){
                ToastUtils.showShort("时间已到！");
                binding.ivPause.setVisibility(View.GONE);
                chronometer.stop();
                submitExamData(false);
            }
        });
        binding.ivPause.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            binding.ivPause.setVisibility(View.GONE);
            if (!fullDialog.isShowing()) {
                pauseRecord();
                fullDialog.show();
            }
        }));
        binding.tvAnswerCount.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            if (CollectionUtils.isNotEmpty(dataList)) {
                List<WrongDetailDataItem> wrongDetailDataItems = new ArrayList<>();
                for (int i=0;i<dataList.size();i++) {
                    wrongDetailDataItems.add(new WrongDetailDataItem(0, i + 1, false, false, "",0,null,false));
                }
                for (int i = 0; i < wrongDetailDataItems.size(); i++) {
                    WrongDetailDataItem item = wrongDetailDataItems.get(i);
                    for (Map.Entry<Integer, String> entry : answerMap.entrySet()) {
                        // A cell is marked answered when its serial number minus one is a key of
                        // answerMap, so serial 3 matches page index 2.
                        if (item.getSerialNumber() != null && item.getSerialNumber() - 1 == entry.getKey()) {
                            item.setCheck(true);
                            break;
                        }
                    }
                }
                if (wrongDetailDataItems.size() > 0) {
                    // Tapping a cell in the bottom dialog jumps the pager to that index.
                    new BottomAnswerCountDialog(wrongDetailDataItems, position -> binding.vp.setCurrentItem(position)).show(getSupportFragmentManager(), "countDialog");
                }
            }
        }));
        binding.btnFinishExam.setOnClickListener(v -> allShowDialog());
        // Closing the pause dialog restarts the countdown from the saved recordTime and shows the
        // pause button again.
        fullDialog.setOnDismissListener(dialog -> {
            startRecord();
            binding.ivPause.setVisibility(View.VISIBLE);
        });
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curQuestionPos = position;
                showCollect();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.cb.setOnClickListener(v -> {
            if (CollectionUtils.isNotEmpty(dataList)) {
                QuestionItemData itemData = dataList.get(curQuestionPos);
                // The collect request goes out only for a question with an id; the checkbox is
                // re-synced when the view model reports back in observe.
                if (itemData.getId() != null) {
                    int itemId = itemData.getId();
                    getVm().setQuestionCollectStatus(testPaperId,itemId);
                }

            }
        });
        LiveEventBus.get("submitExamAnswer", AnswerEvent.class).observe(this, event -> {
            if (event.getObj() instanceof String) {
                String options = (String) event.getObj();
                // Keying by page index means answering a page again replaces its entry instead of
                // adding one.
                answerMap.put(event.getPosition(),options);
                // split drops the trailing empty piece, so "A,C," becomes [A, C].
                String[] split = options.split(",");
                QuestionItemData questionItemData = dataList.get(event.getPosition());
                List<String> list = Arrays.asList(split);
                questionItemData.setLastAnswer(list);
                if (CollectionUtils.isNotEmpty(dataList)) {
                    binding.tvAnswerCount.setText(answerMap.size() + "/" + dataList.size());
                }
                // Moves to the next question; on the last page the pager stays where it is.
                binding.vp.setCurrentItem(binding.vp.getCurrentItem() + 1);
                getVm().addExamAnswerInfo(new AddExamAnswerData(questionItemData.getLastAnswer(),
                        questionItemData.getId(),testPaperId,this.userTestId==-1?null:this.userTestId));
                // Answering the last page while every page has an answer opens the exit dialog
                // without a tap.
                if (event.getPosition() == dataList.size() - 1) {
                    if (answerMap.size() == dataList.size()) {
                        allShowDialog();
                    }
                }
            }
        });
    }

    private void startRecord(){
        // Sets the base so the countdown shows examTime minus recordTime; for examTime 60000 and
        // recordTime 20000 it starts with 40 seconds left.
        binding.chmTime.setBase(SystemClock.elapsedRealtime() + examTime - recordTime);
        binding.chmTime.start();
    }
    private void pauseRecord(){
        binding.chmTime.stop();
        // Adds the time run since the last startRecord to recordTime, so in that example stopping
        // 5 seconds later stores 25000.
        recordTime = SystemClock.elapsedRealtime() + examTime - binding.chmTime.getBase();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground pauses the clock behind the pause dialog, except while the exit
        // dialog is up, after the result screen was opened, or when the pause dialog already
        // shows.
        if (!isJump&&!exitIsShow && !fullDialog.isShowing()) {
            pauseRecord();
            fullDialog.show();
        }
    }

    //所有点击退出弹出确认提示框
    private void allShowDialog() {
        NoDoubleClickUtils.itemClick(() -> {
            int answerCount = answerMap.size();
            int itemSize = dataList.size();
            // With 10 questions and 7 answers the message reports 3 left; with all answered it
            // uses the finished wording.
            showExitDialog(answerCount == itemSize ? "你已答完全部题，你希望" : "你还有" + (itemSize - answerCount) + "道题没做，你希望");
        });
    }

    private void showExitDialog(String tips) {
        // The clock stops while this dialog is up and restarts from its dismiss listener.
        pauseRecord();
        View view = getLayoutInflater().inflate(R.layout.dialog_exam_exit, null);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        TextView tvExitNowTips = view.findViewById(R.id.tv_exit_now_tips);
        TextView tvFinishExamTips = view.findViewById(R.id.tv_finish_exam_tips);
        alert = new AlertDialog.Builder(this).setView(view).create();
        alert.show();
        tvTips.setText(tips);
        // Type 0 offers submitting as finished or submitting and leaving at once; any other type
        // offers cancel, which only closes the dialog, and submit.
        if (type == 0) {
            tvFinishExamTips.setOnClickListener(v -> submitExamData(false));
            tvExitNowTips.setOnClickListener(v -> submitExamData(true));
        } else {
            tvFinishExamTips.setText(getResources().getString(R.string.tv_cancel));
            tvFinishExamTips.setOnClickListener(v -> alert.dismiss());
            tvExitNowTips.setText(getResources().getString(R.string.tv_finish_exam_tips));
            tvExitNowTips.setOnClickListener(v -> submitExamData(false));
        }
        exitIsShow = true;
        alert.setOnDismissListener(dialog -> {
            exitIsShow = false;
            startRecord();
        });
        Window window = alert.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog is 60 dp narrower than the screen and 150 dp tall.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
            params.height = ConvertUtils.dp2px(150);
            window.setWindowAnimations(R.style.dialog_scale_anim);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(params);
        }
    }

    private void submitExamData(boolean isExist) {
        List<SubmitQuestionItemData> data = new ArrayList<>();
        int totalQuestionSize = 0;
        // Only answered pages are sent, each with its option letters, question id and page index.
        for (Map.Entry<Integer, String> entry : answerMap.entrySet()) {
            totalQuestionSize++;
            String[] split = entry.getValue().split(",");
            data.add(new SubmitQuestionItemData(Arrays.asList(split), dataList.get(entry.getKey()).getId(), entry.getKey(),null));
        }
        // The first flag passed below is true unless the user leaves early with some questions
        // unanswered.
        boolean b = totalQuestionSize == dataList.size();
        long record = this.useTime;
        // Used seconds are useTime plus the negative remaining time: with useTime 3600 and 600
        // seconds left this is 3000. Before any tick oldTime is 0, so useTime itself is sent.
        // Math.toIntExact throws ArithmeticException if the sum leaves the int range.
        record = record + (oldTime/1000L);
        SubmitExamAnswerData examAnswerData = new SubmitExamAnswerData(!isExist||b, data, testPaperId,Math.toIntExact(record),this.userTestId>0?this.userTestId:null);
        getVm().submitExamAnswer(examAnswerData);
        // Leaving now finishes at once; otherwise the activity stays until the exam response
        // arrives in observe.
        if (isExist) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        allShowDialog();
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getQuestionCollectStatus().observe(this, status -> {
            QuestionItemData itemData = dataList.get(curQuestionPos);
            // A true status toggles the local collect flag; either way showCollect redraws the
            // checkbox from the data, so a false status undoes the box's own toggle.
            if (status) itemData.setCollect(!Boolean.TRUE.equals(itemData.isCollect()));
            showCollect();
        });
        getVm().getExamResponse().observe(this, data -> {
            // Set before finish so the onPause that follows does not show the pause dialog.
            isJump = true;
            ARouter.getInstance().build("/home/main/answer_exam/result")
                    .withInt("mode", 1)
                    .withInt("testPaperId", testPaperId)
                    .withString("title", title)
                    .navigation();
            // The response is handed on over the transportExamData bus rather than as an extra.
            LiveEventBus.get("transportExamData", SubmitExamResponseData.class).post(data);
            if (alert != null)
                alert.dismiss();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the exit dialog if it is still showing when the activity is destroyed.
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
    }
}
