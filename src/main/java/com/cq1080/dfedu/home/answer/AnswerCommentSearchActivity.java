/*
 * Shows the comments on one question, loading them at start and on pull-to-refresh. It lets the
 * user like, collect, reply to and post comments with the same flow as AnswerCommentActivity. It
 * also reads a "from" value that decides which event channel is told about a new comment. Results
 * arrive through LiveData on getVm() and are handled in observe. Typed text survives closing the
 * dialog through tempComment.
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

public class AnswerCommentSearchActivity extends BaseActivity<VM, ActivityAnswerCommentBinding> implements SkinCompatSupportable {
    /**
     * Written by AnswerCommentSearchActivity$$ARouter$$Autowired from the intent extras. The ints
     * default to 0, and from stays null without a "from" extra.
     */
    int questionId;
    int testPaperId;
    String from;

    private UserCommentAdapter commentAdapter;
    private BottomCommentDialog commentDialog;
    /**
     * Draft text mirrored from the dialog's textChanged callback; it is reused by the next dialog
     * and emptied after a successful submit.
     */
    private String tempComment = "";
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Created before addListener attaches its click listener; the RecyclerView receives it
        // only when the comment list observer first fires.
        commentAdapter = new UserCommentAdapter();
        // Load-more is turned off; loads always pass 0 and questionId, so each refresh fetches the
        // list again from the start.
        binding.smart.setEnableLoadMore(false);
        getVm().loadQuestionComment(0, questionId);
        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadQuestionComment(0,questionId));
        // A null item id aborts the click. Otherwise the child view id selects like, collect or
        // reply, and each earlier branch returns.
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
                // Both ids are unboxed into withInt's int parameters, so a null value would throw;
                // such items cannot open the reply screen.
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
                // Each debounced tap builds a new dialog holding the current draft.
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void imageSelect(LocalMedia image, String comment) {
                        // Nothing is sent when isFastClick() is false. Text under 3 characters,
                        // e.g. "hi", gives a toast instead.
                        if (!CommonUtilsKt.isFastClick())
                            return;
                        if (comment.length() < 3) {
                            ToastUtils.showShort("回复评论不能少于3字");
                            return;
                        }
                        // The list holds zero or one entry: the cut path of the picked image, if
                        // any.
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
        getVm().getCommentSubmitStatus().observe(this, status -> {
            if (status) {
                // "collet1" routes the notice to the "comment1" channel; any other from value goes
                // to "comment2". After that the draft is cleared, and a reload happens only if the
                // dialog was still open and has now been dismissed.
                if (from.equals("collet1")) {
                    LiveEventBus.get("comment1", Boolean.class).post(true);
                }else {
                    LiveEventBus.get("comment2", Boolean.class).post(true);
                }
                tempComment = "";
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                    getVm().loadQuestionComment(0, questionId);
                }
            }
        });
        // Stops the refresh indicator and shows the empty state with the error text.
        getVm().getNullDataError().observe(this, error -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(error);
        });
        // Replaces the adapter contents with the new list and sets the adapter on the RecyclerView
        // each time.
        getVm().getCommentList().observe(this, comments -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            commentAdapter.setList(comments);
            binding.rv.setAdapter(commentAdapter);
        });
        // On success the like flag of every item with the returned id is flipped and its count
        // adjusted by one. For example, unliked with 2 becomes liked with 3. Each changed row is
        // redrawn without reloading, and failures are only logged.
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
        // Same toggle for collections: collected with 1 becomes uncollected with 0, and the
        // reverse adds one.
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
        // Status-bar light mode is off only for the skin named "night"; a null skin name still
        // yields light mode.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected int getLayoutId() {
        // Shares activity_answer_comment with AnswerCommentActivity, whose code uses the same
        // binding ids.
        return R.layout.activity_answer_comment;
    }
}
