/*
 * Shows one category's comments as a paged, refreshable list and reacts to the user's actions on
 * them. The category id comes from the constructor or, after re-creation, from the arguments
 * bundle. lazyLoadData, pull-to-refresh and load-more all call loadCommentDetail with that id, and
 * index counts the pages asked for since the last full load. observe turns getVm() results into
 * list updates, opens the answer screen for a question, and flips like and collect state in place
 * when the matching call succeeds.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentUserCommentBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserCommentFragment extends BaseFragment<VM, FragmentUserCommentBinding> {
    /**
     * Category id used by every load; 0 when the fragment was built without arguments.
     */
    private int id;
    /**
     * Last page number asked for by load-more; reset to 0 when a replacing result arrives.
     */
    private int index = 0;
    private UserCommentAdapter commentAdapter;

    /**
     * Fragment needs a public no-argument constructor for re-creation. A fragment made this way
     * takes its id from the arguments in onCreate.
     */
    public UserCommentFragment() {
    }

    public UserCommentFragment(int id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) id = getArguments().getInt("id");
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        // The first load passes false and page 0, the same call a pull-to-refresh makes.
        getVm().loadCommentDetail(false, 0, id, 0);
    }

    @Override
    public void initView() {
        super.initView();
        initData();
        addListener();
    }

    private void initData() {
        commentAdapter = new UserCommentAdapter();
        binding.rv.setAdapter(commentAdapter);
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(v -> {
            getVm().loadCommentDetail(false, 0, id, 0);
        });
        binding.smart.setOnLoadMoreListener(v -> {
            // Incremented before the call, so the first load-more after a fresh list asks for page
            // 1.
            index++;
            getVm().loadCommentDetail(true, 0, id, index);
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoDoubleClickUtils.itemClick(() -> {
                UserCommentContentData item = commentAdapter.getItem(position);
                // Items with a null id ignore every child click; otherwise the view id chooses
                // between like, collect, opening the reply screen and loading the question.
                if (item.getId() != null) {
                    if (view.getId() == R.id.cb_rv_item_comment_hand_num) {
                        // 点赞
                        getVm().submitLikeComment(item.getId());
                    } else if (view.getId() == R.id.cb_rv_item_comment_start_num) {
                        // 收藏
                        getVm().submitCollectComment(item.getId());
                    } else if (view.getId() == R.id.iv_rv_item_comment_num) {
                        // 评论
                        if (item.getQuestionId() != null && item.getTestPaperId() != null) {
                            // The reply screen gets the comment, question and test paper ids;
                            // without a question or paper id the tap does nothing.
                            ARouter.getInstance().build("/home/main/user_comment/reply")
                                    .withInt("commentId", item.getId())
                                    .withInt("questionId", item.getQuestionId())
                                    .withInt("testPaperId", item.getTestPaperId())
                                    .withString("questionContent", item.getQuestionContent())
                                    .navigation();
                        }
                    } else if (view.getId() == R.id.ll_question_detail) {
                        // 查看原题
                        if (item.getQuestionId() != null && item.getTestPaperId() != null) {
                            // The result arrives through getQuestionDetail, observed below, which
                            // opens the answer screen.
                            getVm().loadQuestionDetail(item.getQuestionId(), item.getTestPaperId());
                        }
                    }
                }
            });
        });
        // A tap on a choice inside a row loads the same question detail as the question panel.
        commentAdapter.setOnRVItemClickListener(position -> {
            NoDoubleClickUtils.itemClick(() -> {
                UserCommentContentData item = commentAdapter.getItem(position);
                if (item.getQuestionId() != null && item.getTestPaperId() != null) {
                    getVm().loadQuestionDetail(item.getQuestionId(), item.getTestPaperId());
                }
            });
        });
    }

    @Override
    public void observe() {
        super.observe();
        // An empty result ends the refresh spinner and shows the empty state with the given value.
        getVm().getNullDataError().observe(this, result -> {
            binding.smart.finishRefresh();
            binding.state.showEmpty(result);
        });
        getVm().getLoadMoreResult().observe(this, result -> {
            // Only true ends the load-more spinner here; the comment list observer also ends it
            // when data arrives.
            if (result) {
                binding.smart.finishLoadMore();
            }
        });
        getVm().getCommentList().observe(this, result -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();
            initRV(result);
        });
        getVm().getQuestionDetail().observe(this, value -> {
            // The single question is wrapped in a one-element list, so itemCount is always 1 and
            // answerPosition 0.
            ArrayList<QuestionItemData> list = new ArrayList<>(Collections.singleton(value));
            ARouter.getInstance().build("/home/main/answer")
                    .withString("title", "评论题")
                    .withInt("testPaperId", value.getTestPaperId())
                    .withInt("answerPosition", 0)
                    .withInt("itemCount", list.size())
                    .navigation();
            // The question list travels through LiveEventBus under the key transportData rather
            // than in the route extras.
            LiveEventBus.get("transportData", TransportData.class).post(new TransportData(list));
        });
        getVm().getLikeStatus().observe(this, result -> {
            // On success every item with the returned id flips its like flag and moves its count
            // one step that way, e.g. unliked with 4 likes becomes liked with 5; the whole list is
            // redrawn for each match.
            if (result.getStatus()) {
                if (commentAdapter != null) {
                    List<UserCommentContentData> data = commentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        UserCommentContentData item = data.get(i);
                        if (item.getId() != null && item.getId().intValue() == result.getId()) {
                            item.setLike(!item.isLike());
                            if (item.isLike()) {
                                item.setLikeNumber(item.getLikeNumber() + 1);
                            } else {
                                item.setLikeNumber(item.getLikeNumber() - 1);
                            }
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                ToastUtils.showShort("喜欢失败");
            }
        });
        getVm().getCollectStatus().observe(this, result -> {
            // Same toggle as for likes, applied to the collect flag and count.
            if (result.getStatus()) {
                if (commentAdapter != null) {
                    List<UserCommentContentData> data = commentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        UserCommentContentData item = data.get(i);
                        if (item.getId() != null && item.getId().intValue() == result.getId()) {
                            item.setCollect(!item.isCollect());
                            if (item.isCollect()) {
                                item.setCollectNumber(item.getCollectNumber() + 1);
                            } else {
                                item.setCollectNumber(item.getCollectNumber() - 1);
                            }
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                ToastUtils.showShort("收藏失败");
            }
        });
    }

    private void initRV(Map<Boolean, List<UserCommentContentData>> result) {
        Iterator<Map.Entry<Boolean, List<UserCommentContentData>>> iterator = result.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Boolean, List<UserCommentContentData>> next = iterator.next();
            List<UserCommentContentData> listData = next.getValue();
            // A true key appends a page; a false key replaces the list and resets index, so the
            // next load-more asks for page 1.
            if (next.getKey()) {
                commentAdapter.addData(listData);
            } else {
                commentAdapter.setList(listData);
                index = 0;
            }
            // Asks for the first listData.size() rows to be rebound, e.g. rows 0 to 9 for a
            // 10-item result.
            commentAdapter.notifyItemRangeChanged(0, listData.size());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_comment;
    }
}
