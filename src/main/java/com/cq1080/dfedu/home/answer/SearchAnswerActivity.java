/*
 * Full-screen practice view for one test paper, with two tabs hosted in a ViewPager2. The question
 * list arrives through the sticky "transportData" event, which replaces dataList and builds the
 * tabs. Later "updateQuestion" events write each new last answer back into that list. The
 * top-right menu switches the skin and steps the font scale, broadcasting each change on the event
 * bus, and leaving the screen posts "refreshGridList".
 */
package com.cq1080.dfedu.home.answer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivitySearchAnswerBinding;
import com.cq1080.dfedu.home.answer.adapter.SearchAnswerQuestionAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.data.UpdateQuestionEvent;
import com.cq1080.dfedu.home.answer.dialog.AnswerQuestionSettingDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import java.util.ArrayList;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class SearchAnswerActivity extends BaseActivity<VM, ActivitySearchAnswerBinding> implements SkinCompatSupportable {

    int testPaperId;
    int answerPosition;
    int itemCount;
    String title;

    ArrayList<QuestionItemData> dataList;

    /**
     * Labels used by TabLayoutMediator for page positions 0 and 1.
     */
    private final String[] titles = {"答题", "背题"};

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_answer;
    }


    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        addListener();
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(v->onBackPressed());
        binding.ivMenu.setOnClickListener(v -> {
            NoDoubleClickUtils.itemClick(this::showMenuDialog);
        });

        LiveEventBus.get("transportData", TransportData.class)
                .observeSticky(this, data->{
                    // This replaces whatever dataList the Intent supplied.
                    this.dataList = data.getDataList();
                    initTabLayout(titles);
                });

        LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class)
                .observe(this, event->{
                    // Updates are skipped until a list exists. event.getPosition() indexes
                    // dataList directly, and only the last answer from event.component2() is
                    // copied over.
                    if (CollectionUtils.isNotEmpty(dataList)) {
                        dataList.get(event.getPosition()).setLastAnswer(event.component2().getLastAnswer());
                    }
                });
    }

    private void showMenuDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(binding.ivMenu)
                .asCustom(new AnswerQuestionSettingDialog(this, position -> {
                    String skinName = SkinPreference.getInstance().getSkinName();
                    // A missing or zero stored scale falls back to 1F before any step is applied.
                    Float fontScale = MKUtils.INSTANCE.decodeFloat("fontScale");
                    if (fontScale == null || fontScale == 0) {
                        fontScale = 1F;
                    }

                    // Positions: 0 restores the default theme, 1 loads the built-in "night" skin,
                    // 2 enlarges the font and 3 shrinks it. A skin change happens only when the
                    // current skin differs, and it then posts "changeFillColor" with 1 or 2
                    // respectively.
                    switch (position) {
                        case 0:
                            if ("night".equals(skinName)) {
                                SkinCompatManager.getInstance().restoreDefaultTheme();
                                LiveEventBus.get("changeFillColor", Integer.class).post(1);
                            }
                            break;
                        case 1:
                            if (!"night".equals(skinName)) {
                                SkinCompatManager.getInstance().loadSkin("night", SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                                LiveEventBus.get("changeFillColor", Integer.class).post(2);
                            }
                            break;
                        case 2:
                            // Starting from 1.0, each tap adds 0.1, stores the value and posts it
                            // on "fontScale". Once the value is no longer below 1.3, only the
                            // max-size toast shows.
                            if (!(fontScale < 1.3F)) {
                                ToastUtils.showShort("已是最大字体");
                            } else {
                                fontScale = fontScale + 0.1F;
                                MKUtils.INSTANCE.encode("fontScale", fontScale);
                                LiveEventBus.get("fontScale", Float.class).post(fontScale);
                            }
                            break;
                        case 3:
                            // While the value is above 1, each tap subtracts 0.1, stores it and
                            // posts it; otherwise only the min-size toast shows.
                            if (fontScale > 1F) {
                                fontScale = fontScale - 0.1F;
                                MKUtils.INSTANCE.encode("fontScale", fontScale);
                                LiveEventBus.get("fontScale", Float.class).post(fontScale);
                            } else {
                                ToastUtils.showShort("已是最小字体");
                            }
                            break;
                    }
                }))
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both the system back and the back arrow reach this method, so either way posts the
        // refresh signal after the base back handling.
        LiveEventBus.get("refreshGridList", Boolean.class).post(true);
    }

    private void initTabLayout(String[] tabTitles) {
        // The adapter receives false, testPaperId, title and the list taken from the latest
        // transportData event.
        SearchAnswerQuestionAdapter adapter = new SearchAnswerQuestionAdapter(this, false, testPaperId, title, dataList);
        binding.vp2.setAdapter(adapter);
        // A limit of two keeps neighbouring pages built off screen, so both tabs stay built while
        // switching between them.
        binding.vp2.setOffscreenPageLimit(2);
        // ViewPager2's first child is its internal RecyclerView. Turning its over-scroll off
        // removes the edge effect when swiping past the ends.
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // tabTitles[position] has only two entries, so each page position the mediator passes must
        // be 0 or 1.
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) -> tab.setText(tabTitles[position])).attach();
    }

    @Override
    public void applySkin() {
        // The status bar uses light mode (dark icons) for every skin except "night". This runs
        // whenever the skin library applies a skin.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
