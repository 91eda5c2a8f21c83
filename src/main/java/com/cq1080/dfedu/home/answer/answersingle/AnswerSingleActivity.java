/*
 * Hosts the single-question page: two tabs ("答题" and "背题") over a ViewPager2 whose pages come from
 * AnswerPageAdapter. The routed extras give the position, paper id, count and title. The sticky
 * "transportQuestionNumberData" event supplies the question list and triggers building the tabs,
 * so nothing is shown until that event arrives. Later "updateQuestion" events write answers back
 * into the shared list, and leaving the screen posts "refreshGridList".
 */
package com.cq1080.dfedu.home.answer.answersingle;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityAnswerBinding;
import com.cq1080.dfedu.home.answer.VM;
import com.cq1080.dfedu.home.answer.adapter.AnswerPageAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.data.UpdateQuestionEvent;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 单题答题页
 * projectName：dfedu
 */
public class AnswerSingleActivity extends BaseActivity<VM, ActivityAnswerBinding> implements SkinCompatSupportable {
    @Autowired(name = "testPaperId")
    int testPaperId;
    @Autowired(name = "answerPosition")
    int answerPosition;
    @Autowired(name = "itemCount")
    int itemCount;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "dataList")
    ArrayList<QuestionItemData> dataList;

    /**
     * Indexed by tab position in initTabLayout, so its length must match AnswerPageAdapter's fixed
     * count of two.
     */
    private final String[] titles = new String[]{"答题", "背题"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);

        addListener();
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.ivMenu.setOnClickListener(v -> {
            NoDoubleClickUtils.itemClick(this::showMenuDialog);
        });

        // Being sticky, this also delivers a TransportData posted before the activity began
        // observing. Its list replaces any routed dataList, and every delivery builds a fresh
        // adapter and tab mediator.
        LiveEventBus.get("transportQuestionNumberData", TransportData.class).observeSticky(this, transportData -> {
            dataList = transportData.getDataList();
            Log.e("TAG", "addListener:------------------------- " + transportData.getDataList().size());
            initTabLayout(titles);
        });

        // Copies the latest answer into the list item at the event's position, which must be a
        // valid index into dataList. Fragments sharing this list by reference then see the updated
        // answer.
        LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class).observe(this, updateQuestionEvent -> {
            if (CollectionUtils.isNotEmpty(dataList)) {
                dataList.get(updateQuestionEvent.getPosition()).setLastAnswer(updateQuestionEvent.component2().getLastAnswer());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the activity handles back, so an observer of "refreshGridList" can redraw
        // its grid with the answers changed here.
        LiveEventBus.get("refreshGridList", Boolean.class).post(true);
    }

    private void initTabLayout(String[] titles) {
        // dataList is whatever the sticky event last set.
        AnswerPageAdapter adapter = new AnswerPageAdapter(this, answerPosition, testPaperId, itemCount, title, dataList);

        binding.vp2.setAdapter(adapter);
        // A limit of two with only two pages keeps both tab fragments alive, so switching tabs
        // does not recreate them.
        binding.vp2.setOffscreenPageLimit(2);

        // ViewPager2's first child is its internal RecyclerView; the instanceof check avoids
        // touching any other view type.
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            // 禁用ViewPager滑动区域阴影
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        new TabLayoutMediator(binding.tab, binding.vp2,
                (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void applySkin() {
        // Dark status-bar icons are used for every skin except "night", where light icons stay
        // readable on the dark background.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    private void showMenuDialog() {
    }
}
