/*
 * Shows the comments on one question and lets the user like, collect, reply to or add comments.
 * initView creates the adapter, requests the first load and wires the listeners. observe then
 * reacts to each LiveData result from getVm(): it fills or empties the list, flips like and
 * collect flags in place, and reloads after a comment is sent. Draft text moves between the bottom
 * dialog and the activity through tempComment, so reopening the dialog restores unsent text.
 */
package com.cq1080.dfedu.home.answer;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.databinding.ActivityAnswerCommentBinding;
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;
import com.cq1080.dfedu.home.mine.usercomment.BottomCommentDialog;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class AnswerCommentActivity extends BaseActivity<VM, ActivityAnswerCommentBinding> implements SkinCompatSupportable {
    /**
     * Package-private so AnswerCommentActivity$$ARouter$$Autowired can assign them from intent
     * extras; both stay 0 when no extra is supplied.
     */
    int questionId;
    int testPaperId;

    private UserCommentAdapter commentAdapter;
    private BottomCommentDialog commentDialog;
    /**
     * Holds the dialog's latest typed text; each new dialog is seeded with it, and only a
     * successful submit resets it to empty.
     */
    private String tempComment = "";
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Must be created before addListener, which registers a click listener on it; it is
        // attached to the RecyclerView only when the first comment list arrives.
        commentAdapter = new UserCommentAdapter();
        // Only pull-to-refresh is enabled, and every load here passes 0 with questionId, so the
        // whole list is re-requested each time.
        binding.smart.setEnableLoadMore(false);
        getVm().loadQuestionComment(0, questionId);
        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadQuestionComment(0,questionId));
        // Items without an id are ignored; otherwise the clicked child view's id picks one action,
        // and each branch returns so only one runs.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserCommentContentData item = commentAdapter.getItem(position);
            if (item.getId() == null)
                return;
            if (view.getId() == R.id.cb_rv_item_comment_hand_num){
                getVm().submitLikeComment(item.getId());
                return;
            }
            if (view.getId() == R.id.cb_rv_item_comment_start_num) {
                getVm().submitCollectComment(item.getId());
                return;
            }
            if (view.getId() == R.id.iv_rv_item_comment_num){
                // withInt takes a primitive int, so unboxing a null question or paper id would
                // throw; such items are skipped instead.
                if (item.getQuestionId() == null || item.getTestPaperId() == null) return;
                ARouter.getInstance().build("/home/main/user_comment/reply")
                        .withInt("commentId", item.getId())
                        .withInt("questionId", item.getQuestionId())
                        .withInt("testPaperId", item.getTestPaperId())
                        .withString("questionContent", item.getQuestionContent())
                        .navigation();
            }
        });
        binding.tvComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View view) {
                // A fresh dialog is built on every debounced tap, seeded with the saved draft.
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void imageSelect(LocalMedia image, String comment) {
                        // Submission stops when isFastClick() is false. Text shorter than 3
                        // characters (e.g. "ab", length 2) only shows a toast and sends nothing.
                        if (!CommonUtilsKt.isFastClick())
                            return;
                        if (comment.length() < 3) {
                            ToastUtils.showShort("回复评论不能少于3字");
                            return;
                        }
                        // The image list is empty when no picture was chosen, and otherwise holds
                        // just the cropped path of the one selected media.
                        List<String> images = new ArrayList<>();
                        if (image != null)
                            images.add(image.getCutPath());
                        getVm().addQuestionComment(new SubmitCommentInfo(comment, 0, images, null, questionId, testPaperId));
                    }

                    @Override
                    public void textChanged(String text) {
                        tempComment = text;
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
            }
        });
    }

    @Override
    public void observe() {
        super.observe();
        // A false status is ignored. On success it posts true on the "comment" event channel and
        // clears the draft. The list is reloaded only when the dialog is still showing, and in
        // that case the dialog is closed first.
        getVm().getCommentSubmitStatus().observe(this, status -> {
            if (status) {
                LiveEventBus.get("comment", Boolean.class).post(true);
                tempComment = "";
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                    getVm().loadQuestionComment(0, questionId);
                }
            }
        });
        // Ends the refresh spinner and swaps the page to its empty state with the given message.
        getVm().getNullDataError().observe(this, error -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(error);
        });
        // Each delivered list replaces the adapter's data wholesale and reassigns the adapter to
        // the RecyclerView.
        getVm().getCommentList().observe(this, comments -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            commentAdapter.setList(comments);
            binding.rv.setAdapter(commentAdapter);
        });
        // On success each item whose id matches is toggled locally with no reload. A liked item
        // with 5 likes becomes unliked with 4, and an unliked one with 5 becomes liked with 6.
        // Only the changed positions are redrawn. A failed status is just logged.
        getVm().getLikeStatus().observe(this, status -> {
            if (status.getStatus()) {
                if (commentAdapter != null) {
                    List<UserCommentContentData> commentList = commentAdapter.getData();
                    for (int i = 0; i < commentList.size(); i++) {
                        UserCommentContentData userCommentLists = commentList.get(i);
                        if (userCommentLists.getId() != null && userCommentLists.getId() == status.getId()) {
                            if (userCommentLists.isLike()) {
                                userCommentLists.setLike(false);
                                userCommentLists.setLikeNumber(userCommentLists.getLikeNumber() - 1);
                            } else {
                                userCommentLists.setLike(true);
                                userCommentLists.setLikeNumber(userCommentLists.getLikeNumber() + 1);
                            }
                            commentAdapter.notifyItemChanged(i);
                        }
                    }
                }
            } else {
                Log.e("TAG", "observe: 喜欢失败");
            }
        });
        // Mirrors the like handler for the collect flag and count. Every matching item toggles and
        // its count moves by one, for example collected with 3 becoming uncollected with 2.
        getVm().getCollectStatus().observe(this, status -> {
            if (status.getStatus()) {
                if (commentAdapter != null) {
                    List<UserCommentContentData> commentList = commentAdapter.getData();
                    for (int i = 0; i < commentList.size(); i++) {
                        UserCommentContentData userCommentLists = commentList.get(i);
                        if (userCommentLists.getId() != null && userCommentLists.getId() == status.getId()) {
                            if (userCommentLists.isCollect()) {
                                userCommentLists.setCollect(false);
                                userCommentLists.setCollectNumber(userCommentLists.getCollectNumber() - 1);
                            } else {
                                userCommentLists.setCollect(true);
                                userCommentLists.setCollectNumber(userCommentLists.getCollectNumber() + 1);
                            }
                            commentAdapter.notifyItemChanged(i);
                        }
                    }
                }
            } else {
                Log.e("TAG", "observe: 收藏失败");
            }
        });
    }

    @Override
    public void applySkin() {
        // Light status-bar mode is used for every skin name except "night"; calling equals on the
        // literal also makes a null skin name give light mode.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected int getLayoutId() {
        // AnswerCommentSearchActivity inflates this same layout, so view ids must stay valid for
        // both.
        return R.layout.activity_answer_comment;
    }
}
