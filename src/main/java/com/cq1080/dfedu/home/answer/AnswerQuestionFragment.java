/*
 * Shows one exam question from a QuestionItemData as a single-choice list, a multiple-choice list
 * or a fill-in-the-blank text, with an optional image, video, analysis text and comment, note and
 * collect actions. Fields come from the constructor or from the argument bundle in onCreate.
 * initView then builds the option adapter, runs initData to lay out the question by type, and runs
 * addListener to wire clicks and event-bus observers. Answers, comments and collect toggles go out
 * through getVm(), and the replies come back through the LiveData observers in observe(). Every
 * handler mutates the shared questionItem and re-posts it on the "updateQuestion" bus with index
 * position - 1.
 */
package com.cq1080.dfedu.home.answer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.VideoBitmap;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.FragmentAnswerScrollBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerChooseAdapter;
import com.cq1080.dfedu.home.answer.data.AnswerAnalysisData;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.SubmitAnswerData;
import com.cq1080.dfedu.home.answer.data.SubmitData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.data.UpdateQuestionEvent;
import com.cq1080.dfedu.home.answer.fillanswer.ReplaceSpan;
import com.cq1080.dfedu.home.answer.fillanswer.SpansManager;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo;
import com.cq1080.dfedu.home.mine.usercomment.BottomCommentDialog;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.belnorex.common.base.BaseFragment;
import com.belnorex.common.utils.CommonUtilsKt;
import com.belnorex.common.utils.ImageLoader;
import com.belnorex.common.utils.MKUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;


import skin.support.utils.SkinPreference;

/**
 * Implements ReplaceSpan.OnClickListener so it can pass itself to SpansManager as the click target
 * for the fill-in blanks.
 */
public class AnswerQuestionFragment extends BaseFragment<VM, FragmentAnswerScrollBinding> implements ReplaceSpan.OnClickListener {
    private int parentPosition;//parentPosition=0是做题
    /**
     * Read only by initChoose outside practice mode: when true, the user's last answer is marked
     * on the options as well as the right answer.
     */
    private boolean analysis;
    /**
     * Stored as the question's current index. Update events carry position - 1, so a fragment
     * built with position 3 reports index 2.
     */
    private int position;
    /**
     * Sent along with every answer submit, comment, note and navigation request, so the server can
     * relate them to this paper.
     */
    private int testPaperId;
    private String questionTitle;
    private int itemCount;
    /**
     * Shared, mutable question model. Submit, collect and comment handlers change it in place and
     * post it on "updateQuestion". It is null only when neither the constructor nor the arguments
     * supplied it.
     */
    private QuestionItemData questionItem;
    /**
     * Created only for fill-blank questions and stays null for choice questions. That is why
     * changeFontSize and the "changeFillColor" observer check it first.
     */
    private SpansManager manager;
    /**
     * Holds the option rows. initChoose fills it, and submitAnswer and showAnswerDetail read the
     * checked state back from its data.
     */
    private AnswerChooseAdapter chooseAdapter;
    private OrientationUtils orientationUtils;
    /**
     * Set by the "see answer" tap. It is not saved in the arguments, so a recreated fragment
     * starts with the answers hidden again.
     */
    private boolean showAnswer;
    private boolean isSubmit;
    /**
     * The last comment dialog opened. It is kept so a successful comment submit can dismiss it.
     */
    private BottomCommentDialog commentDialog;
    /**
     * Draft comment text. It seeds each new dialog, is updated on every text change and is cleared
     * once a comment succeeds, so closing the dialog does not lose what was typed.
     */
    private String tempComment = "";

    /**
     * Used when the system recreates the fragment; onCreate then takes the fields from the
     * arguments. With no question item initData skips the question setup.
     */
    public AnswerQuestionFragment() {
    }

