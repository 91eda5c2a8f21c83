/*
 * Lists one test paper's wrong-topic questions as a grid, with pull-to-refresh and a "重做" menu
 * action. Loading happens only when `mode` is 2, using `questionType`, `testPaperId` and `type`.
 * Tapping a cell opens the answer screen at that index and posts the grid's full list on the
 * "transportData" event. Confirming the redo dialog calls `redoTestPaper`. A true status reloads
 * the grid, and a false one shows a toast.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityQsWrongTopicBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerGridListAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.dialog.RedoDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QsWrongTopicActivity extends BaseActivity<VM, ActivityQsWrongTopicBinding> {
    private AnswerGridListAdapter answerGridListAdapter;
    /**
     * In this class, only value 2 triggers a load and a refresh listener.
     */
    int mode;
    String questionType;
    int testPaperId;
    int type;
    String title;


    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarLightMode(this, true);
        showMenu("重做", null, () -> {
            // `redoTestPaper` runs only through the dialog's confirm callback, not on the menu tap
            // itself.
            RedoDialog redoDialog = new RedoDialog(this, () -> getVm().redoTestPaper(testPaperId, type));
            redoDialog.show();
            return null;
        });
    }

    @Override
    public void initView() {
        super.initView();
        answerGridListAdapter = new AnswerGridListAdapter();
        // Load-more is off, so only pull-to-refresh can reload the grid.
        binding.smart.setEnableLoadMore(false);
        addListener();
    }

    private void addListener() {
        // With any mode other than 2, this screen issues no load and sets no refresh listener.
        if (mode == 2) {
            getVm().loadDetailData(questionType, testPaperId, type);
            binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadDetailData(questionType, testPaperId, type));
        }

        answerGridListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Copies the adapter's current data, so `position` indexes the posted list directly;
            // tapping cell 3 of 10 sends `answerPosition` 3 and `itemCount` 10.
            ArrayList<QuestionItemData> list = new ArrayList<>(answerGridListAdapter.getData());
            ARouter.getInstance()
                    .build("/home/main/answer")
                    .withString("title", title)
                    .withInt("testPaperId", testPaperId)
                    .withInt("answerPosition", position)
                    .withInt("itemCount", list.size())
                    .navigation();
            LiveEventBus.get("transportData", TransportData.class).post(new TransportData(list));
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(s);
        });
        getVm().getAnswerItemList().observe(this, answerItemList -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            answerGridListAdapter.setList(answerItemList);
            binding.rv.setAdapter(answerGridListAdapter);
        });

        // On success, the grid reloads with the same three parameters.
        getVm().getRedoTestStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                getVm().loadDetailData(questionType, testPaperId, type);
            } else {
                ToastUtils.showShort("重做失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qs_wrong_topic;
    }
}
