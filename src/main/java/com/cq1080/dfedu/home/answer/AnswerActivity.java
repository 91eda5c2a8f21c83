/*
 * Runs a two-tab question screen in which both tabs share one ViewPager2, whose AnswerPageAdapter
 * is built from the injected fields and the question list. The list comes from a sticky
 * "transportData" event, and only its arrival builds the pager; later "updateQuestion" events copy
 * an answer back into that list. The menu popup either stores a font scale under "fontScale" and
 * posts it, or swaps the night skin and posts "changeFillColor". Leaving the screen posts
 * "refreshGridList".
 */
package com.cq1080.dfedu.home.answer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityAnswerBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerPageAdapter;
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

public class AnswerActivity extends BaseActivity<VM, ActivityAnswerBinding>
        implements SkinCompatSupportable {

    /**
     * Indexes 0 and 1 become the titles of the first and second tab in TabLayoutMediator.
     */
    private final String[] titles = new String[]{"答题", "背题"};
    /**
     * These fields are package-private and not final so that
     * AnswerActivity$$ARouter$$Autowired.inject can fill them from intent extras.
     */
    int testPaperId;
    int answerPosition;
    int itemCount;
    String title;
    ArrayList<QuestionItemData> dataList;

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

    private void addListener(){
        binding.ivBack.setOnClickListener(v->onBackPressed());
        binding.ivMenu.setOnClickListener(v-> NoDoubleClickUtils.itemClick(this::showMenuDialog));
        // observeSticky delivers the latest TransportData even if it was posted before this
        // activity subscribed. Each delivery rebuilds the pager from its list and replaces any
        // list taken from the intent.
        LiveEventBus.get("transportData", TransportData.class)
                .observeSticky(this, this::initViewData);
        LiveEventBus.get("updateQuestion", UpdateQuestionEvent.class)
                .observe(this, event -> {
                    // Skips the update when no list has arrived yet or the list is empty; the
                    // entry to change is picked by the event's position.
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
                    String skin = SkinPreference.getInstance().getSkinName();
                    Float fontScale = MKUtils.INSTANCE.decodeFloat("fontScale");
                    // A missing or zero stored scale counts as 1.
                    if (fontScale == null || fontScale == 0)
                        fontScale = 1f;
                    // Position 3 shrinks and position 2 grows the text by 0.1 within about 1.0 to
                    // 1.3; for example, 1.2 becomes 1.1 on shrink and 1.3 on grow, and at either
                    // end only a toast appears. Positions 1 and 0 switch to and from the night
                    // skin only when the skin would actually change.
                    switch (position) {
                        case 3:
                            float newScale = fontScale - .1f;
                            if (fontScale > 1f) {
                                MKUtils.INSTANCE.encode("fontScale", newScale);
                                LiveEventBus.get("fontScale", Float.class).post(newScale);
                            } else
                                ToastUtils.showShort("已是最小字体");
                            break;
                        case 2:
                            newScale = fontScale + .1f;
                            if (fontScale < 1.3f) {
                                MKUtils.INSTANCE.encode("fontScale", newScale);
                                LiveEventBus.get("fontScale", Float.class).post(newScale);
                            } else
                                ToastUtils.showShort("已是最大字体");
                            break;
                        case 1:
                            if (!"night".equals(skin)) {
                                SkinCompatManager.getInstance().loadSkin("night", 1);
                                LiveEventBus.get("changeFillColor", Integer.class).post(2);
                            }
                            break;
                        case 0:
                            if ("night".equals(skin)) {
                                SkinCompatManager.getInstance().restoreDefaultTheme();
                                LiveEventBus.get("changeFillColor", Integer.class).post(1);
                            }
                            break;
                    }
                }))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Every back press posts refreshGridList after the default back handling.
        super.onBackPressed();
        LiveEventBus.get("refreshGridList", Boolean.class).post(true);
    }

    private void initViewData(TransportData data){
        dataList = data.getDataList();
        initTabLayout(titles);
    }
    private void initTabLayout(String[] titles) {
        // Reads the injected fields as they stand when the transportData event arrives.
        AnswerPageAdapter adapter = new AnswerPageAdapter(this,
                answerPosition, testPaperId, itemCount, title, dataList);
        binding.vp2.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive while switching tabs.
        binding.vp2.setOffscreenPageLimit(2);
        // ViewPager2 holds its RecyclerView as its first child; the instanceof check skips the
        // overscroll change if that child is something else.
        View recyclerView = binding.vp2.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        new TabLayoutMediator(binding.tab, binding.vp2,
                (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void applySkin() {
        // Called on skin changes; the status bar uses light mode (dark icons) for every skin
        // except night.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