    /**
     * Sets the fields directly and also mirrors each one into the arguments under the same keys
     * onCreate reads. This keeps both paths consistent when the system recreates the fragment, and
     * it requires questionItem to be Parcelable.
     */
    public AnswerQuestionFragment(int parentPosition, boolean analysis, int position, int testPaperId, String questionTitle, int itemCount, QuestionItemData questionItem) {
        this.parentPosition = parentPosition;
        this.analysis = analysis;
        this.position = position;
        this.testPaperId = testPaperId;
        this.questionTitle = questionTitle;
        this.itemCount = itemCount;
        this.questionItem = questionItem;
        Bundle args = new Bundle();
        args.putInt("parentPosition", parentPosition);
        args.putBoolean("analysis", analysis);
        args.putInt("position", position);
        args.putInt("testPaperId", testPaperId);
        args.putString("questionTitle", questionTitle);
        args.putInt("itemCount", itemCount);
        args.putParcelable("questionItem", questionItem);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        Bundle args = getArguments();
        // With no arguments the fields keep their defaults (0, false, null), and initData then
        // skips the question layout.
        if (args != null) {
            parentPosition = args.getInt("parentPosition");
            analysis = args.getBoolean("analysis");
            position = args.getInt("position");
            testPaperId = args.getInt("testPaperId");
            questionTitle = args.getString("questionTitle");
            itemCount = args.getInt("itemCount");
            questionItem = args.getParcelable("questionItem");
        }
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    /**
     * Blocks a second choice submit while one is in flight. It is set only after user info is
     * found, and it is cleared when the answer detail or an API error arrives.
     */
    private boolean alreadySubmitted = false;

    @Override
    public void initView() {
        super.initView();
        // Must exist before initData, because initChoose fills and attaches this adapter during
        // initData.
        chooseAdapter = new AnswerChooseAdapter();
        initData();
        addListener();
    }

    private void initData() {
        // All layout work needs a host activity: the drawables, the orientation helper and the
        // skin all depend on it.
        if (getActivity() != null) {
            if (questionItem != null) {
                questionItem.setCurIndex(position);
                questionItem.setTotalIndex(itemCount);
                questionItem.setQuestionTitle(questionTitle);
                // Practice mode (parentPosition 0) shows a tappable answer counter. Other modes
                // hide it with INVISIBLE, which keeps its layout space.
                if (parentPosition == 0) {
                    binding.tvAnswerCount.setVisibility(View.VISIBLE);
                    binding.tvAnswerCount.setClickable(true);
                } else {
                    binding.tvAnswerCount.setVisibility(View.INVISIBLE);
                    binding.tvAnswerCount.setClickable(false);
                }
                // The binding receives the index fields set just above before initQuestionData
                // fills the type-specific views.
                binding.setData(questionItem);
                initQuestionData(questionItem);
            }
            //外部的辅助的工具类
            orientationUtils = new OrientationUtils(getActivity(), binding.csv);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.selector_cb_rv_item_comment_star);
            if (drawable != null) {
                // setCompoundDrawablesRelative draws with the bounds already on the drawable, so
                // the star is sized to 50 by 50 pixels here.
                drawable.setBounds(0, 0, 50, 50);
                binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
            }
            // A null value means no scale has been stored, so the default sizes stay. A stored 0
            // returns early. A stored 1.25 makes the question text 16dp * 1.25 = 20dp, converted
            // to pixels.
            Float fontScale = MKUtils.INSTANCE.decodeFloat("fontScale");
            if (fontScale != null) {
                if (fontScale == 0) return;
                changeFontSize(fontScale);
            }
        }
    }

