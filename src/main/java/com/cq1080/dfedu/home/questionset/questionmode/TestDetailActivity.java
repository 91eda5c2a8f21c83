/*
 * Lists the questions of one exam paper as an answer grid, filtered to all, wrong or favourite
 * questions, and opens the explanation of a chosen question. The paper comes from the injected
 * examTest. Every grid load goes through loadDetailData with the paper's question type, its id and
 * the current filter in selectIndex, and the result arrives in the getAnswerItemList observer. A
 * toolbar action resets the paper after confirmation and reloads the same filter, and returning to
 * the screen reloads it too.
 */
package com.cq1080.dfedu.home.questionset.questionmode;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.databinding.ActivityTestDetailBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerGridListAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.dialog.RedoDialog;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class TestDetailActivity extends BaseActivity<VM, ActivityTestDetailBinding> implements SkinCompatSupportable {


    String titleName;
    ExamTestData examTest;

    /**
     * Current filter code: 3 for all, 1 for wrong, 2 for favourites. Redo, restart and the
     * redo-status reload all reuse it.
     */
    private int selectIndex = 3;
    private AnswerGridListAdapter answerGridAdapter;

    /**
     * Time of the last accepted tap. It is shared by the filter buttons and the grid items, so a
     * tap on either blocks both for Constants.INTERVAL milliseconds.
     */
    private long startTime;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_detail;
    }

    @Override
    public void initView() {
        super.initView();
        rootBinding.tvTitle.setText(titleName);
        answerGridAdapter = new AnswerGridListAdapter();
        //关闭加载更多
        binding.smart.setEnableLoadMore(false);
        // Without examTest no listeners are attached and nothing is loaded.
        if (examTest != null) {
            binding.setData(examTest);
            if (examTest.getAnswerQuestionType() != null) {
                examTest.getTestPaperId();
            }
            addListener();
            getVm().loadDetailData(examTest.getAnswerQuestionType(), examTest.getTestPaperId(), selectIndex);
        }

        //重做
        showMenu("重做", null, () -> {
            RedoDialog redoDialog = new RedoDialog(TestDetailActivity.this, () -> {
                ((VM) getVm()).redoTestPaper(examTest.getTestPaperId(), selectIndex);
            });
            redoDialog.show();
            return null;
        });
    }

    private void addListener() {

        // The question list result only stops the refresh spinner. The grid itself is refilled by
        // getAnswerItemList.
        getVm().getQuestionList().observe(this, new Observer<List<QuestionItemData>>() {
            @Override
            public void onChanged(List<QuestionItemData> questionItemData) {
                binding.smart.finishRefresh();
            }
        });
        binding.smart.setOnRefreshListener(refreshLayout -> {
            Log.e("TAG", "addListener: 下拉刷新----------------->");
            // Pull-to-refresh needs both a paper id and a question type; otherwise the spinner is
            // stopped at once.
            if (examTest.getTestPaperId() == null) {
                binding.smart.finishRefresh();
                return;
            }
            if (examTest.getAnswerQuestionType() != null) {
                getVm().loadQuestionList(examTest.getTestPaperId(), examTest.getAnswerQuestionType());
            } else {
                binding.smart.finishRefresh();
            }
        });
        binding.rgWrongDetail.setOnCheckedChangeListener((group, checkedId) -> {
            long time = System.currentTimeMillis();
            //500毫秒，防止连续点击
            if (time - startTime > Constants.INTERVAL) {
                if (checkedId == R.id.rb_wrong_detail_all) {
                    selectIndex = 3;
                    getVm().loadDetailData(examTest.getAnswerQuestionType(),
                            examTest.getTestPaperId(), 3);
                } else if (checkedId == R.id.rb_wrong_detail_wrong) {
                    selectIndex = 1;
                    getVm().loadDetailData(examTest.getAnswerQuestionType(),
                            examTest.getTestPaperId(), 1);
                } else if (checkedId == R.id.rb_wrong_detail_collection) {
                    selectIndex = 2;
                    getVm().loadDetailData(examTest.getAnswerQuestionType(),
                            examTest.getTestPaperId(), 2);
                }
                // startTime only moves for accepted taps, so rapid rejected taps never extend the
                // lockout. The first tap passes because startTime starts at 0.
                startTime = time;
            }
        });
        answerGridAdapter.setOnItemClickListener((adapter, view, i) -> {
            long time = System.currentTimeMillis();
            //500毫秒，防止连续点击
            if (time - startTime > Constants.INTERVAL) {
                // The tapped position and item count travel as route extras. The copied list
                // itself follows on the "transportData" event after navigation is started.
                ArrayList<QuestionItemData> dataList = new ArrayList<>(answerGridAdapter.getData());
                //题目解析的页面（正确答案）
                ARouter.getInstance()
                        .build("/home/main/answer")
                        .withString("title", examTest.getName())
                        .withInt("testPaperId", examTest.getTestPaperId())
                        .withInt("answerPosition", i)
                        .withInt("itemCount", dataList.size())
                        .navigation();
                LiveEventBus.get("transportData", TransportData.class)
                        .post(new TransportData(dataList));
                startTime = time;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, a true "refreshAfterClassListUI" event is posted with a
        // 500 ms delay.
        LiveEventBus.get("refreshAfterClassListUI", Boolean.class)
                .postDelay(true, 500);
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getRedoTestStatus().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A successful redo reloads the grid with the filter that was active, while
                    // false only shows a toast.
                    getVm().loadDetailData(examTest.getAnswerQuestionType(), examTest.getTestPaperId(), selectIndex);
                } else {
                    ToastUtils.showShort("重做失败");
                }
            }
        });

        getVm().getNullDataError().observe(this, errorStr -> {
            binding.smart.finishRefresh();
            // An empty-data error stops the spinner and shows its text in the state view.
            binding.state.showEmpty(errorStr);
        });
        getVm().getAnswerItemList().observe(this, dataList -> {
            binding.smart.finishRefresh();
            binding.state.showContent();
            answerGridAdapter.setList(dataList);
            // The adapter is attached again on each result, together with the new list.
            binding.rv.setAdapter(answerGridAdapter);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the current filter from the view model.
        getVm().loadDetailData(examTest.getAnswerQuestionType(), examTest.getTestPaperId(), selectIndex);
    }

    @Override
    public void applySkin() {
        //切换状态栏状态样式
        if ("night".equals(SkinPreference.getInstance().getSkinName())) {//夜间模式
            // The night skin selects light status-bar icons, and every other skin name selects
            // dark icons.
            BarUtils.setStatusBarLightMode( TestDetailActivity.this, false);
        } else {
            BarUtils.setStatusBarLightMode(TestDetailActivity.this, true);
        }
    }
}
