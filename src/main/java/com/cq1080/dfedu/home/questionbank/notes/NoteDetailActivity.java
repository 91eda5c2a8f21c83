/*
 * Lists notes and opens a tapped note's question in the answer screen. The type extra picks the
 * source: 1 loads notes for one testPaperId, 2 loads all notes, and any other value loads nothing.
 * Loaded NoteContentData become CommentContent rows in NoteAdapter. A tap on a row's question
 * panel or on one of its choices calls loadQuestionDetail, and the observed result navigates to
 * /home/main/answer and posts that one question on the transportData bus.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityNoteDetailBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.questionbank.data.CommentContent;
import com.cq1080.dfedu.home.questionbank.data.NoteContentData;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

@Route(path = "/home/main/notes/detail")
public class NoteDetailActivity extends BaseActivity<VM, ActivityNoteDetailBinding> implements SkinCompatSupportable {

    /**
     * These fields are filled from intent extras of the same names. type chooses both which load
     * loadData issues and where a question's test paper id comes from.
     */
    @Autowired
    int testPaperId;
    @Autowired(name = "title")
    String title;
    @Autowired
    int type;

    private NoteAdapter noteAdapter;
    /**
     * Latest text from the search field; it stays null until the user types, and the search button
     * treats null as empty.
     */
    private String searchContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        rootBinding.tvTitle.setText(title);
        noteAdapter = new NoteAdapter();
        addListener();
    }


    private void addListener() {
        // The first load runs with no keyword.
        loadData(null);

        // Refresh reloads without the keyword, even after a search, so the list goes back to all
        // matching notes.
        binding.smart.setOnRefreshListener(refreshLayout -> {
            loadData(null);
        });

        binding.csl.setOnTextChangedListener(text -> searchContent = text);

        binding.tvSearch.setOnClickListener(v -> {
            // An empty or null search shows a prompt toast and sends no request.
            if (StringUtils.isEmpty(searchContent)) {
                ToastUtils.showShort("请输入搜索内容");
                return;
            }
            loadData(searchContent);
        });

        // Both tap paths resolve the note the same way. Type 1 uses this screen's testPaperId; any
        // other type uses the note's own testPaperId, or 0 when it has none. Notes without a
        // questionId are skipped.
        noteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                NoDoubleClickUtils.itemClick(() -> {
                    CommentContent item = noteAdapter.getItem(position);
                    if (item.getQuestionId() != null) {
                        getVm().loadQuestionDetail(
                                item.getQuestionId(),
                                type == 1 ? testPaperId : item.getTestPaperId() == null ? 0 : item.getTestPaperId()
                        );
                    }
                });
        });
        noteAdapter.setOnRVItemClickListener(position -> {
            NoDoubleClickUtils.itemClick(() -> {
                CommentContent item = noteAdapter.getItem(position);
                if (item.getQuestionId() != null) {
                    getVm().loadQuestionDetail(
                            item.getQuestionId(),
                            type == 1 ? testPaperId : item.getTestPaperId() == null ? 0 : item.getTestPaperId()
                    );
                }
            });
        });
    }

    /**
     * Only type 1 passes testPaperId to scope the query; type 2 loads without it.
     */
    private void loadData(String keyword) {
        switch (type) {
            case 1:
                getVm().loadNotesDetail(keyword, testPaperId);
                break;
            case 2:
                getVm().loadNoteDetailAll(keyword);
                break;
        }
    }

    @Override
    public void observe() {
        super.observe();

        // An empty result also ends the refresh spinner and shows the message in the state view.
        getVm().getNullDataError().observe(this, message -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(message);
        });

        getVm().getNoteDetail().observe(this, noteContentList -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            initRecyclerView(noteContentList);
        });
        // The question is wrapped in a one-element list, so itemCount is 1 and answerPosition 0
        // points at it. The same list is posted on the transportData bus right after navigation is
        // started.
        getVm().getQuestionDetail().observe(this, questionItemData -> {
            ArrayList<QuestionItemData> demoData = new ArrayList<>();
            demoData.add(questionItemData);
            ARouter.getInstance().build("/home/main/answer")
                    .withString("title", "笔记")
                    .withInt("testPaperId", type == 1 ? testPaperId : questionItemData.getTestPaperId() == null ? 0 : questionItemData.getTestPaperId())
                    .withInt("answerPosition", 0)
                    .withInt("itemCount", demoData.size())
                    .navigation();
            LiveEventBus.get("transportData", TransportData.class).post(new TransportData(demoData));
        });
    }

    private void initRecyclerView(List<NoteContentData> list) {
        List<CommentContent> commentContentList = new ArrayList<>();
        for (NoteContentData item : list) {
            // Each note is mapped field by field. Its QuestionDetailData carries only answer,
            // choices, question content and question type, with the other four slots null;
            // NoteAdapter reads the choices and answer from it to build the choice list.
            commentContentList.add(new CommentContent(
                    item.getContent(), item.getCreateTime(), item.getId(), item.getQuestionId(), item.getTestPaperId(),
                    item.getUserAvatar(), item.getUsername(),
                    new QuestionDetailData(item.getAnswer(), item.getChooses(), item.getQuestionContent(), null, null, null, null, item.getQuestionType())));
        }
        noteAdapter.setList(commentContentList);
        // noteAdapter is created in initView but attached to the RecyclerView only here, once data
        // has arrived.
        binding.rv.setAdapter(noteAdapter);
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

}