    /**
     * When a pager hides this page, playback is paused and all videos are released, the same as in
     * onPause, so a hidden page does not keep playing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (!getUserVisibleHint()) {
                GSYVideoManager.onPause();
                if (orientationUtils != null) {
                    orientationUtils.releaseListener();
                }
                GSYVideoManager.releaseAllVideos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addListener() {
        // Debounced by Constants.INTERVAL. It only posts true on "countAnswerDialog"; whoever
        // listens on that key opens the dialog.
        binding.tvAnswerCount.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                LiveEventBus.get("countAnswerDialog", Boolean.class).post(true);
            }
        });
        binding.tvSubmitAnswerTips.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                submitAnswer();
            }
        });
        binding.ccAnalysis.setOnItemClickListener(() -> ARouter.getInstance().build("/home/main/change_error").withInt("questionId", questionItem.getId()).navigation());
        // The fill-blank and choice comment rows both lead to the same comment page for this
        // question.
        binding.llFillComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                jumpToAnswerComment();
            }
        });
        binding.llChooseComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                jumpToAnswerComment();
            }
        });
        binding.tvComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                // A new dialog is built on each tap, seeded with the saved draft.
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void imageSelect(LocalMedia img, String comment) {
                        if (CommonUtilsKt.isFastClick()) {
                            // Comments shorter than 3 characters are rejected with a toast before
                            // any request is sent. For example, "ok" is refused and the dialog
                            // stays open.
                            if (comment.length() < 3) {
                                ToastUtils.showShort("回复评论不能少于3字");
                                return;
                            }
                            List<String> imgs = new ArrayList<>();
                            // Only the cropped path of the picked image is sent. With no image,
                            // the list stays empty.
                            if (img != null) {
                                imgs.add(img.getCutPath());
                            }
                            // Success is not handled here. It arrives through
                            // getCommentSubmitStatus in observe(), which bumps the count and
                            // closes the dialog.
                            getVm().addQuestionComment(new SubmitCommentInfo(comment, 0, imgs, null, questionItem.getId(), testPaperId));
                        }
                    }

                    @Override
                    public void textChanged(String comment) {
                        tempComment = comment;
                    }
                });
                // The second argument is the fragment-manager tag for the dialog.
                commentDialog.show(getParentFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
            }
        });
        // The tap only asks for a toggle. questionItem's collect flag flips later, in the
        // getQuestionCollectStatus observer, once the toggle is reported as done.
        binding.cb.setOnClickListener(v -> {
            if (questionItem == null) return;
            getVm().setQuestionCollectStatus(testPaperId, questionItem.getId());
        });
        // The label follows the checked state, whether that state changed by tap or by data
        // binding.
        binding.cb.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
            } else {
                binding.cb.setText(getResources().getString(R.string.tv_collection));
            }
        });
        // The "iscollect" key is shared. Every instance of this fragment observing it overwrites
        // its own questionItem flag with the posted value, whatever question that instance shows.
        LiveEventBus.get("iscollect", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCollect) {
                Log.e("TAG", "onChanged: 收藏---->" + isCollect + position);
                questionItem.setCollect(isCollect);
            }
        });
        binding.tvAddNote.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                if (questionItem == null) return;
                ARouter.getInstance().build("/home/main/answer/question_note").withInt("questionId", questionItem.getId()).withInt("testPaperId", testPaperId).navigation();
            }
        });
        // Type 1 selects the day colors and type 2 the night colors; 2 gives the same value
        // changeFillColor uses for the "night" skin. Other values are ignored, as is any post
        // reaching a choice question with no manager.
        LiveEventBus.get("changeFillColor", Integer.class).observe(this, type -> {
            if (manager != null) {
                if (type == 1) {
                    manager.setSpanColor(false);
                } else if (type == 2) {
                    manager.setSpanColor(true);
                }
            }
        });
        LiveEventBus.get("fontScale", Float.class).observe(this, this::changeFontSize);

    }

    /**
     * Every size is a base dp value times scale, set in pixels. Only views visible at call time
     * are resized, so a view shown later, such as tvSeeAnswer after submit, keeps its previous
     * size until the next scale change.
     */
    private void changeFontSize(float scale) {
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * scale);
        if (manager != null) manager.setTestSize(scale);
        if (binding.rv.getVisibility() == View.VISIBLE) {
            // The resize is posted so the rows are laid out first. It walks the attached rows and
            // resizes the CheckBox with id cb in each.
            binding.rv.post(() -> {
                RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
                if (layoutManager != null) {
                    for (int i = 0; i < layoutManager.getChildCount(); i++) {
                        View view = layoutManager.getChildAt(i);
                        // Only rows whose root is a LinearLayout are resized; other row roots are
                        // skipped.
                        if (view instanceof LinearLayout) {
                            LinearLayout ll = (LinearLayout) view;
                            View v = ll.findViewById(R.id.cb);
                            if (v instanceof CheckBox) {
                                CheckBox cb = (CheckBox) v;
                                cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * scale);
                            }
                        }
                    }
                }
            });
        }
        if (binding.tvQuestionCommentText.getVisibility() == View.VISIBLE) {
            binding.tvQuestionCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * scale);
            binding.tvQuestionCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * scale);
        }
        if (binding.tvQuestionFillCommentText.getVisibility() == View.VISIBLE) {
            binding.tvQuestionFillCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * scale);
            binding.tvQuestionFillCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * scale);
        }
        if (binding.tvSubmitAnswerTips.getVisibility() == View.VISIBLE)
            binding.tvSubmitAnswerTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * scale);
        if (binding.tvSeeAnswer.getVisibility() == View.VISIBLE)
            binding.tvSeeAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * scale);
        if (binding.tvDoRight.getVisibility() == View.VISIBLE)
            binding.tvDoRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * scale);
        if (binding.tvDoWrong.getVisibility() == View.VISIBLE)
            binding.tvDoWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * scale);
        // These two custom analysis views apply the scale themselves through setFontSize.
        if (binding.ccAnalysis.getVisibility() == View.VISIBLE) binding.ccAnalysis.setFontSize(scale);
        if (binding.cfbAnalysis.getVisibility() == View.VISIBLE) binding.cfbAnalysis.setFontSize(scale);
        if (binding.tvAnswerAnalysis.getVisibility() == View.VISIBLE)
            binding.tvAnswerAnalysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * scale);
        if (binding.tvAnswerNineEdition.getVisibility() == View.VISIBLE)
            binding.tvAnswerNineEdition.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * scale);
    }

    private void jumpToAnswerComment() {
        if (questionItem == null) return;
        ARouter.getInstance().build("/home/main/answer_comment").withInt("questionId", questionItem.getId()).withInt("testPaperId", testPaperId).navigation();
    }

    /**
     * Builds the answer from the first character of each checked option's name, so a checked "C.
     * Oxygen" contributes "C". Validation, the request and the local update follow in that order.
     */
    private void submitAnswer() {
        // Returns while a previous submit is still waiting for its answer detail or error.
        if (alreadySubmitted) return;
        List<AnswerChooseItem> data = chooseAdapter.getData();
        List<String> answer = new ArrayList<>();
        int checkedCount = 0;
        for (AnswerChooseItem item : data) {
            if (item.isChecked()) {
                checkedCount++;
                answer.add(item.getItemName().substring(0, 1));
            }
        }
        // Multiple choice needs at least two checked options, and single choice needs one. For
        // example, one option checked on a multiple-choice question shows a toast and sends
        // nothing. Other question types are not checked.
        if (!StringUtils.isEmpty(questionItem.getQuestionType()) && "MULTIPLE_CHOICE".equals(questionItem.getQuestionType())) {
            if (checkedCount <= 1) {
                ToastUtils.showShort("请选择多选答案");
                return;
            }
        } else if (!StringUtils.isEmpty(questionItem.getQuestionType()) && "SINGLE_CHOICE".equals(questionItem.getQuestionType())) {
            if (checkedCount == 0) {
                ToastUtils.showShort("请选择单选答案");
                return;
            }
        }
        // Without stored user info or its id, nothing is sent and no message is shown, and
        // alreadySubmitted stays false so the user can tap again.
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null && userInfo.getId() != null) {
            alreadySubmitted = true;
            SubmitData submitData = new SubmitData(answer, questionItem.getId(), testPaperId, userInfo.getId());
            getVm().submitQuestionAnswer(submitData, "choose");
            // The local model records the answer and is broadcast before the server replies, so
            // the parent list reflects it at once.
            questionItem.setLastAnswer(answer);
            LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
        }
    }

    @Override
    public void observe() {
        super.observe();
        // Any post on "comment" clears the draft and adds one to the shown count. If the count is
        // null, only the draft is cleared.
        LiveEventBus.get("comment", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                tempComment = "";
                Integer commentNumber = questionItem.getCommentNumber();
                if (commentNumber != null) {
                    commentNumber += 1;
                    binding.tvQuestionCommentNum.setText(commentNumber + "条");
                    questionItem.setCommentNumber(commentNumber);
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                }
            }
        });
        // The reply to both "choose" and "fill" submits is handled in showAnswerDetail.
        getVm().getAnswerDetail().observe(this, this::showAnswerDetail);
        // Any API error re-enables the choice submit button and shows the server message.
        getVm().getApiError().observe(this, apiException -> {
            alreadySubmitted = false;
            ToastUtils.showShort(apiException.getMsg());
        });
        getVm().getCommentSubmitStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                tempComment = "";
                Integer commentNumber = questionItem.getCommentNumber();
                if (commentNumber != null) {
                    commentNumber += 1;
                    binding.tvQuestionCommentNum.setText(commentNumber + "条");
                    questionItem.setCommentNumber(commentNumber);
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                }
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                }
            }
        });
        // A true status means the toggle was accepted, so the local flag is inverted and
        // broadcast. A null flag is left as it is.
        getVm().getQuestionCollectStatus().observe(this, status -> {
            Log.e("TAG", "observe: 初始化收藏---》" + status + position);
            if (status) {
                Boolean isCollect = questionItem.isCollect();
                if (isCollect != null) {
                    questionItem.setCollect(!isCollect);
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                }
            }
        });
        // This is the reply to a tap on a label in cfbAnalysis. A found question opens the
        // single-question screen with a one-item list and posts that list on
        // "transportQuestionNumberData". A null reply shows a toast.
        getVm().getQuestionDataByNum().observe(this, questionItemData -> {
                    if (questionItemData != null) {
                        ArrayList<QuestionItemData> questionList = new ArrayList<>(Collections.singleton(questionItemData));
                        ARouter.getInstance().build("/home/main/answer/single").withString("title", "")
                                .withInt("testPaperId", testPaperId)
                                .withInt("answerPosition", 0)
                                .withInt("itemCount", questionList.size())
                                .navigation();
                        LiveEventBus.get("transportQuestionNumberData", TransportData.class).post(new TransportData(questionList));
                    } else ToastUtils.showShort("未找到此题");
                }
        );
    }

    /**
     * A null model or null type stops here, before the image, video and analysis setup. An unknown
     * type skips only the type-specific part. Choice content is rendered as rich text, while
     * fill-blank content is rendered by SpansManager instead.
     */
    private void initQuestionData(QuestionItemData questionItemData) {
        if (questionItemData == null || questionItemData.getQuestionType() == null) return;
        String questionType = questionItemData.getQuestionType();
        switch (questionType) {
            case "SINGLE_CHOICE":
            case "MULTIPLE_CHOICE":
                initChoose(questionItemData);
                RichText.from(questionItemData.getContent()).into(binding.tvQuestion);
                break;
            case "FILL_BLANK":
                initFillBlank(questionItemData);
                break;
        }
        // The image viewer is wired only when the model says to show an image.
        if (questionItemData.showImage())
            binding.ivQuestion.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
                @Override
                public void onDebouncingClick(View v) {
                    if (getContext() != null) {
                        // The viewer gets a one-picture list at index 0 and keeps ivQuestion as
                        // its source view for the open and close animation.
                        List<Object> list = new ArrayList<>(Collections.singleton(questionItemData.getPicture()));
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                .asImageViewer(binding.ivQuestion, 0, list, (popupView, position) -> popupView.updateSrcView(binding.ivQuestion), new ImageLoader())
                                .show();
                    }
                }
            });
        initVideo(questionItemData);
        initAnalysis(questionItemData);

    }

    /**
     * Parses the two JSON strings as lists of AnswerAnalysisData and renders each into its own
     * TextView. LinkMovementMethod makes the clickable spans respond to taps. A parse exception in
     * the first block also skips the second, and the error is only printed.
     */
    private void initAnalysis(QuestionItemData questionItemData) {
        try {
            String answerResolveJson = questionItemData.getAnswerResolveJson();
            String nineEditionJson = questionItemData.getNineEditionJson();
            if (!StringUtils.isEmpty(answerResolveJson)) {
                List<AnswerAnalysisData> parseData1 = GsonUtils.fromJson(answerResolveJson, new TypeToken<List<AnswerAnalysisData>>() {
                }.getType());
                if (CollectionUtils.isNotEmpty(parseData1)) {
                    SpannableStringBuilder builder = AnswerUtils.resolveText(getContext(), parseData1);
                    binding.tvAnswerAnalysis.setText(builder);
                    binding.tvAnswerAnalysis.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            if (!StringUtils.isEmpty(nineEditionJson)) {
                List<AnswerAnalysisData> parseData2 = GsonUtils.fromJson(nineEditionJson, new TypeToken<List<AnswerAnalysisData>>() {
                }.getType());
                if (CollectionUtils.isNotEmpty(parseData2)) {
                    SpannableStringBuilder builder = AnswerUtils.resolveText(getContext(), parseData2);
                    binding.tvAnswerNineEdition.setText(builder);
                    binding.tvAnswerNineEdition.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null reply is ignored. Whatever else happens, the next choice submit is re-enabled.
     */
    private void showAnswerDetail(SubmitAnswerData data) {
        if (data == null) return;
        binding.ccAnalysis.setData(data);
        Log.e("TAG", "showAnswerDetail: 答案---->" + data.toString());
        try {
            alreadySubmitted = false;
            List<String> answer = data.getAnswer();
            binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
            // The cases match the "choose" and "fill" labels this fragment passes to
            // submitQuestionAnswer.
            switch (data.getQuestionType()) {
                case "choose":
                    List<AnswerChooseItem> items = chooseAdapter.getData();
                    binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                    binding.rlFill.setVisibility(View.GONE);
                    chooseAdapter.setOnItemClickListener(null);
                    // For each option, a first letter found in the reply's answer becomes checked
                    // with right 1. An option the user checked that is not in the answer is
                    // unchecked with right 3. For example, with answer ["A","C"] and B and C
                    // checked: A and C become 1, B becomes 3, and D is unchanged.
                    if (CollectionUtils.isNotEmpty(answer)) {
                        for (AnswerChooseItem item : items) {
                            String itemName = item.getItemName();
                            if (!StringUtils.isEmpty(itemName)) {
                                String a = itemName.substring(0, 1);
                                if (answer.contains(a)) {
                                    item.setChecked(true);
                                    item.setRight(1);
                                } else {
                                    if (item.isChecked()) {
                                        item.setChecked(false);
                                        item.setRight(3);
                                    }

                                }
                            }
                        }
                        chooseAdapter.notifyDataSetChanged();
                        // In the choice branch, null statistics are stored as 0. The fill branch
                        // below copies them as they come.
                        questionItem.setLevel(data.getLevel() == null ? 0 : data.getLevel());
                        questionItem.setUserDoNumber(data.getUserDoNumber() == null ? 0 : data.getUserDoNumber());
                        questionItem.setUserDoTrueNumber(data.getUserDoTrueNumber() == null ? 0 : data.getUserDoTrueNumber());
                        questionItem.setUserTrueRate(data.getUserTrueRate() == null ? 0 : data.getUserTrueRate());
                        questionItem.setDoNumber(data.getDoNumber() == null ? 0 : data.getDoNumber());
                        questionItem.setDoTrueNumber(data.getDoTrueNumber() == null ? 0 : data.getDoTrueNumber());
                        questionItem.setTrueRate(data.getTrueRate() == null ? 0 : data.getTrueRate());
                        binding.ccAnalysis.setData(questionItem);
                    } else {
                        binding.llAnswerQuestionDetail.setVisibility(View.GONE);
                        binding.tvSubmitAnswerTips.setVisibility(View.VISIBLE);
                    }
                    break;
                case "fill":
                    binding.rlFill.setVisibility(View.VISIBLE);
                    binding.cfbAnalysis.setVisibility(View.VISIBLE);
                    binding.llDoRightWrong.setVisibility(View.GONE);
                    questionItem.setLevel(data.getLevel());
                    questionItem.setUserDoNumber(data.getUserDoNumber());
                    questionItem.setUserDoTrueNumber(data.getUserDoTrueNumber());
                    questionItem.setUserTrueRate(data.getUserTrueRate());
                    questionItem.setDoNumber(data.getDoNumber());
                    questionItem.setDoTrueNumber(data.getDoTrueNumber());
                    questionItem.setTrueRate(data.getTrueRate());
                    questionItem.setBlankQuestionNumber(data.getBlankQuestionNumber());
                    binding.cfbAnalysis.setData(questionItem);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blanks out each answer in the text, builds clickable blanks with SpansManager, and then
     * decides whether the answers show at once. Practice mode hides them until the user taps "see
     * answer" or has answered before, and then offers right and wrong buttons for the user to
     * grade themselves.
     */
    private void initFillBlank(QuestionItemData questionItemData) {
        try {
            binding.rlChoose.setVisibility(View.GONE);
            binding.rlFill.setVisibility(View.VISIBLE);
            binding.ccAnalysis.setVisibility(View.GONE);
            String question = questionItemData.getContent();
            List<String> answer = questionItemData.getAnswer();
            if (!StringUtils.isEmpty(question)) {
                List<String> a = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(answer)) {
                    for (String str : answer) {
                        // replaceFirst takes each answer as literal text and blanks only its
                        // first match, in list order. "The formula of water is H2O" with
                        // answer ["H2O"] becomes "The formula of water is ____".
                        question = question.replaceFirst(Pattern.quote(str), "____");
                    }
                    a = answer;
                }
                // This fragment is passed as the blank-click listener.
                manager = new SpansManager(this, binding.tvQuestion);
                manager.doFillBlank(question, a);
                changeFillColor(manager);
                if (CollectionUtils.isNotEmpty(answer)) {
                    // In practice mode, a question with a stored last answer is treated as already
                    // done: the answers are filled in and the statistics view is shown.
                    if (parentPosition == 0) {
                        if (CollectionUtils.isNotEmpty(questionItemData.getLastAnswer())) {
                            for (int i = 0; i < answer.size(); i++) {
                                String pos = answer.get(i);
                                // setData puts answer i into blank i, in the same order the blanks
                                // were made above.
                                manager.setData(pos, binding.tvQuestion, i);
                            }
                            binding.tvSeeAnswer.setVisibility(View.GONE);
                            binding.cfbAnalysis.setVisibility(View.VISIBLE);
                            binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                            binding.cfbAnalysis.setData(questionItem);
                        } else {
                            if (showAnswer) {
                                binding.tvSeeAnswer.setVisibility(View.GONE);
                                binding.llDoRightWrong.setVisibility(View.VISIBLE);
                                for (int i = 0; i < answer.size(); i++) {
                                    String pos = answer.get(i);
                                    manager.setData(pos, binding.tvQuestion, i);
                                }
                            } else {
                                binding.tvSeeAnswer.setVisibility(View.VISIBLE);
                                binding.llDoRightWrong.setVisibility(View.GONE);
                            }
                            binding.tvSeeAnswer.setOnClickListener(v -> {
                                showAnswer = true;
                                binding.tvSeeAnswer.setVisibility(View.GONE);
                                binding.llDoRightWrong.setVisibility(View.VISIBLE);
                                for (int i = 0; i < answer.size(); i++) {
                                    String pos = answer.get(i);
                                    manager.setData(pos, binding.tvQuestion, i);
                                }
                            });
                            // User info is read once at setup and shared by both buttons. If it is
                            // missing, both taps do nothing.
                            UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
                            // "Right" submits the full answer list as the user's answer, while
                            // "wrong" submits one empty string. For example, with answers
                            // ["H2O","O2"], right sends both and wrong sends [""].
                            binding.tvDoRight.setOnClickListener(v -> {
                                if (CollectionUtils.isNotEmpty(questionItemData.getAnswer())) {
                                    if (userInfo != null) {
                                        isSubmit = true;
                                        SubmitData submitData = new SubmitData(questionItemData.getAnswer(), questionItem.getId(), testPaperId, userInfo.getId());
                                        getVm().submitQuestionAnswer(submitData, "fill");
                                        questionItem.setLastAnswer(questionItemData.getAnswer());
                                        LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                                    }
                                }
                            });
                            binding.tvDoWrong.setOnClickListener(v -> {
                                if (userInfo != null) {
                                    isSubmit = true;
                                    SubmitData submitData = new SubmitData(Collections.singletonList(""), questionItem.getId(), testPaperId, userInfo.getId());
                                    getVm().submitQuestionAnswer(submitData, "fill");
                                    questionItem.setLastAnswer(Collections.singletonList(""));
                                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                                }
                            });
                        }
                    } else {
                        for (int i = 0; i < answer.size(); i++) {
                            String pos = answer.get(i);
                            manager.setData(pos, binding.tvQuestion, i);
                        }
                        binding.tvSeeAnswer.setVisibility(View.GONE);
                        binding.cfbAnalysis.setVisibility(View.VISIBLE);
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.cfbAnalysis.setData(questionItem);
                    }


                }
            }
            // Tapping a label asks for the question with that number, and the reply lands in the
            // getQuestionDataByNum observer.
            binding.cfbAnalysis.setOnItemClickListener((itemViewHolder, label) -> getVm().loadQuestionDataByNum(label));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the player only when the model allows a video and gives an address. It offers one
     * source, with a fullscreen button wired to the orientation helper.
     */
    private void initVideo(QuestionItemData questionItemData) {
        try {
            if (questionItemData.showMovie() && questionItemData.getMovieAddress() != null) {
                Log.e("TAG", "initVideo: 视频地址-->" + questionItemData.getMovieAddress());
                binding.csv.setUp(Collections.singletonList(new VideoData(questionItemData.getMovieAddress(), "标清")), "");
                // orientationUtils is assigned in initData right after initQuestionData returns,
                // so it is set by the time this click or the callbacks below fire.
                binding.csv.getFullscreenButton().setOnClickListener((View v) -> {
                    orientationUtils.resolveByClick();
                    binding.csv.startWindowFullscreen(getContext(), true, true);
                });
                binding.csv.setShowFullAnimation(true);
                binding.csv.setIsTouchWiget(true);
                binding.csv.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation follows the system setting only once the video is prepared.
                        orientationUtils.setEnable(binding.csv.isRotateWithSystem());
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        orientationUtils.backToProtVideo();
                    }
                });
                // The thumbnail is set whenever VideoBitmap hands back a frame for the address.
                VideoBitmap.getNetVideoBitmap(questionItemData.getMovieAddress(), new VideoBitmap.CallBack() {
                    @Override
                    public void returnBitmap(Bitmap bitmap) {
                        binding.csv.setThumb(bitmap);
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every option starts unchecked with right 1. In practice mode, a question without both a last
     * answer and an answer stays tappable; otherwise it is marked for review. Other modes mark it
     * for review when an answer exists.
     */
    private void initChoose(QuestionItemData questionItemData) {
        try {
            binding.rlChoose.setVisibility(View.VISIBLE);
            binding.rlFill.setVisibility(View.GONE);
            binding.ccAnalysis.setVisibility(View.VISIBLE);
            binding.cfbAnalysis.setVisibility(View.GONE);
            List<AnswerChooseItem> list = new ArrayList<>();
            List<String> chooses = questionItemData.getChooses();
            List<String> answer = questionItemData.getAnswer();
            List<String> lastAnswer = questionItemData.getLastAnswer();
            if (CollectionUtils.isNotEmpty(chooses)) {
                for (String str : chooses) {
                    list.add(new AnswerChooseItem(str, false, 1));
                }
                if (parentPosition == 0) {
                    if (!CollectionUtils.isNotEmpty(lastAnswer) || !CollectionUtils.isNotEmpty(answer)) {
                        // Single choice checks only the tapped row. Multiple choice flips the
                        // tapped row. For example, tapping row 2 of 4 on a single-choice question
                        // leaves only row 2 checked.
                        chooseAdapter.setOnItemClickListener((adapter, view, pos) -> {
                            if ("SINGLE_CHOICE".equals(questionItemData.getQuestionType())) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setChecked(i == pos);
                                }
                            } else if ("MULTIPLE_CHOICE".equals(questionItemData.getQuestionType())) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == pos) {
                                        list.get(i).setChecked(!list.get(i).isChecked());
                                    }
                                }
                            }
                            chooseAdapter.notifyDataSetChanged();
                        });
                    } else {
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                        binding.ccAnalysis.setData(questionItemData);
                        chooseAdapter.setOnItemClickListener(null);
                        // Last-answer letters are marked right 3 first, then answer letters set
                        // checked and right 1. For example, lastAnswer ["B"] with answer ["C"]
                        // leaves B at 3 and C checked at 1, while lastAnswer ["C"] ends with C at
                        // 1.
                        for (AnswerChooseItem item : list) {
                            String itemName = item.getItemName();
                            if (!StringUtils.isEmpty(itemName)) {
                                String s = itemName.substring(0, 1);
                                for (String last : lastAnswer) {
                                    if (last.equals(s)) {
                                        item.setRight(3);
                                        break;
                                    }
                                }
                                for (String an : answer) {
                                    if (an.equals(s)) {
                                        item.setChecked(true);
                                        item.setRight(1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (CollectionUtils.isNotEmpty(answer)) {
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                        binding.ccAnalysis.setData(questionItemData);
                        chooseAdapter.setOnItemClickListener(null);
                        for (AnswerChooseItem item : list) {
                            String itemName = item.getItemName();
                            if (!StringUtils.isEmpty(itemName)) {
                                String s = itemName.substring(0, 1);
                                // The user's last answer is marked outside practice mode only when
                                // analysis is true.
                                if (analysis && CollectionUtils.isNotEmpty(lastAnswer)) {
                                    for (String last : lastAnswer) {
                                        if (last.equals(s)) {
                                            item.setRight(3);
                                            break;
                                        }
                                    }
                                }
                                for (String an : answer) {
                                    if (an.equals(s)) {
                                        item.setChecked(true);
                                        item.setRight(1);
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
                // The list is set and the adapter attached only when options exist. With no
                // options, the adapter stays empty and submitAnswer finds nothing checked.
                chooseAdapter.setList(list);
                binding.rv.setAdapter(chooseAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posted so it runs after the text view is laid out. The "night" skin selects the night colors
     * (true), and any other skin the day colors.
     */
    private void changeFillColor(SpansManager manager) {
        binding.tvQuestion.post(() -> manager.setSpanColor("night".equals(SkinPreference.getInstance().getSkinName())));
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "onPause: 页面暂停");
        GSYVideoManager.onPause();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void OnClick(TextView view, int position, ReplaceSpan replaceSpan) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_scroll;
    }

}
