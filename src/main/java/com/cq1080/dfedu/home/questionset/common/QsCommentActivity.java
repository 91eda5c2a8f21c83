/*
 * Lists the comments on one test paper and lets the user like, collect or reply to each, or open
 * the question behind it. initView creates the adapter, requests comments for testPaperId and
 * wires the listeners; observe() handles every result. A comment list fills the adapter, a
 * question detail opens the answer screen with a one-item list, and like or collect results flip
 * the matching row's flag and count in place instead of reloading.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityQsCommentBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QsCommentActivity extends BaseActivity<VM, ActivityQsCommentBinding> {

    /**
     * Read from the launching Intent; used to load comments, to fetch question details, and as the
     * paper id sent to the answer screen.
     */
    @Autowired
    int testPaperId;

    private UserCommentAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qs_comment;
    }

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

        commentAdapter = new UserCommentAdapter();

        // The adapter is created before this request because the comment observer fills it and
        // then attaches it to the list.
        getVm().loadExamCommentData(0, testPaperId);

        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadExamCommentData(0, testPaperId);
        });
        // Child taps are dispatched by view id, and any comment whose id is null is ignored for
        // every child action.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {
            UserCommentContentData item = commentAdapter.getItem(position);
            if (item.getId() != null) {
                if (view.getId() == R.id.cb_rv_item_comment_hand_num) {
                    //点赞
                    getVm().submitLikeComment(item.getId());
                } else if (view.getId() == R.id.cb_rv_item_comment_start_num) {
                    //收藏
                    getVm().submitCollectComment(item.getId());
                } else if (view.getId() == R.id.iv_rv_item_comment_num) {
                    //回复
                    if (item.getQuestionId() != null && item.getTestPaperId() != null) {
                        // Reply routing needs both the question id and the test paper id taken
                        // from the comment itself; if either is null the tap does nothing.
                        ARouter.getInstance()
                                .build("/home/main/user_comment/reply")
                                .withInt("commentId", item.getId())
                                .withInt("questionId", item.getQuestionId())
                                .withInt("testPaperId", item.getTestPaperId())
                                .withString("questionContent", item.getQuestionContent())
                                .navigation();
                    }
                }else if(view.getId() == R.id.ll_question_detail){
                    //题详情
                    if(item.getQuestionId() != null){
                        // The detail arrives through the getQuestionDetail observer, which opens
                        // the answer screen.
                        getVm().loadQuestionDetail(item.getQuestionId(),testPaperId);
                    }
                }
            }
        }));
        // A tap on the row body does the same as the question-detail child tap, but does not
        // require the comment id.
        commentAdapter.setOnRVItemClickListener(position -> NoDoubleClickUtils.itemClick(() -> {
            UserCommentContentData item = commentAdapter.getItem(position);
            if(item.getQuestionId() != null){
                getVm().loadQuestionDetail(item.getQuestionId(),testPaperId);
            }
        }));
    }

    @Override
    public void observe() {
        super.observe();

        getVm().getNullDataError().observe(this, errorMessage -> {
            // finishRefresh runs on both outcomes so a pull-to-refresh stops whether comments or
            // an error arrive.
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(errorMessage);
        });
        getVm().getCommentData().observe(this, userCommentContentData -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            commentAdapter.setList(userCommentContentData);

            binding.rv.setAdapter(commentAdapter);
        });
        getVm().getQuestionDetail().observe(this, questionItemData -> {
            // The answer screen takes its questions from the transportData event, so a
            // one-question list is built and posted after navigation, with an empty title,
            // answerPosition 0 and itemCount 1.
            ArrayList<QuestionItemData> list = new ArrayList<>();
            list.add(questionItemData);
            ARouter.getInstance()
                    .build("/home/main/answer")
                    .withString("title", "")
                    .withInt("testPaperId", testPaperId)
                    .withInt("answerPosition", 0)
                    .withInt("itemCount", list.size())
                    .navigation();
            TransportData transportData = new TransportData(list);
            LiveEventBus
                    .get("transportData", TransportData.class)
                    .post(transportData);
        });
        // A successful like result toggles the local row instead of reloading: a row with isLike
        // false and likeNumber 4 becomes true and 5, and toggling again gives false and 4. A
        // failure shows a toast and leaves rows unchanged.
        getVm().getLikeStatus().observe(this, commentReadData -> {
            if(commentReadData.getStatus()){
                if(commentAdapter != null){
                    List<UserCommentContentData> data = commentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        UserCommentContentData listData = data.get(i);
                        // Rows are matched by comment id, and a row with a null id never matches.
                        if(listData.getId() != null && listData.getId() == commentReadData.getId()){
                            listData.setLike(!listData.isLike());
                            if(listData.isLike()){
                                listData.setLikeNumber(listData.getLikeNumber() + 1);
                            }else {
                                listData.setLikeNumber(listData.getLikeNumber() - 1);
                            }
                            // The loop keeps scanning after a match, so every row with that id is
                            // toggled, and each match redraws the whole list.
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }else {
                ToastUtils.showShort("喜欢失败");
            }
        });
        // Collect results follow the same toggle-and-count rule as likes, applied to the collect
        // flag and collectNumber.
        getVm().getCollectStatus().observe(this, commentReadData -> {
            if(commentReadData.getStatus()){
                if(commentAdapter != null){
                    List<UserCommentContentData> data = commentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        UserCommentContentData listData = data.get(i);
                        if(listData.getId() != null && listData.getId() == commentReadData.getId()){
                            listData.setCollect(!listData.isCollect());
                            if(listData.isCollect()){
                                listData.setCollectNumber(listData.getCollectNumber() + 1);
                            }else {
                                listData.setCollectNumber(listData.getCollectNumber() - 1);
                            }
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }else {
                ToastUtils.showShort("收藏失败");
            }
        });
    }
}
