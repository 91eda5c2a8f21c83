/*
 * Binds each practice question to one list row. It stamps this adapter's parent position on the
 * question and fills in the data-binding layout. It then builds either the option list or the
 * fill-in box by question type, writes the answer statistics, and sets up the video player and the
 * favourite star. Choice rows rebuild an AnswerChooseAdapter on every bind and accept taps only
 * while isTrue is null. Answers leave the adapter through LiveEventBus: fill-in submits post on
 * "submitAnswer" and single-choice taps post an AnswerEvent on "answerSelectIndex".
 */
package com.cq1080.dfedu.home.answer.answertest;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvAnswerItemBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerChooseAdapter;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;
import com.cq1080.dfedu.home.answer.data.AnswerEvent;
import com.cq1080.dfedu.home.answer.data.QuestionInfoData;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AnswerAdapter extends BaseQuickAdapter<QuestionInfoData, BaseDataBindingHolder<RvAnswerItemBinding>> {
    /**
     * Fixed option letters, where index i in this array is option position i, so only answer
     * letters A to F can be mapped back to rows.
     */
    private final String[] strSelect = new String[]{"A", "B", "C", "D", "E", "F"};
    /**
     * Copied onto every question this adapter binds, so each row knows which outer position it
     * belongs to.
     */
    private final int parentPosition;
    private final Context context;

    /**
     * The context must be an Activity, because initVideo casts it to one for OrientationUtils and
     * any other Context would throw ClassCastException there.
     */
    public AnswerAdapter(Context context, int parentPosition) {
        super(R.layout.rv_answer_item);
        this.context = context;
        this.parentPosition = parentPosition;
        // Registering these ids routes their clicks to the adapter's item-child-click listener,
        // together with the row position.
        addChildClickViewIds(R.id.tv_answer_count);
        addChildClickViewIds(R.id.tv_submit_answer_tips);
        addChildClickViewIds(R.id.tv_change_error);
        addChildClickViewIds(R.id.tv_comment);
        addChildClickViewIds(R.id.cb);
        addChildClickViewIds(R.id.tv_add_note);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvAnswerItemBinding> helper, QuestionInfoData item) {
        RvAnswerItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            // The parent position is stamped on the item before binding, so the layout and later
            // listeners see this adapter's value.
            item.setParentPosition(parentPosition);
            binding.setData(item);
            // Forwards submit taps as child clicks; for FILL_BLANK rows, initFillBlank replaces
            // this listener, so those rows submit through the event bus instead.
            binding.tvSubmitAnswerTips.setOnClickListener(v -> dispatchChildClick(v, item));

            // 初始化各类型题目
            if (item.getQuestionType() != null) {
                // Any other question type skips both initialisers.
                switch (item.getQuestionType()) {
                    case "SINGLE_CHOICE":
                    case "MULTIPLE_CHOICE":
                        initChoose(item, binding);
                        break;
                    case "FILL_BLANK":
                        initFillBlank(item, binding);
                        break;
                }
            }

            // 初始化统计数据
            initCount(item, binding);
            // 初始化视频
            initVideo(item, binding);
            // 设置收藏drawable物件
            Drawable cb = ContextCompat.getDrawable(context, R.drawable.selector_cb_rv_item_comment_star);
            if (cb != null) {
                // Compound drawables set this way need explicit bounds, and this makes the star 50
                // by 50 pixels.
                cb.setBounds(0, 0, 50, 50);
                binding.cb.setCompoundDrawablesRelative(cb, null, null, null);
            }
        }
    }

    /**
     * 初始化播放器
     */
    private void initVideo(QuestionInfoData item, RvAnswerItemBinding binding) {
        List<VideoData> videoList = new ArrayList<>();
        // Every row loads the same single fixed source, whatever the question.
        videoList.add(new VideoData("https://vod.course-video.example/3485b7e4cc8e457bb57a5bfd16aef8a8/7bd36c57b7fbae44b4861f872f8b9b98-ld.m3u8", "标清"));
        binding.csv.setUp(videoList, "");
        // The OrientationUtils from an earlier bind of this recycled view is kept as a tag; its
        // listener is released first so old instances stop reacting to rotation after the row is
        // rebound.
        Object previous = binding.csv.getTag(R.id.csv);
        if (previous instanceof OrientationUtils) {
            ((OrientationUtils) previous).releaseListener();
        }
        OrientationUtils orientationUtils = new OrientationUtils((Activity) context, binding.csv);
        binding.csv.setTag(R.id.csv, orientationUtils);
        binding.csv.getFullscreenButton().setOnClickListener(v -> {
            // Orientation is switched first, then the player moves into window fullscreen.
            orientationUtils.resolveByClick();
            binding.csv.startWindowFullscreen(context, true, true);
        });
        binding.csv.setShowFullAnimation(false);
        binding.csv.setIsTouchWiget(true);
        binding.csv.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Auto-rotation is enabled only once the video is prepared, and it follows the
                // player's rotate-with-system setting.
                orientationUtils.setEnable(binding.csv.isRotateWithSystem());
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving fullscreen returns the screen to portrait.
                orientationUtils.backToProtVideo();
            }
        });
    }

    private void initFillBlank(QuestionInfoData data, RvAnswerItemBinding binding) {
        // 作答部分
        List<String> fills = data.getSubmitAnswers();
        // Only the first stored answer is shown. The else branch clears the text that a recycled
        // row would otherwise keep from its previous question.
        if (CollectionUtils.isNotEmpty(fills)) {
            binding.edt.setText(fills.get(0));
        } else {
            binding.edt.setText("");
        }

        // 提交作答部分
        binding.tvSubmitAnswerTips.setOnClickListener(v -> {
            String result = binding.edt.getText().toString();
            // When the box is empty, the stored answer stays unchanged and nothing is posted.
            if (StringUtils.isEmpty(result)) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            // 提交作答结果
            data.setSubmitAnswers(new ArrayList<>(Collections.singleton(result)));
            // 通知提交作答结果
            LiveEventBus.get("submitAnswer", Boolean.class).post(true);
        });
    }

    private void dispatchChildClick(View v, QuestionInfoData item) {
        if (getOnItemChildClickListener() != null) {
            // indexOf returns the first element equal to item, or -1 if the item is no longer in
            // the list.
            getOnItemChildClickListener().onItemChildClick(this, v, getData().indexOf(item));
        }
    }

    private void initCount(QuestionInfoData data, RvAnswerItemBinding binding) {
        // Null counts fall back to 0 and null rates to "0.00"; rates get two decimals, so 66.666
        // is shown as "66.67%".
        int userDoNumber = data.getUserDoNumber() == null ? 0 : data.getUserDoNumber();
        int userDoTrueNumber = data.getUserDoTrueNumber() == null ? 0 : data.getUserDoTrueNumber();
        String userTrueRate = data.getUserTrueRate() == null ? "0.00" : String.format(Locale.CHINA, "%.2f", data.getUserTrueRate());
        int doNumber = data.getDoNumber() == null ? 0 : data.getDoNumber();
        int doTrueNumber = data.getDoTrueNumber() == null ? 0 : data.getDoTrueNumber();
        String trueRate = data.getTrueRate() == null ? "0.00" : String.format(Locale.CHINA, "%.2f", data.getTrueRate());
        int collectNumber = data.getCollectNumber() == null ? 0 : data.getCollectNumber();

        // Each setForegroundColor styles the text appended just before it. This makes the labels
        // grey and the user's own numbers red, while the whole all-candidates sentence is one grey
        // span.
        SpanUtils.with(binding.tvRvAnswerCount)
                .setFontSize(20)
                .append("本人作答")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(String.valueOf(userDoNumber))
                .setForegroundColor(Color.parseColor("#F3545C"))
                .append("次，对")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(String.valueOf(userDoTrueNumber))
                .setForegroundColor(Color.parseColor("#F3545C"))
                .append("次，正确率")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(userTrueRate + "%")
                .setForegroundColor(Color.parseColor("#F3545C"))
                .append("，本题全部考生作答" + doNumber + "次，对" + doTrueNumber + "次，正确率" + trueRate + "%，" + collectNumber + "人收藏。")
                .setForegroundColor(Color.parseColor("#666666"))
                .create();
    }

    /**
     * Rebuilds the options on each bind: yourAnswer and submitAnswer hold 0-based option
     * positions, and answer holds the correct letters.
     */
    private void initChoose(QuestionInfoData data, RvAnswerItemBinding binding) {
        AnswerChooseAdapter adapter = new AnswerChooseAdapter();
        List<AnswerChooseItem> items = new ArrayList<>();
        List<String> chooses = data.getChooses();
        List<String> answer = data.getAnswer();
        List<Integer> yourAnswer = data.getYourAnswer();
        List<Integer> submitAnswer = data.getSubmitAnswer();
        if (CollectionUtils.isNotEmpty(chooses)) {
            // 处理收集到的选项
            for (String choose : chooses) {
                items.add(new AnswerChooseItem(choose, false, 1));
            }
            // Each option whose position appears in yourAnswer starts checked.
            if (CollectionUtils.isNotEmpty(yourAnswer)) {
                for (int j = 0; j < items.size(); j++) {
                    for (Integer integer : yourAnswer) {
                        if (j == integer) {
                            items.get(j).setChecked(true);
                        }
                    }
                }
            }

            // 答错时标出提交的错误选项和正确答案
            if (data.isTrue() != null && !data.isTrue() && CollectionUtils.isNotEmpty(submitAnswer)) {
                for (Integer integer : submitAnswer) {
                    items.get(integer).setRight(3);
                }
                if (CollectionUtils.isNotEmpty(answer)) {
                    for (int i = 0; i < strSelect.length; i++) {
                        String s = strSelect[i];
                        for (int j = 0; j < answer.size(); j++) {
                            if (answer.get(j).equals(s)) {
                                items.get(i).setChecked(true);
                            }
                        }
                    }
                }
            }
            adapter.setList(items);
            binding.rv.setAdapter(adapter);
        }

        // Taps are accepted only while the question is ungraded (isTrue null); once graded, the
        // row is read-only.
        if (data.isTrue() == null) {
            adapter.setOnItemClickListener((a, v, p) -> {
                if ("SINGLE_CHOICE".equals(data.getQuestionType())) {
                    // Single choice keeps only the tapped option checked and posts a 0-based
                    // question index; with questionCurIndex 3 and the second option tapped, it
                    // posts AnswerEvent(2, 1).
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChecked(i == p);
                    }

                    if (data.getQuestionCurIndex() != null) {
                        LiveEventBus.get("answerSelectIndex", AnswerEvent.class)
                                .post(new AnswerEvent(data.getQuestionCurIndex() - 1, p));
                    }
                } else if ("MULTIPLE_CHOICE".equals(data.getQuestionType())) {
                    // For multiple choice a tap toggles the tapped option.
                    for (int i = 0; i < items.size(); i++) {
                        if (i == p) {
                            items.get(i).setChecked(!items.get(i).isChecked());
                        }
                    }
                }
                // Redraws all options, because a single-choice tap can uncheck the others.
                adapter.notifyDataSetChanged();
            });
        }
    }
}
