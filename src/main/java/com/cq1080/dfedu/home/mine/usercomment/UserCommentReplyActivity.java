/*
 * Shows the replies to one comment in a refreshable list and lets the user post a reply or like a
 * reply. initView loads page 0 through getVm().loadCommentDetail and then wires the listeners. The
 * LiveData observers registered in observe drive the list, the refresh spinners and the empty
 * state. The page counter index goes up with each load-more and is reset to 0 when a replacing
 * result arrives. The draft in tempComment survives between dialog openings and is cleared only
 * when a submit reports success, which also triggers a refresh.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserCommentReplyBinding;
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserCommentReplyActivity
        extends BaseActivity<VM, ActivityUserCommentReplyBinding>
        implements SkinCompatSupportable {
    /**
     * commentId selects whose replies are loaded and is the target of new replies; questionId,
     * questionContent and testPaperId go unchanged into each SubmitCommentInfo.
     */
    int commentId;
    int questionId;
    String questionContent;
    int testPaperId;
    private BottomCommentDialog commentDialog;
    private UserCommentReplyAdapter replyAdapter;
    /**
     * Draft reply text, updated on every text change and passed to each new BottomCommentDialog so
     * reopening it restores the text.
     */
    private String tempComment = "";


    /**
     * Page number sent with load-more requests; the first load and pull-to-refresh ask for page 0.
     */
    private int index = 0;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        // initData must run before addListener, because addListener registers the child-click
        // listener on replyAdapter, which initData creates.
        super.initView();
        initData();
        addListener();
    }


    private void initData() {
        // Requests page 0 as a non-append load (first argument false).
        getVm().loadCommentDetail(false, commentId, null, 0);
        replyAdapter = new UserCommentReplyAdapter();
        binding.rv.setAdapter(replyAdapter);
    }

    private void addListener() {
        // index is not reset here; initRV resets it when the replacing result arrives.
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadCommentDetail(false, commentId, null, 0));
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so after the initial page 0 the first load-more asks
            // for page 1 and the next for page 2.
            index++;
            getVm().loadCommentDetail(true, commentId, null, index);
        });
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserCommentContentData item = replyAdapter.getItem(position);
            if (view.getId() == R.id.iv_comment_reply_small_img) {
                // The viewer opens only when the reply has pictures. It starts at picture 0, and
                // its callback always points back to the same thumbnail. The pictures are copied
                // into a List<Object>, the element type the viewer call takes.
                if (CollectionUtils.isNotEmpty(item.getPictures())) {
                    ImageView smallImage = view.findViewById(R.id.iv_comment_reply_small_img);
                    List<Object> list = new ArrayList<>(item.getPictures());
                    new XPopup.Builder(UserCommentReplyActivity.this)
                            .asImageViewer(smallImage, 0, list, (popupView, position1) ->
                                    popupView.updateSrcView(smallImage),
                                    new ImageLoader()).show();
                }
            } else if (view.getId() == R.id.cb_rv_item_comment_hand_num) {
                // Only replies with an id can be liked; the like state and count change later, in
                // the getLikeStatus observer, not here.
                if (item.getId() != null) {
                    getVm().submitLikeComment(item.getId());
                }
            }
        });

        binding.rlBottomTool.setOnClickListener(v -> {
            openBottomDialog(commentId, questionContent, questionId);
        });
    }

    /**
     * Builds a new dialog on every call, seeded with tempComment, and keeps it in commentDialog so
     * the submit observer can dismiss it. The parameters carry the same values as the fields of
     * the same names.
     */
    private void openBottomDialog(int commentId, String questionContent, int questionId) {
        commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
            @Override
            public void imageSelect(LocalMedia media, String commentStr) {
                NoDoubleClickUtils.itemClick(() -> {
                    // Replies under 3 characters, for example "ok", are rejected with a toast and
                    // nothing is sent.
                    if (commentStr.length() < 3) {
                        ToastUtils.showShort("回复评论不能少于3字");
                        return;
                    }

                    // Holds the picked image's crop path when there is one; otherwise the list is
                    // empty rather than null.
                    List<String> list = new ArrayList<>();
                    if (media != null) {
                        list.add(media.getCutPath());
                    }

                    getVm().submitCommentInfo(new SubmitCommentInfo(commentStr, commentId, list
                            , questionContent, questionId, testPaperId));
                });
            }

            @Override
            public void textChanged(String commentStr) {
                tempComment = commentStr;
            }
        });
        // The second argument is only the fragment tag; it does not set any text inside the
        // dialog.
        commentDialog.show(getSupportFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getApiError().observe(this, apiException -> {
            ToastUtils.showShort(apiException.getMsg());
        });

        // No data: stop the refresh spinner and show the empty state with the given message.
        getVm().getNullDataError().observe(this, msg -> {
            binding.smart.finishRefresh();
            binding.state.showEmpty(msg);
        });

        getVm().getLoadMoreResult().observe(this, status -> {
            if (status) {
                binding.smart.finishLoadMore();
            }
        });

        // Both spinners are finished, because this result may answer either a refresh or a
        // load-more.
        getVm().getCommentList().observe(this, commentDetail -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();
            initRV(commentDetail);
        });

        // The draft is cleared on any success. Dismissing and refreshing happen only while the
        // dialog is still showing; autoRefresh then runs the refresh listener, which reloads page
        // 0 so the new reply appears.
        getVm().getSubmitResult().observe(this, status -> {
            if (status) {
                tempComment = "";
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                    binding.smart.autoRefresh();
                }
            }
        });

        // On success, each loaded reply whose id matches has its like flag flipped and its count
        // moved by one. For example, an unliked reply with 4 likes becomes liked with 5, and
        // tapping again takes it back to 4. A failure is only logged.
        getVm().getLikeStatus().observe(this, commentLock -> {
            if (commentLock.getStatus()) {
                if (replyAdapter != null) {
                    List<UserCommentContentData> adapterData = replyAdapter.getData();
                    for (int i = 0; i < adapterData.size(); i++) {
                        UserCommentContentData data = adapterData.get(i);
                        if (data.getId() != null) {
                            if (data.getId() == commentLock.getId()) {
                                data.setLike(!data.isLike());
                                if (data.isLike()) {
                                    data.setLikeNumber(data.getLikeNumber() + 1);
                                } else {
                                    data.setLikeNumber(data.getLikeNumber() - 1);
                                }
                                replyAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else {
                Log.e("TAG", "observe: 喜欢失败");
            }
        });
    }

    /**
     * Each map key decides how its list is applied. true appends the list after the current rows.
     * false replaces the rows and resets index to 0, so the next load-more asks for page 1.
     */
    private void initRV(Map<Boolean, List<UserCommentContentData>> commentDetail) {
        for (Map.Entry<Boolean, List<UserCommentContentData>> entry : commentDetail.entrySet()) {
            List<UserCommentContentData> adapterData = entry.getValue();
            if (entry.getKey()) {
                replyAdapter.addData(adapterData);
            } else {
                replyAdapter.setList(adapterData);
                index = 0;
            }
            replyAdapter.notifyItemRangeChanged(0, adapterData.size());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_comment_reply;
    }

    @Override
    public void applySkin() {
        // Uses a light status bar, with dark icons, for every skin except the one named "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
