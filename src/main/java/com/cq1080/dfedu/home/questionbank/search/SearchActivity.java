/*
 * Searches questions by the text in the csl field and lists the matches. Pull-to-refresh reloads
 * from the start, and load-more appends further pages. The search button doubles as a reset: after
 * results arrive, setTextStatus(false) switches its mode, and the next tap clears the list and
 * switches it back. Tapping a result or one of its choices requests that question's detail; when
 * the detail arrives, the activity opens the answer screen via ARouter and posts the question on
 * the "transportData" LiveEventBus channel. The index field tracks the page for load-more
 * requests.
 */
package com.cq1080.dfedu.home.questionbank.search;

import android.graphics.Color;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivitySearchBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class SearchActivity extends BaseActivity<VM, ActivitySearchBinding> implements SkinCompatSupportable {


    private SearchContentAdapter searchAdapter;

    /**
     * Page number for load-more: it is incremented before each load-more request and reset to 0 by
     * initRV when a non-appending result arrives, so the first load-more after a fresh search asks
     * for page 1.
     */
    private int index = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        initData();
        addListener();
    }

    private void initData() {
        searchAdapter = new SearchContentAdapter();
        binding.rv.setAdapter(searchAdapter);
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSearch.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            String s = binding.tvSearch.getText().toString();
            // The button text reflects the mode set by setTextStatus; in the reset mode a tap
            // empties the list instead of searching.
            if ("取消".equals(s)) {
                searchAdapter.setList(new ArrayList<>());
                setTextStatus(true);
            } else {
                String csl = binding.csl.getText();
                // Empty input shows a toast and sends no request.
                if (csl.length() <= 0) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                getVm().loadSearchContent(false, csl, 0);
            }
        }));
        binding.smart.setOnRefreshListener(refreshLayout -> {
            String csl = binding.csl.getText();
            if (csl.length() <= 0) {
                ToastUtils.showShort("请输入搜索内容");
                // The refresh must be finished here, since no result will arrive to stop the
                // spinner.
                binding.smart.finishRefresh();
                return;
            }
            getVm().loadSearchContent(false, csl, 0);
        });
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            index++;
            String csl = binding.csl.getText();
            if (csl.length() <= 0) {
                ToastUtils.showShort("请输入搜索内容");
                binding.smart.finishLoadMore();
                return;
            }
            getVm().loadSearchContent(true, csl, index);
        });
        // A tap on a whole result row and a tap on one of its choice rows, which
        // SearchContentAdapter reports, both lead to the same detail request.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> jumpToAnswer(position));
        searchAdapter.setOnRVItemClickListener(this::jumpToAnswer);
    }

    private void jumpToAnswer(int position) {
        NoDoubleClickUtils.itemClick(() -> {
            QuestionItemData item = searchAdapter.getItem(position);
            // A missing item or id is ignored; a null testPaperId is sent as 0.
            if (null == item || null == item.getId()) {
                return;
            }
            getVm().loadQuestionDetail(item.getId(), item.getTestPaperId() == null ? 0 : item.getTestPaperId());
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh();
            // Shows the empty state with the received message.
            binding.state.showEmpty(s);
        });
        getVm().getLoadMoreResult().observe(this, isOK -> {
            // Only a true result stops the load-more spinner.
            if (isOK) {
                binding.smart.finishLoadMore();
            }
        });
        getVm().getSearchContent().observe(this, map -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();
            initRV(map);
        });
        getVm().getQuestionDetail().observe(this, questionItemData -> {
            // The answer screen receives a single-element list, with answerPosition 0 and
            // itemCount 1 matching it.
            ArrayList<QuestionItemData> list = new ArrayList<>();
            list.add(questionItemData);
            ARouter.getInstance()
                    .build("/home/main/answer")
                    .withString("title", "搜索结果")
                    .withInt("testPaperId", questionItemData.getTestPaperId() == null ? 0 : questionItemData.getTestPaperId())
                    .withInt("answerPosition", 0)
                    .withInt("itemCount", 1)
                    .navigation();
            // Strip the "[questionNumber]" marker from the content
            if (questionItemData.isShowQuestionNumber() != null && questionItemData.isShowQuestionNumber()) {
                String content = questionItemData.getContent();
                String qNumber = questionItemData.getQuestionNumber();
                if (!StringUtils.isEmpty(qNumber) && !StringUtils.isEmpty(content)) {
                    // For example, questionNumber "12" turns "[12]What is" into "What is"; the
                    // same object sits in list, so the edited content is what gets posted below.
                    content = content.replace("[" + qNumber + "]", "");
                    questionItemData.setContent(content);
                }
            }
            LiveEventBus.get("transportData", TransportData.class).post(new TransportData(list));
        });
    }

    /**
     * Each entry's key says whether its list is appended (true) or replaces the current items
     * (false); a map holding both keys applies both, in iteration order.
     */
    private void initRV(Map<Boolean, List<QuestionItemData>> map) {
        for (Map.Entry<Boolean, List<QuestionItemData>> next : map.entrySet()) {
            List<QuestionItemData> list = next.getValue();
            if (next.getKey()) {
                searchAdapter.addData(list);
            } else {
                searchAdapter.setList(list);
                index = 0;
            }
            // The changed range starts at 0 and spans the incoming list's size, whether the list
            // was appended or set.
            searchAdapter.notifyItemRangeChanged(0, list.size());
            // Any received result switches the search button into its reset mode.
            setTextStatus(false);
        }
    }

    private void setTextStatus(boolean isSearch) {
        if (isSearch) {
            binding.tvSearch.setText("搜索");
            binding.tvSearch.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.tvSearch.setText("取消");
            binding.tvSearch.setTextColor(Color.parseColor("#027AFF"));
        }
    }

    @Override
    public void applySkin() {
        // Status bar icons stay dark unless the active skin is named "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
