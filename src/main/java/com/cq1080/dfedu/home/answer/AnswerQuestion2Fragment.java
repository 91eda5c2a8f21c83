/*
 * Shows one exam question in an answer screen and lets the user answer it, reveal it, collect it,
 * add a note and comment on it. The question arrives through the constructor, which also copies it
 * into the fragment arguments; onCreate reads those back. initView then registers with EventBus
 * and builds the page by question type: a checkable choice list, or fill-in-blank spans run by a
 * SpansManager. After that it wires the click and event listeners. Answers go out through the VM's
 * submitQuestionAnswer, and the reply is drawn by showAnswerDetail through getAnswerDetail. Edits
 * to the shared questionItem (last answer, comment count, collect flag) are written in place and
 * posted as "updateQuestion" events carrying position - 1, so other observers can refresh their
 * copy.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.utils.SkinPreference;

/**
 * Passed as the click listener to SpansManager for the blanks, but OnClick is empty, so taps on a
 * blank do nothing here.
 */
public class AnswerQuestion2Fragment extends BaseFragment<VM, FragmentAnswerScroll1Binding> implements ReplaceSpan.OnClickListener {

    /**
     * When 0, the answer-count button is shown, and a question with no last answer can still be
     * answered. Any other value shows the correct answer at once, in both initChoose and
     * initFillBlank.
     */
    private int parentPosition;

    /**
     * Changed in place: index, total, title, last answer, statistics, comment count and collect
     * flag. Many observers below dereference it without a null check.
     */
    private QuestionItemData questionItem;
    /**
     * Read only in initChoose when parentPosition is not 0, to also mark the user's last picks
     * that are not correct.
     */
    private boolean analysis;
    /**
     * Stored as the question's current index. Every UpdateQuestionEvent sent from here carries
     * position - 1.
     */
    private int position;
    /**
     * Sent with every answer submit, comment submit, collect toggle and navigation to the note or
     * comment pages.
     */
    private int testPaperId;
    private String questionTitle;
    //临时评论
    private String tempComment = "";
    /**
     * Kept so the comment-submit observer can dismiss it once the VM reports success.
     */
    private BottomCommentDialog commentDialog;
    //当前选择题数据
    private AnswerChooseAdapter chooseAdapter;
    //填空题管理器
    private SpansManager manager;
    //题目总数
    private int itemCount;
    //防止多次提交选择题
    private boolean alreadySubmitted = false;
    //视频配置
    private OrientationUtils orientationUtils;

    /**
     * Set only by initVideo when a video is configured. onPause clears the player source, so
     * onResume uses this to set the video up again.
     */
    private String movieAddress;
    //判断是否是提交过的答案进行显示
    private boolean isSubmit;
    //是否显示答案
    private boolean showAnswer;


    /**
     * Used when the system recreates the fragment; onCreate then takes the fields from the
     * arguments. With a null questionItem initData skips all question setup.
     */
    public AnswerQuestion2Fragment() {

    }

    /**
     * Each value is set on the field and also saved in the arguments, so a recreated instance gets
     * the same setup. questionItem must be Parcelable for putParcelable.
     */
    public AnswerQuestion2Fragment(int parentPosition, boolean analysis, int position, int testPaperId, String questionTitle, int itemCount, QuestionItemData questionItem) {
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
        if (args != null) {
            parentPosition = args.getInt("parentPosition");
            analysis = args.getBoolean("analysis");
            position = args.getInt("position");
            testPaperId = args.getInt("testPaperId");
            questionTitle = args.getString("questionTitle");
            itemCount = args.getInt("itemCount");
            // On first creation this is the same object that was passed in. After a recreation it
            // is rebuilt from the parcel, so in-place edits reach other holders only through the
            // posted events.
            questionItem = args.getParcelable("questionItem");
        }
    }

    //控制视频自动播放的问题
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // GSYVideoManager acts on the shared player, not just on this page's view, so any
            // playing video is paused and released.
            if (!getUserVisibleHint()) {
                //fragment不可见时，停止播放
                GSYVideoManager.onPause();
                GSYVideoManager.releaseAllVideos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread only while registered, from initView until onStop. It fills the
     * choice-analysis view straight from the event data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitAnswerData submitAnswerData) {
        //解析
        //设置得到的正解文案
        binding.ccAnalysis.setData(submitAnswerData);
    }

    @Override
    protected Class<VM> getVmClass() {
        // Tells the base fragment which VM class to create for getVm().
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before initData, because initChoose fills it and sets or clears
        // its item click listener.
        chooseAdapter = new AnswerChooseAdapter();
        EventBus.getDefault().register(this);
        // initData runs before addListener, so the first font scaling happens before the fontScale
        // observer is attached.
        initData();
        addListener();
    }

