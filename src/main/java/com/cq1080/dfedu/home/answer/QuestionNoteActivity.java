/*
 * Lists the notes for one question in a pull-to-refresh view and opens the add-note screen. Every
 * onStart triggers a refresh, which asks the view model to load notes by questionId. The view
 * model answers with either an empty-data message or a note list, and both paths end the refresh,
 * so returning from the add-note screen reloads the list.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityQuestionNoteBinding;
import com.cq1080.dfedu.home.answer.adapter.NoteAdapter;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class QuestionNoteActivity extends BaseActivity<VM, ActivityQuestionNoteBinding> implements SkinCompatSupportable {
    private NoteAdapter noteAdapter;
    int questionId;
    int testPaperId;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_note;
    }

    @Override
    public void initView() {
        super.initView();
        noteAdapter = new NoteAdapter();
        // Load-more is disabled, so only the refresh listener fetches data.
        binding.smart.setEnableLoadMore(false);
        addListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing here instead of in initView reloads the notes each time the screen becomes
        // visible again, for example after adding a note.
        binding.smart.autoRefresh();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(l->{
            getVm().loadQuestionNote(questionId);
        });
        binding.btnAddNote.setOnClickListener(v->{
            ARouter.getInstance()
                    .build("/home/main/answer/question_note/add_note")
                    .withInt("questionId", questionId)
                    .withInt("testPaperId", testPaperId)
                    .navigation();
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, msg->{
            binding.smart.finishRefresh(true);
            // The refresh is finished before the empty state is shown, so the spinner does not
            // stay visible when there are no notes.
            binding.state.showEmpty(msg);
        });

        getVm().getQuestionNote().observe(this, list->{
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            noteAdapter.setList(list);
            // The adapter's list is replaced first, and then the adapter is attached again on
            // every result.
            binding.rv.setAdapter(noteAdapter);
        });
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
