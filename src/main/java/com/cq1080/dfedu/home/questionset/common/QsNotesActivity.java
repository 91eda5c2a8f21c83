/*
 * Shows the notes for one test paper as a pull-to-refresh list, and opens a single note's question
 * on the answer screen. `initView` starts the first load and wires the listeners. `observe` reacts
 * to three results from the view model: an empty-data message, the notes list, or one question's
 * details. The details are sent to the answer screen as a one-item list posted on the
 * "transportData" event, right after navigation starts. Each load and each navigation uses the
 * `testPaperId` field, so it must be set before `initView` runs.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityQsNotesBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.questionset.data.QsNotesContentData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QsNotesActivity extends BaseActivity<VM, ActivityQsNotesBinding> {

    /**
     * Used for every notes load, every question-detail request and every navigation to the answer
     * screen; it stays 0 unless set beforehand.
     */
    int testPaperId;

    private QsNotesAdapter notesAdapter;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initView() {
        super.initView();
        // Must be created before `addListener`, which registers both click listeners on this
        // adapter.
        notesAdapter = new QsNotesAdapter();

        getVm().loadExamNotesData(testPaperId);
        addListener();
    }

    private void addListener() {
        // A pull-to-refresh reloads the same paper. Both the empty and data observers call
        // `finishRefresh`, so either result stops the spinner.
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadExamNotesData(testPaperId));
        // Fires for taps on `ll_question_detail`, which the adapter registers as a child-click
        // view. `NoDoubleClickUtils` wraps the handler, and notes without a question id are
        // ignored.
        notesAdapter.setOnItemChildClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {
            QsNotesContentData item = notesAdapter.getItem(position);
            if (item.getQuestionId() != null) {
                getVm().loadQuestionDetail(item.getQuestionId(), testPaperId);
            }
        }));
        // Reached when a choice in a row's nested list is tapped; unlike the child-click path, it
        // has no double-click guard.
        notesAdapter.setOnRVItemClickListener(position -> {
            QsNotesContentData item = notesAdapter.getItem(position);
            if (item.getQuestionId() != null) {
                getVm().loadQuestionDetail(item.getQuestionId(), testPaperId);
            }
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh(true);
            // `s` is the message shown by the state view when the paper has no notes.
            binding.state.showEmpty(s);
        });
        getVm().getNotesData().observe(this, notesData -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            notesAdapter.setList(notesData);
            // The adapter is attached here, on the first data delivery, rather than in `initView`;
            // later deliveries re-attach it.
            binding.rv.setAdapter(notesAdapter);
        });
        getVm().getQuestionDetail().observe(this, question -> {
            // Wraps the single question in a list, so the answer screen gets `answerPosition` 0
            // and `itemCount` 1.
            ArrayList<QuestionItemData> list = new ArrayList<>();
            list.add(question);
            ARouter.getInstance()
                    .build("/home/main/answer")
                    .withString("title", "")
                    .withInt("testPaperId", testPaperId)
                    .withInt("answerPosition", 0)
                    .withInt("itemCount", list.size())
                    .navigation();
            // The question travels by this event rather than by route extras.
            LiveEventBus.get("transportData", TransportData.class).post(new TransportData(list));
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qs_notes;
    }
}