    private void initData() {
        // With no activity the whole setup is skipped, including the orientation helper and the
        // saved font scale.
        if (getActivity() == null) {
            return;
        }
        if (questionItem != null) {
            //设置数据角标
            questionItem.setCurIndex(position);
            //设置总数
            questionItem.setTotalIndex(itemCount);
            questionItem.setQuestionTitle(questionTitle);
            // Only parentPosition 0 gets a usable answer-count button. Elsewhere it keeps its
            // space but is hidden and not clickable.
            if (parentPosition == 0) {
                binding.tvAnswerCount.setVisibility(View.VISIBLE);
                binding.tvAnswerCount.setClickable(true);
            } else {
                binding.tvAnswerCount.setVisibility(View.INVISIBLE);
                binding.tvAnswerCount.setClickable(false);
            }
            //设置数据
            binding.setData(questionItem);
            initQuestionData(questionItem);
        }
        //设置调节屏幕
        orientationUtils = new OrientationUtils(getActivity(), binding.csv);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.selector_cb_rv_item_comment_star);
        if (drawable != null) {
            // setCompoundDrawablesRelative draws the drawable at its current bounds, so the star
            // needs explicit 50 by 50 pixel bounds to show.
            drawable.setBounds(0, 0, 50, 50);
            binding.cb.setCompoundDrawablesRelative(drawable, null, null, null);
        }

