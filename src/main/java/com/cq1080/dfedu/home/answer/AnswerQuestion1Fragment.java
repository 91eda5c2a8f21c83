/*
 * Shows one choice or fill-in-the-blank question from a set and handles answering, self-grading,
 * collecting and commenting on it. The question comes in through the constructor, is copied into
 * the arguments and read back in onCreate. initView then builds the choice adapter, lays out the
 * question by type through initQuestionData, and wires the listeners. Submits, collect toggles and
 * comments go to the view model, and its LiveData results come back through observe to redraw the
 * page, chiefly in showAnswerDetail. Changes are shared with other pages over LiveEventBus keys
 * such as "updateQuestion", "commentNumber1" and "coolect1", and app-wide events drive font size
 * and blank color.
 */
package com.cq1080.dfedu.home.answer;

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
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.FragmentAnswerScroll1Binding;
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
import com.belnorex.common.base.BaseFragment;
import com.belnorex.common.utils.CommonUtilsKt;
import com.belnorex.common.utils.ImageLoader;
import com.belnorex.common.utils.MKUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import skin.support.utils.SkinPreference;

/**
 * The fragment passes itself to SpansManager as the ReplaceSpan click listener, but OnClick has an
 * empty body, so taps on blanks do nothing here.
 */
public class AnswerQuestion1Fragment extends BaseFragment<VM, FragmentAnswerScroll1Binding> implements ReplaceSpan.OnClickListener {
    /**
     * 0 selects the answering mode: the answer-count text is shown, choices can be clicked, and
     * fill questions offer reveal and self-grade buttons. Any other value shows the stored answer
     * straight away.
     */
    private int parentPosition;
    /**
     * Read only in initChoose outside the answering mode, where it decides whether the user's
     * previous picks are marked as well as the correct ones.
     */
    private boolean analysis;
    /**
     * Set as the question's current index. It is sent as position - 1 in every "updateQuestion"
     * event, so position 3 posts index 2.
     */
    private int position;
    private int testPaperId;
    private String questionTitle;
    private int itemCount;
    private QuestionItemData questionItem;
    private AnswerChooseAdapter chooseAdapter;
    private BottomCommentDialog commentDialog;
    /**
     * Holds the unsent draft between comment dialogs, because each tap on tvComment builds a new
     * dialog from this text. It is cleared when a comment goes through.
     */
    private String tempComment = "";
    private boolean alreadySubmitted=false;
    /**
     * Created only for fill-blank questions. It stays null for choice questions, which is why the
     * color observer and changeFontSize check it first.
     */
    private SpansManager manager;
    /**
     * Set to true by both self-grade buttons, but never read by the code in this class.
     */
    private boolean isSubmit;
    /**
     * Once the user reveals the fill answers, this stays true, so a later run of initFillBlank
     * fills the blanks at once instead of offering the reveal button again.
     */
    private boolean showAnswer;

    /**
     * A public no-arg constructor lets the system recreate the fragment; onCreate then takes the
     * fields from the arguments. With a null questionItem initData skips the question setup.
     */
    public AnswerQuestion1Fragment() {
    }

    public AnswerQuestion1Fragment(int parentPosition, boolean analysis, int position, int testPaperId, String questionTitle, int itemCount, QuestionItemData questionItem) {
        this.parentPosition = parentPosition;
        this.analysis = analysis;
        this.position = position;
        this.testPaperId = testPaperId;
        this.questionTitle = questionTitle;
        this.itemCount = itemCount;
        this.questionItem = questionItem;
        // Stores the same keys that onCreate reads back, so a recreated fragment rebuilds the same
        // question.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_scroll1;
    }

    @Override
    public void initView() {
        // The adapter has to exist before initData, because initChoose fills it and submitAnswer
        // and showAnswerDetail read its items. Listeners are added last, so they find the views
        // already set up.
        super.initView();
        chooseAdapter = new AnswerChooseAdapter();
        initData();
        addListener();

    }

