/*
 * Shows a grid of answer items for a test paper and opens the answer screen on tap. The @Autowired
 * fields hold the route's extras; in mode 2, addListener triggers a load and makes pull-to-refresh
 * repeat it, and observe() puts either the items or an empty-state message on screen. Tapping an
 * item routes to /home/main/answer and then posts a copy of the whole list on the transportData
 * event channel for that screen to read.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityQsCollectBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerGridListAdapter;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;

public class QsCollectActivity extends BaseActivity<VM, ActivityQsCollectBinding> {

    @Autowired
    int mode;
    @Autowired
    String questionType;
    @Autowired
    int testPaperId;
    @Autowired
    int type;
    @Autowired
    String title;

    private AnswerGridListAdapter answerGridListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qs_collect;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is created here but attached to the RecyclerView only when an item list
        // arrives in observe().
        answerGridListAdapter = new AnswerGridListAdapter();

        addListener();
    }

    private void addListener() {
        // Only mode 2 loads data and gets a refresh listener here; the query uses questionType,
        // testPaperId and type from the route.
        if (mode == 2) {
            //收藏
            getVm().loadDetailData(questionType, testPaperId, type);
            binding.smart.setOnRefreshListener(refreshLayout -> {
                getVm().loadDetailData(questionType, testPaperId, type);
            });
        }
        answerGridListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's data is copied into a new list; its size becomes itemCount and the
            // tapped position the start index, e.g. tapping the third of 10 items sends
            // answerPosition 2 and itemCount 10.
            ArrayList list = new ArrayList<>(answerGridListAdapter.getData());
            ARouter.getInstance()
                    .build("/home/main/answer")
                    .withString("title", title)
                    .withInt("testPaperId", testPaperId)
                    .withInt("answerPosition", position)
                    .withInt("itemCount", list.size())
                    .navigation();
            // The list is posted after navigation is started; the answer screen takes it from the
            // transportData channel rather than from the route's extras.
            TransportData transportData = new TransportData(list);
            LiveEventBus
                    .get("transportData", TransportData.class)
                    .post(transportData);
        });
    }

    @Override
    public void observe() {
        super.observe();

        // Both observers end the refresh so a pull-to-refresh stops whether an error or data
        // arrives.
        getVm().getNullDataError().observe(this, errorMessage -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(errorMessage);
        });
        getVm().getAnswerItemList().observe(this, items -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            answerGridListAdapter.setList(items);

            // The adapter is set after setList, so it is attached on every emission, including the
            // first.
            binding.rv.setAdapter(answerGridListAdapter);
        });

    }
}