        //初始化字体大小
        Float fontScale = MKUtils.INSTANCE.decodeFloat("fontScale");
        // A missing value or 0 means no scale was saved, and the layout sizes are kept. Applying 0
        // would shrink every text to zero size.
        if (fontScale != null && fontScale != 0) {
            changeFontSize(fontScale);
        }
    }

    private void addListener() {
        // This observer only logs changes to the comment count. The displayed count is driven by
        // the comment2, commentNumber1 and submit-status observers in observe().
        LiveEventBus.get("commentNumber", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer number) {
                Log.i("TAG", "评论发生变化" + number);
            }
        });

        binding.tvAnswerCount.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                // The dialog itself is not opened here. The tap is posted as true on
                // "countAnswerDialog" for whichever observer shows it.
                LiveEventBus.get("countAnswerDialog", Boolean.class).post(true);
            }
        });
        //交卷点击
        binding.tvSubmitAnswerTips.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                //提交当前答案
                submitAnswer();
            }
        });

        //修改错误点击
        binding.ccAnalysis.setOnItemClickListener(() -> {
            // Opens the error-report page for this question, identified by its id.
            ARouter.getInstance().build("/home/main/change_error").withInt("questionId", questionItem.getId()).navigation();
        });

        // Both the fill and choice comment rows open the same comment search page through
        // jumpToAnswerComment.
        binding.llFillComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                //跳转评论页面
                jumpToAnswerComment();
            }
        });

        binding.llChooseComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                //跳转评论页面
                jumpToAnswerComment();
            }
        });

        binding.tvComment.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                //普通评论弹窗
                commentDialog = new BottomCommentDialog(tempComment, new BottomCommentDialog.OnImageSelect() {
                    @Override
                    public void imageSelect(LocalMedia media, String comment) {
                        // The comment is sent only when CommonUtilsKt.isFastClick() returns true.
                        // Otherwise the tap is dropped without a message.
                        if (CommonUtilsKt.isFastClick()) {
                            //提交评论
                            if (comment.length() < 3) {
                                ToastUtils.showShort("回复评论不能少于3字");
                                return;
                            }
                            List<String> pathList = new ArrayList<>();
                            // At most one image is attached, and only its cut path is sent.
                            if (media != null) {
                                pathList.add(media.getCutPath());
                            }
                            // The result comes back through getCommentSubmitStatus, which bumps
                            // the count and closes this dialog.
                            getVm().addQuestionComment(new SubmitCommentInfo(comment, 0, pathList, null, questionItem.getId(), testPaperId));
                        }
                    }

                    @Override
                    public void textChanged(String text) {
                        // Keeps the draft in step with the dialog's text, so it survives
                        // dismissal. It is cleared after a successful submit.
                        tempComment = text;
                    }
                });
                // The second argument is only the fragment tag for the dialog.
                commentDialog.show(getParentFragmentManager(), "回复评论不能少于3字；无异议的评论将会被删除");
            }
        });

        //添加收藏
        binding.cb.setOnClickListener(view -> {
            if (questionItem == null) return;
            // Only asks the VM to toggle. The local collect flag is flipped later, when
            // getQuestionCollectStatus reports true.
            getVm().setQuestionCollectStatus(testPaperId, questionItem.getId());
        });

        // Fires for user taps and for setChecked from the coolect1 observer. It relabels the box,
        // and only an uncheck is posted on "iscollect".
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
            } else {
                binding.cb.setText(getResources().getString(R.string.tv_collection));
                LiveEventBus.get("iscollect", Boolean.class).post(isChecked);
            }
        });

        //笔记添加
        binding.tvAddNote.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                if (questionItem == null) return;
                ARouter.getInstance().build("/home/main/answer/question_note")
                        .withInt("questionId", questionItem.getId())
                        .withInt("testPaperId", testPaperId)
                        .navigation();
            }
        });

        // 2 switches the blanks to night colours (true), 1 to day colours (false), and any other
        // value is ignored. Choice questions have no manager, so nothing changes for them.
        LiveEventBus.get("changeFillColor", Integer.class).observe(this, integer -> {
            if (manager != null) {
                if (integer == 1) {
                    manager.setSpanColor(false);
                } else if (integer == 2) {
                    manager.setSpanColor(true);
                }
            }
        });

        // The same scaling runs whenever another screen posts a new scale.
        LiveEventBus.get("fontScale", Float.class).observe(this, this::changeFontSize);

    }

    /**
     * Each size is a fixed dp base times the factor, so repeated calls do not compound. With scale
     * 1.25 on a density-3 screen the question text becomes 48 × 1.25 = 60 px. Views hidden at call
     * time are skipped and keep their earlier size.
     */
    private void changeFontSize(float integer) {
        binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * integer);
        if (manager != null) {
            manager.setTestSize(integer);
        }
        if (binding.rv.getVisibility() == View.VISIBLE) {
            // Posted so it runs after the list has laid out its rows. Only rows attached to the
            // layout manager at that moment are resized.
            binding.rv.post(() -> {
                RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int childCount = layoutManager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = layoutManager.getChildAt(i);
                    // Rows are expected to have a LinearLayout root with a CheckBox with id cb.
                    // Any other child is skipped.
                    if (!(view instanceof LinearLayout)) {
                        continue;
                    }
                    LinearLayout ll = (LinearLayout) view;
                    View cb = ll.findViewById(R.id.cb);
                    if (cb instanceof CheckBox) {
                        ((CheckBox) cb).setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * integer);
                    }
                }
            });
        }
        if (binding.tvQuestionCommentText.getVisibility() == View.VISIBLE) {
            binding.tvQuestionCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * integer);
            binding.tvQuestionCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * integer);
        }

        if (binding.tvQuestionFillCommentText.getVisibility() == View.VISIBLE) {
            binding.tvQuestionFillCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * integer);
            binding.tvQuestionFillCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12) * integer);
        }

        if (binding.tvSubmitAnswerTips.getVisibility() == View.VISIBLE) {
            binding.tvSubmitAnswerTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * integer);
        }

        if (binding.tvSeeAnswer.getVisibility() == View.VISIBLE) {
            binding.tvSeeAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * integer);
        }

        if (binding.tvDoRight.getVisibility() == View.VISIBLE) {
            binding.tvDoRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * integer);
        }


        if (binding.tvDoWrong.getVisibility() == View.VISIBLE) {
            binding.tvDoWrong.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(16) * integer);
        }


        // The two analysis views scale their own texts from the factor.
        if (binding.ccAnalysis.getVisibility() == View.VISIBLE) {
            binding.ccAnalysis.setFontSize(integer);
        }


        if (binding.cfbAnalysis.getVisibility() == View.VISIBLE) {
            binding.cfbAnalysis.setFontSize(integer);
        }


        if (binding.tvAnswerAnalysis.getVisibility() == View.VISIBLE) {
            binding.tvAnswerAnalysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * integer);
        }


        if (binding.tvAnswerNineEdition.getVisibility() == View.VISIBLE) {
            binding.tvAnswerNineEdition.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17) * integer);
        }


    }

    private void jumpToAnswerComment() {
        if (questionItem == null) return;
        // Marks the route with from = "collet2" for the target page.
        ARouter.getInstance().build("/home/main/answer_comment_search")
                .withInt("questionId", questionItem.getId())
                .withInt("testPaperId", testPaperId)
                .withString("from", "collet2")
                .navigation();
    }

    private void submitAnswer() {
        // Set just before the request and cleared again by showAnswerDetail or by the API error
        // observer. Taps in between are ignored.
        if (alreadySubmitted) return;
        List<AnswerChooseItem> data = chooseAdapter.getData();
        List<String> lastAnswer = new ArrayList<>();
        int checkedSize = 0;
        // Each checked option contributes its first character as the answer letter, so "B. 地球"
        // gives "B". The letters are collected in list order.
        for (AnswerChooseItem i : data) {
            if (i.isChecked()) {
                checkedSize += 1;
                //截取答案
                String substring = i.getItemName().substring(0, 1);
                lastAnswer.add(substring);
            }
        }
        // A multiple-choice submit needs at least two ticks. One tick gets the toast and returns
        // with the guard still open.
        if (!StringUtils.isEmpty(questionItem.getQuestionType()) && "MULTIPLE_CHOICE".equals(questionItem.getQuestionType()) && checkedSize <= 1) {
            ToastUtils.showShort("请选择多选答案");
            return;
        }

        // Question types other than single or multiple choice pass both checks with any number of
        // ticks.
        if (!StringUtils.isEmpty(questionItem.getQuestionType()) && "SINGLE_CHOICE".equals(questionItem.getQuestionType()) && checkedSize == 0) {
            ToastUtils.showShort("请选择单选答案");
            return;
        }

        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        // With no stored user or id, the method returns silently and leaves the guard unset, so
        // the user can tap again.
        if (userInfo == null || userInfo.getId() == null) {
            return;
        }
        //提交答案
        alreadySubmitted = true;
        // The "choose" tag matches the choice branch of showAnswerDetail, which later marks the
        // options as right or wrong.
        getVm().submitQuestionAnswer(new SubmitData(lastAnswer, questionItem.getId(), testPaperId, userInfo.getId()), "choose");
        // The last answer is recorded before the server replies, so the posted event already
        // carries it.
        questionItem.setLastAnswer(lastAnswer);
        //发送事件，表明自己已经变化
        LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
    }

    @Override
    public void observe() {
        super.observe();
        //评论提交
        LiveEventBus.get("comment2", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComment) {
                tempComment = "";
                Integer preNumber = questionItem.getCommentNumber();
                if (preNumber != null) {
                    // For example, 4 becomes 5: the label shows "5条" and 5 is posted on
                    // commentNumber2 and stored on the question.
                    int afterNumber = preNumber + 1;
                    Log.e("TAG", "onChanged: 我在评论" + afterNumber);
                    binding.tvQuestionCommentNum.setText(afterNumber + "条");
                    //更新自己
                    questionItem.setCommentNumber(afterNumber);
                    //评论数量变化
                    LiveEventBus.get("commentNumber2", Integer.class).post(new Integer(afterNumber));
                    //发送事件，表明自己已经变化
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                }
            }
        });

        //查看答案/查看详情
        getVm().getAnswerDetail().observe(this, this::showAnswerDetail);

        // Any API failure clears the submit guard so the answer can be sent again, and it shows
        // the server message.
        getVm().getApiError().observe(this, apiException -> {
            //允许再次提交答案
            alreadySubmitted = false;
            ToastUtils.showShort(apiException.getMsg());
        });

        //观察到评论提交
        getVm().getCommentSubmitStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                //清除旧的评论
                tempComment = "";
                Integer preNumber = questionItem.getCommentNumber();
                if (preNumber != null) {
                    int afterNumber = preNumber + 1;
                    Log.e("TAG", "observe:更新评论数据--->" + afterNumber);
                    binding.tvQuestionCommentNum.setText(afterNumber + "条");
                    //更新自己
                    questionItem.setCommentNumber(afterNumber);
                    //评论数量变化
                    LiveEventBus.get("commentNumber2", Integer.class).post(new Integer(afterNumber));
                }
                if (commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                }
            }
        });

        // Another screen sets the count outright. It replaces the value and does not add to it.
        LiveEventBus.get("commentNumber1", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvQuestionCommentNum.setText(integer + "条");
                questionItem.setCommentNumber(integer);
            }
        });

        // setChecked here also triggers the checked-change listener, which sets the same label
        // again and posts "iscollect" when the box is unchecked.
        LiveEventBus.get("coolect1", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean collect) {
                Log.e("TAG", "onChanged: 收藏状态" + collect);
                questionItem.setCollect(collect);
                binding.cb.setChecked(collect);
                if (collect) {
                    binding.cb.setText(getResources().getString(R.string.tv_cancel_collection));
                } else {
                    binding.cb.setText(getResources().getString(R.string.tv_collection));
                }
            }
        });
        //收藏状态变更
        getVm().getQuestionCollectStatus().observe(this, aBoolean -> {
            Log.e("TAG", "observe: 初始化收藏--》" + aBoolean + position);
            if (aBoolean) {
                Boolean collect = questionItem.isCollect();
                if (collect != null) {
                    questionItem.setCollect(!collect);
                    //发送数据更新
                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                    LiveEventBus.get("coolect2", Boolean.class).post(new Boolean(questionItem.isCollect()));
                }
            }
        });
        // Opens the answer screen for one question, with itemCount 1 and position 0. The question
        // itself travels on "transportQuestionNumberData", not in the route extras. A null result
        // only shows a toast.
        getVm().getQuestionDataByNum().observe(this, questionItemData -> {
            if (questionItemData != null) {
                ArrayList<QuestionItemData> objects = new ArrayList<>(Collections.singleton(questionItemData));
                ARouter.getInstance().build("/home/main/answer/single").withString("title", "")
                        .withInt("testPaperId", testPaperId)
                        .withInt("answerPosition", 0)
                        .withInt("itemCount", objects.size()).navigation();
                LiveEventBus.get("transportQuestionNumberData", TransportData.class).post(new TransportData(objects));
            } else {
                ToastUtils.showShort("未找到此题");
            }
        });
    }

    //更新初始化的数据
    private void initQuestionData(QuestionItemData questionData) {
        // With no type, the method returns before the image, video and analysis setup as well.
        // Unknown types skip straight to those three steps.
        if (questionData == null || questionData.getQuestionType() == null) {
            return;
        }
        switch (questionData.getQuestionType()) {
            case "SINGLE_CHOICE":
            case "MULTIPLE_CHOICE":
                initChoose(questionData);
                // Choice content is rendered as rich text. Fill content is built by SpansManager
                // inside initFillBlank instead.
                RichText.from(questionData.getContent()).into(binding.tvQuestion);
                break;
            case "FILL_BLANK":
                initFillBlank(questionData);
                break;
        }
        //设置图片数据
        if (questionData.showImage()) {
            // The viewer shows only the single question picture and animates from and back to
            // ivQuestion.
            binding.ivQuestion.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
                @Override
                public void onDebouncingClick(View v) {
                    if (getContext() != null) {
                        List<String> objects = new ArrayList<>(Collections.singleton(questionData.getPicture()));
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .asImageViewer(binding.ivQuestion, 0, objects, (popupView, position) -> popupView.updateSrcView(binding.ivQuestion), new ImageLoader())
                                .show();
                    }
                }
            });
        }
        //显示视频数据
        initVideo(questionData);
        //初始化解析，答案解析
        initAnalysis(questionData);
    }

    private void initAnalysis(QuestionItemData questionData) {
        try {
            // Both fields hold JSON arrays of AnswerAnalysisData, which AnswerUtils turns into
            // styled text. LinkMovementMethod makes clickable spans in it respond to taps.
            String answerResovle = questionData.getAnswerResolveJson();
            String nineJson = questionData.getNineEditionJson();

            if (!StringUtils.isEmpty(answerResovle)) {
                List<AnswerAnalysisData> answerAnalysisData = GsonUtils.fromJson(answerResovle, new TypeToken<List<AnswerAnalysisData>>() {
                }.getType());
                // Empty or unparsable JSON leaves the analysis views as the layout defines them. A
                // parse error is caught at the end and printed.
                if (CollectionUtils.isNotEmpty(answerAnalysisData)) {
                    SpannableStringBuilder spannableStringBuilder = AnswerUtils.resolveText(getContext(), answerAnalysisData);
                    //设置到解析中
                    binding.tvAnswerAnalysis.setText(spannableStringBuilder);
                    binding.tvAnswerAnalysis.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            if (!StringUtils.isEmpty(nineJson)) {
                List<AnswerAnalysisData> answerAnalysisData = GsonUtils.fromJson(nineJson, new TypeToken<List<AnswerAnalysisData>>() {
                }.getType());
                if (CollectionUtils.isNotEmpty(answerAnalysisData)) {
                    SpannableStringBuilder spannableStringBuilder = AnswerUtils.resolveText(getContext(), answerAnalysisData);
                    //设置到解析中
                    binding.tvAnswerNineEdition.setText(spannableStringBuilder);
                    binding.tvAnswerNineEdition.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示答案
     */
    private void showAnswerDetail(SubmitAnswerData data) {
        // Runs for replies to both choice and fill submits, picked by the reply's type tag.
        if (data == null) return;
        try {
            //允许再次提交答案
            alreadySubmitted = false;
            List<String> answer = data.getAnswer();
            //不管怎样都显示正确答案的时候的详情
            binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
            // A null type throws inside the switch and is caught below, which leaves only the
            // detail block shown.
            switch (data.getQuestionType()) {
                case "choose":
                    List<AnswerChooseItem> choose = chooseAdapter.getData();
                    //首先隐藏按钮
                    binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                    //然后显示正确答案
                    //显示选择题
                    binding.rlFill.setVisibility(View.GONE);
                    //关闭点击事件
                    chooseAdapter.setOnItemClickListener(null);
                    // Options in the correct answer become checked with right 1. Options the user
                    // ticked that are not correct are unchecked with right 3. For answer ["B"]
                    // with A and B ticked, A goes to 3 and unchecked, B to 1, and C and D stay as
                    // they were.
                    if (CollectionUtils.isNotEmpty(answer)) {
                        for (AnswerChooseItem i : choose) {
                            String itemName = i.getItemName();
                            if (StringUtils.isEmpty(itemName)) {
                                continue;
                            }
                            if (answer.contains(itemName.substring(0, 1))) {
                                i.setChecked(true);
                                //正确
                                i.setRight(1);
                                continue;
                            }

                            if (i.isChecked()) {
                                //答案错误,用户选中的答案
                                i.setChecked(false);
                                //错误
                                i.setRight(3);
                            }
                        }
                        chooseAdapter.notifyDataSetChanged();
                        // Missing statistics are stored as 0 on the choice path. The fill path
                        // below copies them as they arrive.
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
                    //显示填空题详情
                    binding.rlFill.setVisibility(View.VISIBLE);
                    binding.cfbAnalysis.setVisibility(View.VISIBLE);
                    binding.llDoRightWrong.setVisibility(View.GONE);
                    //答案详情也在questionItem里面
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

    private void initFillBlank(QuestionItemData questionItemData) {
        try {
            //填空题
            binding.rlChoose.setVisibility(View.GONE);
            binding.rlFill.setVisibility(View.VISIBLE);
            binding.ccAnalysis.setVisibility(View.GONE);
            String content = questionItemData.getContent();
            List<String> answer = questionItemData.getAnswer();
            if (!StringUtils.isEmpty(content)) {
                List<String> replace = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(answer)) {
                    // Each answer is matched as literal text and only its first occurrence is
                    // blanked, in list order. For "水在100度沸腾" with answer ["100"] the text becomes
                    // "水在____度沸腾".
                    for (String i : answer) {
                        content = content.replaceFirst(Pattern.quote(i), "____");
                    }
                    // The same list goes to doFillBlank, so blank i is tied to answer i.
                    replace = answer;
                }
                // Built only for fill questions. For choice questions it stays null, which the
                // colour and font code check for.
                manager = new SpansManager(this, binding.tvQuestion);
                manager.doFillBlank(content, replace);
                //填空完成设置问题颜色
                changeFillColor(manager);
                //初始化数据---填坑
                if (CollectionUtils.isNotEmpty(answer)) {
                    // On the answer page, a last answer means the question was done before: all
                    // blanks are filled with the correct answers and the analysis is shown.
                    // Otherwise the user reveals the answer and grades themselves.
                    if (parentPosition == 0) {
                        //判断最后一次做过没有
                        List<String> lastAnswer = questionItemData.getLastAnswer();
                        if (CollectionUtils.isNotEmpty(lastAnswer)) {
                            //设置原来的数据
                            for (int i = 0; i < answer.size(); i++) {
                                String s = answer.get(i);
                                // Fills blank i with the correct answer i, not with the user's
                                // last answer.
                                manager.setData(s, binding.tvQuestion, i);
                            }
                            //隐藏查看答案
                            binding.tvSeeAnswer.setVisibility(View.GONE);
                            binding.cfbAnalysis.setVisibility(View.VISIBLE);
                            binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                            //设置数据
                            binding.cfbAnalysis.setData(questionItem);
                        } else {
                            // showAnswer keeps the revealed state when this runs again on the same
                            // instance.
                            if (showAnswer) {
                                //隐藏查看答案按钮
                                binding.tvSeeAnswer.setVisibility(View.GONE);
                                binding.llDoRightWrong.setVisibility(View.VISIBLE);
                                //显示填空答案
                                for (int i = 0; i < answer.size(); i++) {
                                    String s = answer.get(i);
                                    manager.setData(s, binding.tvQuestion, i);
                                }
                            } else {
                                //显示查看答案按钮
                                binding.tvSeeAnswer.setVisibility(View.VISIBLE);
                                binding.llDoRightWrong.setVisibility(View.GONE);
                            }
                            binding.tvSeeAnswer.setOnClickListener(v -> {
                                showAnswer = true;
                                //隐藏查看答案按钮
                                binding.tvSeeAnswer.setVisibility(View.GONE);
                                binding.llDoRightWrong.setVisibility(View.VISIBLE);
                                //显示填空答案
                                for (int i = 0; i < answer.size(); i++) {
                                    String s = answer.get(i);
                                    manager.setData(s, binding.tvQuestion, i);
                                }
                            });

                            // Read once when the view is built. Both grading buttons use this
                            // snapshot.
                            UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);

                            binding.tvDoRight.setOnClickListener(v -> {
                                // "Right" submits the question's own answer list as the user's
                                // answer, under the "fill" tag.
                                if (CollectionUtils.isNotEmpty(questionItemData.getAnswer()) && userInfo != null) {
                                    isSubmit = true;
                                    getVm().submitQuestionAnswer(new SubmitData(questionItemData.getAnswer(), questionItem.getId(), testPaperId, userInfo.getId()), "fill");
                                    questionItem.setLastAnswer(questionItemData.getAnswer());
                                    //发送事件，表明自己已经变化
                                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                                }
                            });

                            binding.tvDoWrong.setOnClickListener(v -> {
                                if (userInfo != null) {
                                    isSubmit = true;
                                    // "Wrong" submits a single empty string as the answer.
                                    getVm().submitQuestionAnswer(new SubmitData(Collections.singletonList(""), questionItem.getId(), testPaperId, userInfo.getId()), "fill");
                                    questionItem.setLastAnswer(Collections.singletonList(""));
                                    //发送事件，表明自己已经变化
                                    LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).post(new UpdateQuestionEvent(position - 1, questionItem));
                                }
                            });
                        }
                    } else {
                        //设置原来的数据
                        for (int i = 0; i < answer.size(); i++) {
                            String s = answer.get(i);
                            manager.setData(s, binding.tvQuestion, i);
                        }
                        //隐藏查看答案
                        binding.tvSeeAnswer.setVisibility(View.GONE);
                        binding.cfbAnalysis.setVisibility(View.VISIBLE);
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        //设置数据
                        binding.cfbAnalysis.setData(questionItem);
                    }
                }

            }
            // Tapping an entry in the fill analysis loads that question by its id. The result
            // opens a single-question page through the questionDataByNum observer.
            binding.cfbAnalysis.setOnItemClickListener((index, questionId) -> {
                //开启跳转操作
                getVm().loadQuestionDataByNum(questionId);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initVideo(QuestionItemData questionItemData) {
        try {
            // Both conditions are required. Otherwise movieAddress stays unset and onResume never
            // sets up a player.
            if (questionItemData.showMovie() && questionItemData.getMovieAddress() != null) {
                Log.e("TAG", "initVideo: 视频地址-->" + questionItemData.getMovieAddress());
                movieAddress = questionItemData.getMovieAddress();
                // One source is offered, with the quality label "标清".
                binding.csv.setUp(Collections.singletonList(new VideoData(questionItemData.getMovieAddress(), "标清")), "");
                //设置全屏按键功能
                binding.csv.getFullscreenButton().setOnClickListener(v -> {
                    // Rotates the screen first, then opens the player full screen with the action
                    // bar and status bar hidden.
                    orientationUtils.resolveByClick();
                    binding.csv.startWindowFullscreen(getContext(), true, true);
                });

                binding.csv.setShowFullAnimation(true);
                binding.csv.setIsTouchWiget(true);
                binding.csv.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        Log.e("TAG", "onPrepared:视频 ");
                        // Auto-rotation follows the player's own rotate-with-system setting once
                        // playback is ready.
                        orientationUtils.setEnable(binding.csv.isRotateWithSystem());
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Log.e("TAG", "onQuitFullscreen: 视频");
                        //关闭横屏
                        orientationUtils.backToProtVideo();
                    }
                });
                //获取视频封面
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


    private void initChoose(QuestionItemData q) {
        try {
            binding.rlChoose.setVisibility(View.VISIBLE);
            binding.rlFill.setVisibility(View.GONE);
            binding.ccAnalysis.setVisibility(View.VISIBLE);
            binding.cfbAnalysis.setVisibility(View.GONE);
            // Every option starts unchecked with right state 1. Below, 1 marks a correct option
            // and 3 marks a pick that is not correct.
            List<AnswerChooseItem> objects = new ArrayList<>();
            List<String> chooses = q.getChooses();
            List<String> answer = q.getAnswer();
            List<String> lastAnswer = q.getLastAnswer();
            if (CollectionUtils.isNotEmpty(chooses)) {
                for (String s : chooses) {
                    objects.add(new AnswerChooseItem(s, false, 1));
                }
                if (parentPosition == 0) {
                    //判断最后一次做过没有
                    if (CollectionUtils.isNotEmpty(lastAnswer) && CollectionUtils.isNotEmpty(answer)) {
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                        binding.ccAnalysis.setData(q);
                        chooseAdapter.setOnItemClickListener(null);
                        // Every option the user picked is first set to 3, and a correct one is
                        // then raised to 1. For answer ["A","C"] and last ["A","B"]: A goes to 1
                        // and checked, B stays 3, C goes to 1 and checked, D stays 1 and
                        // unchecked.
                        for (AnswerChooseItem i : objects) {
                            String itemName = i.getItemName();
                            if (StringUtils.isEmpty(itemName)) {
                                continue;
                            }
                            String substring = itemName.substring(0, 1);
                            // The label is only a name for the inner loop. break b leaves just
                            // that loop, the same as a plain break.
                            b:
                            for (String o : lastAnswer) {
                                if (o.equals(substring)) {
                                    //设置错误
                                    i.setRight(3);
                                    break b;
                                }
                            }
                            for (String o : answer) {
                                if (o.equals(substring)) {
                                    //设置正确
                                    i.setChecked(true);
                                    //设置正确
                                    i.setRight(1);
                                    break;
                                }
                            }
                        }
                    } else {
                        // The lambda's position is the tapped row and shadows the field. Single
                        // choice leaves only that row checked, multiple choice toggles it, and
                        // other types only redraw.
                        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                            //判断是否是单选题
                            if ("SINGLE_CHOICE".equals(q.getQuestionType())) {
                                for (int i = 0; i < objects.size(); i++) {
                                    objects.get(i).setChecked(i == position);
                                }
                            } else if ("MULTIPLE_CHOICE".equals(q.getQuestionType())) {
                                for (int i = 0; i < objects.size(); i++) {
                                    if (i == position) {
                                        objects.get(i).setChecked(!objects.get(i).isChecked());
                                    }
                                }
                            }
                            chooseAdapter.notifyDataSetChanged();
                        });
                    }

                } else {
                    //设置显示正确选项
                    if (CollectionUtils.isNotEmpty(answer)) {
                        binding.llAnswerQuestionDetail.setVisibility(View.VISIBLE);
                        binding.tvSubmitAnswerTips.setVisibility(View.GONE);
                        binding.ccAnalysis.setData(q);
                        chooseAdapter.setOnItemClickListener(null);
                        for (AnswerChooseItem i : objects) {
                            String itemName = i.getItemName();
                            if (StringUtils.isEmpty(itemName)) {
                                continue;
                            }
                            String substring = itemName.substring(0, 1);

                            if (analysis && CollectionUtils.isNotEmpty(lastAnswer)) {
                                for (String o : lastAnswer) {
                                    if (o.equals(substring)) {
                                        i.setRight(3);
                                        break;
                                    }
                                }
                            }

                            for (String o : answer) {
                                if (o.equals(substring)) {
                                    //设置正确
                                    i.setChecked(true);
                                    //设置正确
                                    i.setRight(1);
                                    break;
                                }
                            }
                        }
                    }

                }
                // Only reached when the question has options. An empty option list leaves the list
                // without an adapter.
                chooseAdapter.setList(objects);
                binding.rv.setAdapter(chooseAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //修改填空颜色
    private void changeFillColor(SpansManager manager) {
        // Posted so the colour is applied after the text view has taken the new spans. The night
        // skin maps to true, the same as changeFillColor value 2.
        binding.tvQuestion.post(() -> {
            if ("night".equals(SkinPreference.getInstance().getSkinName())) {
                manager.setSpanColor(true);
            } else {
                manager.setSpanColor(false);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_scroll1;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void OnClick(TextView tv, int position, ReplaceSpan replaceSpan) {

    }

    /**
     * Pauses the shared player, drops the orientation listener and clears the player's source.
     * onResume sets the source up again.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        binding.csv.setUp(null, false, "");
        Log.e("TAG", "onPause: --------------");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Pairs with the register in initView. After this, SubmitAnswerData events no longer reach
        // this page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        Log.e("TAG", "onResume: ---------------");
        // Only pages that configured a video in initVideo set the player up again.
        if (!StringUtils.isEmpty(movieAddress)) {
            binding.csv.setUp(Collections.singletonList(new VideoData(movieAddress, "标清")), "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY video, not just this page's player, when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

}