    /**
     * Returns at once when the fragment has no activity, and then also skips the star icon and the
     * font scale. The question is laid out before the stored font scale is applied because
     * changeFontSize only resizes views that are visible at that moment.
     */
    private void initData() {
        if (getActivity() == null)
            return;
        if (questionItem != null) {
            questionItem.setCurIndex(position);
            questionItem.setTotalIndex(itemCount);
            questionItem.setQuestionTitle(questionTitle);
            if (parentPosition == 0) {
                //答题时才显示文字，选择题占比
                binding.tvAnswerCount.setVisibility(View.VISIBLE);
                binding.tvAnswerCount.setClickable(true);
            } else {
                binding.tvAnswerCount.setVisibility(View.INVISIBLE);
                binding.tvAnswerCount.setClickable(false);
            }
            binding.setData(questionItem);

            initQuestionData(questionItem);
        }
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.selector_cb_rv_item_comment_star);
        if (drawable != null) {
            // The star drawable gets fixed 50×50-pixel bounds. setCompoundDrawablesRelative uses
            // the bounds as set and does not measure the drawable.
            drawable.setBounds(0, 0, 50, 50);
            binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        // A missing or zero scale leaves the layout's default sizes, so only a stored non-zero
        // factor resizes text.
        Float fontSize = MKUtils.INSTANCE.decodeFloat("fontScale");
        if (fontSize != null && fontSize != 0) {
            changeFontSize(fontSize);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // When the page stops being visible, playback is paused and every player
            // GSYVideoManager tracks is released, so video does not keep playing on a page the
            // user has left. onResume calls the matching resume.
            if (!getUserVisibleHint()) {
                GSYVideoManager.onPause();
                GSYVideoManager.releaseAllVideos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListener() {
        binding.tvAnswerCount.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                // Only posts a request. Whatever listens on "countAnswerDialog" opens the dialog.
                LiveEventBus.get("countAnswerDialog", Boolean.class).post(true);
            }
        });
        binding.tvSubmitAnswerTips.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                submitAnswer();
            }
        });
        binding.ccAnalysis.setOnItemClickListener(() -> ARouter.getInstance().build("/home/main/change_error")
                .withInt("questionId", questionItem.getId())
                .navigation());
        //评论跳转搜索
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
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void imageSelect(LocalMedia media, String value) {
                        // Both the length check and the request only run when
                        // CommonUtilsKt.isFastClick returns true. A comment needs at least 3
                        // characters, and the toast explains that to the user.
                        if (CommonUtilsKt.isFastClick()) {
                            if (value.length() < 3) {
                                ToastUtils.showShort("回复评论不能少于3字");
                                return;
                            }
                            // The image is optional. When one was picked, its cropped path is the
                            // only entry in the list; otherwise the list stays empty.
                            List<String> localPath = new ArrayList<>();
                            if (media != null)
                                localPath.add(media.getCutPath());
                            getVm().addQuestionComment(new SubmitCommentInfo(value, 0, localPath, null, questionItem.getId(), testPaperId));
                        }
                    }

                    @Override
                    public void textChanged(String comment) {
                        tempComment = comment;
                    }
                });
                commentDialog.show(getParentFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
            }
        });
        // A tap asks the server to toggle collection. The checked state and label change only in
        // the listeners below, after the result comes back.
        binding.cb.setOnClickListener(view -> {
            if (questionItem == null)
                return;
            getVm().setQuestionCollectStatus(testPaperId, questionItem.getId());

        });
        // Any setChecked call also runs this listener, including the one in the "coolect2"
        // observer, so the label always matches the box. "iscollect" is posted only when the box
        // becomes unchecked.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
            } else {
                binding.cb.setText(getResources().getString(R.string.tv_collection));
                LiveEventBus.get("iscollect", Boolean.class).post(isChecked);

            }
        });
        //跳转添加笔记
        binding.tvAddNote.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                if (questionItem == null)
                    return;
                ARouter.getInstance().build("/home/main/answer/question_note")
                        .withInt("questionId", questionItem.getId())
                        .withInt("testPaperId", testPaperId)
                        .navigation();
            }
        });
        // Type 1 applies the day color and type 2 the night color. setSpanColor(true) is the same
        // call changeFillColor makes for the night skin. Any other value is ignored.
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
     * Each size is a base dp value turned into pixels and multiplied by the factor. For example,
     * with density 2 and factor 1.2 the question text becomes 16dp → 32px × 1.2 = 38.4px. Only
     * views that are visible right now are changed, so a view shown later keeps its earlier size
     * until the next font event.
     */
    private void changeFontSize(float f) {
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * f);
        if (manager != null) {
            manager.setTestSize(f);
        }
        if (binding.rv.getVisibility() == View.VISIBLE) {
            // Posted so the rows are looked up after the current layout pass. Every attached row
            // is touched.
            binding.rv.post(() -> {
                // Only rows attached at that moment are resized. The local manager here is the
                // RecyclerView layout manager and hides the SpansManager field.
                RecyclerView.LayoutManager manager = binding.rv.getLayoutManager();
                if (manager != null) {
                    int childCount = manager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View view = manager.getChildAt(i);
                        if (view instanceof LinearLayout) {
                            View childView = (((LinearLayout) view).findViewById(R.id.cb));
                            if (childView instanceof CheckBox) {
                                CheckBox cb = (CheckBox) childView;
                                cb.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * f);
                            }
                        }
                    }
                }

            });
        }
        if (binding.tvQuestionCommentText.getVisibility() == View.VISIBLE) {
            binding.tvQuestionCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * f);
            binding.tvQuestionCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * f);
        }
        if (binding.tvQuestionFillCommentText.getVisibility() == View.VISIBLE) {
            binding.tvQuestionFillCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * f);
            binding.tvQuestionFillCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * f);
        }
        if (binding.tvSubmitAnswerTips.getVisibility() == View.VISIBLE) {
            binding.tvSubmitAnswerTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * f);
        }
        if (binding.tvSeeAnswer.getVisibility() == View.VISIBLE) {
            binding.tvSeeAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * f);
        }
        if (binding.tvDoRight.getVisibility() == View.VISIBLE) {
            binding.tvDoRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * f);
        }
        if (binding.tvDoWrong.getVisibility() == View.VISIBLE) {
            binding.tvDoWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * f);
        }
        if (binding.ccAnalysis.getVisibility() == View.VISIBLE) {
            binding.ccAnalysis.setFontSize(f);
        }
        if (binding.cfbAnalysis.getVisibility() == View.VISIBLE) {
            binding.cfbAnalysis.setFontSize(f);
        }
        if (binding.tvAnswerAnalysis.getVisibility() == View.VISIBLE) {
            binding.tvAnswerAnalysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * f);
        }
        if (binding.tvAnswerNineEdition.getVisibility() == View.VISIBLE) {
            binding.tvAnswerNineEdition.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * f);
        }

    }

    /**
     * Both comment rows open the same comment search page for this question and paper.
     */
    private void jumpToAnswerComment() {
        if (questionItem == null)
            return;
        ARouter.getInstance().build("/home/main/answer_comment_search")
                .withInt("questionId", questionItem.getId())
                .withInt("testPaperId", testPaperId)
                .withString("from", "collet1")
                .navigation();
    }

    /**
     * Guard against repeated submits. alreadySubmitted is set just before the request and is
     * cleared in showAnswerDetail once a non-null detail arrives, or when an API error is reported.
     */
    private void submitAnswer() {
        //已提交且尚未收到答案详情回调
        if (alreadySubmitted)
            return;//避免有人暴力点击提交
        // Each checked option sends only its first character, so "B. xxx" becomes "B". The server
        // answer compared in showAnswerDetail uses the same first-character form.
        List<AnswerChooseItem> data = chooseAdapter.getData();
        List<String> select = new ArrayList<>();
        int selectCount = 0;
        for (AnswerChooseItem datum : data) {
            if (datum.isChecked()) {
                selectCount++;
                select.add(datum.getItemName().substring(0, 1));
            }
        }
        // A multiple-choice question needs at least two picks and a single-choice question needs
        // at least one. Other types pass both checks.
        if (!StringUtils.isEmpty(questionItem.getQuestionType())
                && "MULTIPLE_CHOICE".equals(questionItem.getQuestionType())
                && selectCount <= 1) {
            ToastUtils.showShort("请选择多选答案");
            return;
        }
        if (!StringUtils.isEmpty(questionItem.getQuestionType())
                && "SINGLE_CHOICE".equals(questionItem.getQuestionType())
                && selectCount == 0) {
            ToastUtils.showShort("请选择单选答案");
            return;
        }
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        // Without a stored user or user id nothing is sent, and alreadySubmitted stays false, so
        // the user can tap again.
        if (userInfo != null && userInfo.getId() != null) {
            alreadySubmitted = true;
            getVm().submitQuestionAnswer(new SubmitData(select, questionItem.getId(), testPaperId, userInfo.getId()), "choose");
            // The local question is given the picks and shared before the server replies, so other
            // pages see the answer even if the request fails.
            questionItem.setLastAnswer(select);
            LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
        }
    }

    @Override
    public void observe() {
        super.observe();
        // Raises the shown count by one for a comment made elsewhere, and passes the new count on
        // through "commentNumber1" and "updateQuestion". A null count is left as it is.
        LiveEventBus.get("comment1", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                tempComment = "";
                Integer commentCount = questionItem.getCommentNumber();
                if (commentCount != null) {
                    commentCount++;
                    Log.e("TAG", "onChanged: 我在评论" + commentCount);
                    binding.tvQuestionCommentNum.setText(commentCount + "条");
                    questionItem.setCommentNumber(commentCount);
                    LiveEventBus.get("commentNumber1", Integer.class).post(commentCount);
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                }
            }
        });
        AnswerQuestion1Fragment fragment = this;
        // The answer detail for both choice and fill submits arrives here. showAnswerDetail sorts
        // it by the type the server returns.
        getVm().getAnswerDetail().observe(this, data -> {
            fragment.showAnswerDetail(data);
        });
        getVm().getApiError().observe(this, e -> {
            alreadySubmitted = false;
            ToastUtils.showShort(e.getMsg());
        });
        // A successful comment from this page adds one to the count and closes the dialog. Unlike
        // the "comment1" path, it does not post "updateQuestion".
        getVm().getCommentSubmitStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                tempComment = "";
                Integer commentCount = questionItem.getCommentNumber();
                if (commentCount != null) {
                    commentCount++;
                    Log.e("TAG", "observe:更新评论数据--->" + commentCount);
                    binding.tvQuestionCommentNum.setText(commentCount + "条");
                    questionItem.setCommentNumber(commentCount);
                    LiveEventBus.get("commentNumber1", Integer.class).post(commentCount);
                }
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                }
            }
        });
        // Takes the absolute count from another page instead of adding to it.
        LiveEventBus.get("commentNumber2", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvQuestionCommentNum.setText(integer + "条");
                questionItem.setCommentNumber(integer);
            }
        });
        // Applies a collect state set elsewhere. setChecked does not fire the click listener, so
        // no server toggle is sent, but the checked-change listener still runs.
        LiveEventBus.get("coolect2", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e("TAG", "onChanged: 收藏状态" + aBoolean);
                questionItem.setCollect(aBoolean);
                binding.cb.setChecked(aBoolean);
                if (aBoolean) {
                    binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));

                } else
                    binding.cb.setText(getResources().getString(R.string.tv_collection));
            }
        });
        getVm().getQuestionCollectStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                // The local flag is flipped only after the server confirms the toggle. If it was
                // null it stays null, and nothing is posted on "coolect1".
                Boolean status = questionItem.isCollect();
                if (status != null) {
                    questionItem.setCollect(!status);
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                    Log.e("TAG", "observe: 发送收藏状态---》" + questionItem.isCollect());
                    LiveEventBus.get("coolect1", Boolean.class).post(questionItem.isCollect());
                }

            }
        });
        // Answers a request from loadQuestionDataByNum, which the fill statistics view starts on
        // an item tap. The route only carries the paper id and a count of 1. The question itself
        // is posted on "transportQuestionNumberData" right after navigating.
        getVm().getQuestionDataByNum().observe(this, data -> {
            if (data != null) {
                ArrayList<QuestionItemData> list = new ArrayList<>(Collections.singleton(data));
                ARouter.getInstance().build("/home/main/answer/single")
                        .withString("title", "")
                        .withInt("testPaperId", testPaperId)
                        .withInt("answerPosition", 0)
                        .withInt("itemCount", list.size())
                        .navigation();
                LiveEventBus.get("transportQuestionNumberData", TransportData.class).post(new TransportData(list));
            } else {
                ToastUtils.showShort("未找到此题");
            }
        });
    }

    /**
     * Choice questions get the adapter and rich-text content. Fill questions render their text
     * through SpansManager instead. Other types only get the image viewer and the analysis text.
     */
    private void initQuestionData(QuestionItemData data) {
        if (data != null && data.getQuestionType() != null) {
            switch (data.getQuestionType()) {

                case "SINGLE_CHOICE":
                case "MULTIPLE_CHOICE":
                    initChoose(data);
                    RichText.from(data.getContent()).into(binding.tvQuestion);
                    break;
                case "FILL_BLANK":
                    initFillBlank(data);
                    break;
                default:
                    break;
            }
            if (data.showImage()) {
                //适应图片->大图控件
                binding.ivQuestion.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
                    @Override
                    public void onDebouncingClick(View v) {
                        if (getContext() != null) {
                            // The viewer only ever shows the question's single picture, starting
                            // at index 0.
                            List<String> img = new ArrayList<>(Collections.singleton(data.getPicture()));
                            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                    .asImageViewer(binding.ivQuestion, 0, img, (popupView, position) ->
                                            popupView.updateSrcView(binding.ivQuestion), new ImageLoader())
                                    .show();
                        }
                    }
                });
            }
            //初始化
            initAnalysis(data);
        }
    }
    //答案的解析
    private void initAnalysis(QuestionItemData data) {
        // Both analysis blocks run in one try, so bad JSON in the first block also skips the
        // second and leaves both views as they were. Each block is parsed on its own into a list
        // and shown with LinkMovementMethod so its clickable spans respond.
        try {
            String jsonResolve = data.getAnswerResolveJson();
            String nineEdition = data.getNineEditionJson();
            if (!StringUtils.isEmpty(jsonResolve)) {
                List<AnswerAnalysisData> list = GsonUtils.fromJson(jsonResolve, new TypeToken<List<AnswerAnalysisData>>() {
                }.getType());
                if (CollectionUtils.isNotEmpty(list)) {
                    //展示文字
                    SpannableStringBuilder str = AnswerUtils.resolveText(getContext(), list);
                    binding.tvAnswerAnalysis.setText(str);
                    binding.tvAnswerAnalysis.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            if (!StringUtils.isEmpty(nineEdition)) {
                List<AnswerAnalysisData> list = GsonUtils.fromJson(nineEdition, new TypeToken<List<AnswerAnalysisData>>() {
                }.getType());
                if (CollectionUtils.isNotEmpty(list)) {
                    SpannableStringBuilder str = AnswerUtils.resolveText(getContext(), list);
                    binding.tvAnswerNineEdition.setText(str);
                    binding.tvAnswerNineEdition.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null result still reaches ccAnalysis and the EventBus, and only the rest is skipped.
     * alreadySubmitted is cleared before the type switch, so any non-null reply lets the user
     * submit again.
     */
    private void showAnswerDetail(SubmitAnswerData data) {
        binding.ccAnalysis.setData(data);
        // Its own 背题 page (AnswerQuestion2Fragment, the same question) shows the result too.
        EventBus.getDefault().post(data);
        if (data == null)
            return;
        try {
            alreadySubmitted = false;
            List<String> rightAnswer = data.getAnswer();
            binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
            switch (data.getQuestionType()) {
                case "choose":
                    List<AnswerChooseItem> chooseData = chooseAdapter.getData();
                    binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                    binding.rlFill.setVisibility(View.GONE);
                    chooseAdapter.setOnItemClickListener(null);
                    // Every correct option is checked with right code 1. A wrongly checked option
                    // is unchecked with code 3, and unchecked wrong options are left alone. For
                    // example, with answer [A, C] and picks B and C, A and C end up with code 1
                    // and B with code 3.
                    if (CollectionUtils.isNotEmpty(rightAnswer)) {
                        for (AnswerChooseItem temp : chooseData) {
                            String itemName = temp.getItemName();

                            if (!StringUtils.isEmpty(itemName)) {
                                String temp2 = itemName.substring(0, 1);
                                if (rightAnswer.contains(temp2)) {
                                    temp.setChecked(true);
                                    temp.setRight(1);
                                } else if (temp.isChecked()) {
                                    temp.setChecked(false);
                                    temp.setRight(3);
                                }
                            }
                        }
                        chooseAdapter.notifyDataSetChanged();
                        //统计+显示

                        questionItem.setLevel(data.getLevel() == null ? 0 : data.getLevel());
                        questionItem.setUserDoNumber(data.getUserDoNumber() == null ? 0 : data.getUserDoNumber());
                        questionItem.setUserDoTrueNumber(data.getUserDoTrueNumber() == null ? 0 : data.getUserDoTrueNumber());
                        questionItem.setUserTrueRate(data.getUserTrueRate() == null ? 0 : data.getUserTrueRate());
                        questionItem.setDoNumber(data.getDoNumber() == null ? 0 : data.getDoNumber());
                        questionItem.setDoTrueNumber(data.getDoTrueNumber() == null ? 0 : data.getDoTrueNumber());
                        questionItem.setTrueRate(data.getTrueRate() == null ? 0 : data.getTrueRate());

                        binding.ccAnalysis.setData(questionItem);
                    } else {
                        // An empty correct-answer list puts the page back into its submittable
                        // state.
                        binding.llAnswerQuestionDetail.setVisibility(View.GONE);
                        binding.tvSubmitAnswerTips.setVisibility(View.VISIBLE);
                    }
                    break;
                case "fill":
                    binding.rlFill.setVisibility(View.VISIBLE);
                    binding.cfbAnalysis.setVisibility(View.VISIBLE);
                    // Hides the self-grade buttons so the question cannot be graded twice.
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
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer texts become the blanks: SpansManager gets the content with "____" in their place
     * plus the answer list, and setData(answer, view, i) later writes answer i into blank i.
     */
    private void initFillBlank(QuestionItemData data) {
        try {
            binding.rlChoose.setVisibility(View.GONE);
            binding.rlFill.setVisibility(View.VISIBLE);
            binding.ccAnalysis.setVisibility(View.GONE);
            String content = data.getContent();
            List<String> answer = data.getAnswer();
            if (!StringUtils.isEmpty(content)) {
                List<String> tempSpans = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(answer)) {
                    tempSpans = answer;
                    // Each answer blanks only its first match, in list order. For example, content
                    // "1+1=2, 2+2=4" with answers ["2","4"] becomes "1+1=____, 2+2=____".
                    // Each answer is matched as literal text.
                    for (String str : answer) {
                        // Pattern.quote keeps characters such as "+" or "." in an answer from
                        // acting as regex syntax.
                        content = content.replaceFirst(Pattern.quote(str), "____");
                    }
                }
                manager = new SpansManager(this, binding.tvQuestion);
                manager.doFillBlank(content, tempSpans);
                changeFillColor(manager);
                //设置所有答案
                if (CollectionUtils.isNotEmpty(answer)) {
                    //答题时
                    if (parentPosition == 0) {
                        // A stored last answer means the question was already graded, so the
                        // answers are filled and only the statistics are shown.
                        if (CollectionUtils.isNotEmpty(data.getLastAnswer())) {
                            //设置框框中的答案
                            for (int i = 0; i < answer.size(); i++) {
                                String temp = answer.get(i);
                                manager.setData(temp, binding.tvQuestion, i);
                            }
                            //只有统计可以显示
                            binding.tvSeeAnswer.setVisibility(View.GONE);
                            binding.cfbAnalysis.setVisibility(View.VISIBLE);
                            binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                            binding.cfbAnalysis.setData(questionItem);
                        } else {
                            //如果查看了就一直显示答案
                            if (showAnswer) {
                                binding.tvSeeAnswer.setVisibility(View.GONE);
                                binding.llDoRightWrong.setVisibility(View.VISIBLE);
                                //设置框框中的答案
                                for (int i = 0; i < answer.size(); i++) {
                                    String temp = answer.get(i);
                                    manager.setData(temp, binding.tvQuestion, i);
                                }
                            } else {
                                binding.tvSeeAnswer.setVisibility(View.VISIBLE);
                                binding.llDoRightWrong.setVisibility(View.GONE);
                            }
                            binding.tvSeeAnswer.setOnClickListener(view -> {
                                showAnswer = true;
                                binding.tvSeeAnswer.setVisibility(View.GONE);
                                binding.llDoRightWrong.setVisibility(View.VISIBLE);
                                //设置框框中的答案
                                for (int i = 0; i < answer.size(); i++) {
                                    String temp = answer.get(i);
                                    manager.setData(temp, binding.tvQuestion, i);
                                }
                            });
                            // The user info is read once when the buttons are wired, not on each
                            // tap.
                            UserInfo info = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
                            // Self-grading: "right" submits the correct answers as the user's own
                            // answer. "Wrong" submits a single empty string, which is also stored
                            // as the last answer.
                            binding.tvDoRight.setOnClickListener(v -> {
                                if (CollectionUtils.isNotEmpty(data.getAnswer())) {
                                    if (info != null) {
                                        isSubmit = true;
                                        getVm().submitQuestionAnswer(new SubmitData(data.getAnswer(), questionItem.getId(), testPaperId, info.getId()), "fill");
                                        questionItem.setLastAnswer(data.getAnswer());
                                        LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                                    }

                                }
                            });
                            binding.tvDoWrong.setOnClickListener(v -> {
                                if (info != null) {
                                    isSubmit = true;
                                    getVm().submitQuestionAnswer(new SubmitData(Collections.singletonList(""), questionItem.getId(), testPaperId, info.getId()), "fill");
                                    questionItem.setLastAnswer(Collections.singletonList(""));
                                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                                }
                            });
                        }

                    } else {
                        //设置框框中的答案
                        for (int i = 0; i < answer.size(); i++) {
                            String temp = answer.get(i);
                            manager.setData(temp, binding.tvQuestion, i);
                        }
                        //只有统计可以显示
                        binding.tvSeeAnswer.setVisibility(View.GONE);
                        binding.cfbAnalysis.setVisibility(View.VISIBLE);
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.cfbAnalysis.setData(questionItem);
                    }
                }
            }
            // A tap on a statistics item asks the view model for that question number. The answer
            // arrives in the getQuestionDataByNum observer, which opens the single-question page.
            binding.cfbAnalysis.setOnItemClickListener((index, totalIndex) -> getVm().loadQuestionDataByNum(totalIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player is set up only when the question allows video and has an address, with one source
     * labelled "标清". Errors are caught and printed.
     */
    private void initVideo(QuestionItemData data) {
        try {
            if (data.showMovie()) {
                if (data.getMovieAddress() != null) {
                    Log.e("TAG", "initVideo: 视频地址-->" + data.getMovieAddress());
                    binding.csv.setUp(Collections.singletonList(new VideoData(data.getMovieAddress(), "标清")), "");
                    binding.csv.setShowFullAnimation(true);
                    //防触摸误触
                    binding.csv.setIsTouchWiget(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every option starts unchecked with right code 1, the same codes showAnswerDetail uses
     * afterwards. If the option list is empty, the adapter is never filled or attached.
     */
    private void initChoose(QuestionItemData data) {
        try {
            binding.rlChoose.setVisibility(View.VISIBLE);
            binding.rlFill.setVisibility(View.GONE);
            binding.ccAnalysis.setVisibility(View.VISIBLE);
            binding.cfbAnalysis.setVisibility(View.GONE);
            List<AnswerChooseItem> list = new ArrayList<>();
            List<String> choose = data.getChooses();
            List<String> answer = data.getAnswer();
            List<String> lastAnswer = data.getLastAnswer();
            if (CollectionUtils.isNotEmpty(choose)) {
                for (String str : choose)
                    list.add(new AnswerChooseItem(str, false, 1));

                //答题时
                if (parentPosition == 0) {
                    //查看历史记录
                    if (CollectionUtils.isNotEmpty(lastAnswer) && CollectionUtils.isNotEmpty(answer)) {
                        // When showing history, the previous picks get code 3 first, and the
                        // correct answers then override with checked and code 1. So a pick that
                        // was also correct ends as right. For example, last [B] and answer [A]
                        // give A checked with code 1 and B with code 3.
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                        binding.ccAnalysis.setData(data);
                        chooseAdapter.setOnItemClickListener(null);
                        for (AnswerChooseItem temp : list) {
                            String itemName = temp.getItemName();
                            if (!StringUtils.isEmpty(itemName)) {
                                String a = itemName.substring(0, 1);
                                for (String str : lastAnswer) {
                                    if (str.equals(a)) {
                                        temp.setRight(3);
                                        break;
                                    }
                                }
                                for (String str : answer) {
                                    if (str.equals(a)) {
                                        temp.setChecked(true);
                                        temp.setRight(1);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Single choice checks exactly the tapped row and clears the rest.
                        // Multiple choice flips only the tapped row. The lambda's position is the
                        // tapped row, not the field.
                        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                            if ("SINGLE_CHOICE".equals(data.getQuestionType())) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setChecked(i == position);
                                }
                            } else if ("MULTIPLE_CHOICE".equals(data.getQuestionType())) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == position) {
                                        list.get(i).setChecked(!list.get(i).isChecked());
                                    }
                                }
                            }
                            chooseAdapter.notifyDataSetChanged();
                        });
                    }
                } else if (CollectionUtils.isNotEmpty(answer)) {
                    binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                    binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                    binding.ccAnalysis.setData(data);
                    chooseAdapter.setOnItemClickListener(null);
                    for (AnswerChooseItem temp : list) {
                        String itemName = temp.getItemName();
                        if (!StringUtils.isEmpty(itemName)) {
                            String a = itemName.substring(0, 1);
                            //历史解析,对提交过没
                            if (analysis && CollectionUtils.isNotEmpty(lastAnswer)) {
                                for (String str : lastAnswer) {
                                    if (str.equals(a)) {
                                        temp.setRight(3);
                                        break;
                                    }
                                }
                            }
                            for (String str : answer) {
                                if (str.equals(a)) {
                                    temp.setChecked(true);
                                    temp.setRight(1);
                                    break;
                                }
                            }
                        }
                    }
                }
                chooseAdapter.setList(list);
                binding.rv.setAdapter(chooseAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted so the color is applied after SpansManager has finished laying out the text view. The
     * night color is used only when the active skin name is "night".
     */
    private void changeFillColor(SpansManager manager) {
        binding.tvQuestion.post(() -> {
            manager.setSpanColor("night".equals(SkinPreference.getInstance().getSkinName()));
        });
    }

    @Override
    public void OnClick(TextView view, int position, ReplaceSpan span) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player that setUserVisibleHint paused when the page was hidden.
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
