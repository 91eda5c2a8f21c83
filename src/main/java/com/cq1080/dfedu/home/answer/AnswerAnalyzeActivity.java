/*
 * Shows questions one per page in a ViewPager with an AnswerQuestionAdapter, opened at
 * questionPosition once the sticky "transportData" event supplies the list. The lifecycle
 * overrides forward pause, resume, destroy and back presses to GSYVideoManager, so video inside
 * the pages follows the activity.
 */
package com.cq1080.dfedu.home.answer;

import android.graphics.PixelFormat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityAnswerAnalyzeBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerQuestionAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class AnswerAnalyzeActivity extends BaseActivity<VM, ActivityAnswerAnalyzeBinding>
        implements SkinCompatSupportable {

    int testPaperId;
    int itemCount;
    String questionTitle;
    int questionPosition;
    boolean analysis;
    ArrayList<QuestionItemData> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_analyze;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        LiveEventBus.get("transportData", TransportData.class)
                .observeSticky(this, this::initViewData);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    private void initViewData(TransportData data) {
        dataList = data.getDataList();
        initViewPager();
    }

    private void initViewPager() {
        // An empty or missing list leaves the pager without an adapter.
        if (CollectionUtils.isNotEmpty(dataList)) {
            // The adapter takes analysis, testPaperId and questionTitle as they stand when the
            // event is delivered.
            AnswerQuestionAdapter adapter = new AnswerQuestionAdapter(getSupportFragmentManager(), 1,
                    analysis, testPaperId, questionTitle, dataList);
            binding.vp.setAdapter(adapter);
            binding.vp.setCurrentItem(questionPosition);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first leaves full-screen video; the activity handles it only when no video
        // was full-screen.
        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All videos are released after the activity itself has been destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
