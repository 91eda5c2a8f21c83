/*
 * Lists the questions of one test paper in a grid, filtered to all questions (3), wrong ones (1)
 * or collected ones (2). selectIndex holds the current filter, and every reload passes it to
 * loadDetailData. A reload comes from the first load, pull-to-refresh, a radio switch, a
 * "refreshGridList" event or a successful redo. Tapping a question opens the answer route at that
 * position and posts the whole list on "transportData". The "重做" menu asks for confirmation
 * through RedoDialog, then redoes the paper for the current filter.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityAnswerGridListBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerGridListAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.answer.dialog.RedoDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class AnswerGridListActivity extends BaseActivity<VM, ActivityAnswerGridListBinding>
        implements SkinCompatSupportable {

    String answerType;
    String title;
    int testPaperId;
    /**
     * The initial -1 means all questions; any other mode comes from the launch extras.
     */
    int mode = -1;//1、答错 2、收藏
    private AnswerGridListAdapter answerAdapter;
    private List<QuestionItemData> itemData;
    /**
     * Kept in step with the radio group, so refreshes and redo reload the same filter the user
     * sees.
     */
    private int selectIndex = 3;//selectIndex 1、做错的题目 2、收藏的题目 3、全部的题目

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_grid_list;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }


    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // A null title shows an empty toolbar title.
        rootBinding.tvTitle.setText(title);
        showMenu("重做", null
                , () -> {
                    // The confirmed redo uses the current filter. The callback returns null
                    // because the menu callback must return a value.
                    new RedoDialog(this, () -> getVm().redoTestPaper(testPaperId, selectIndex)).show();
                    return null;
                });

    }

    @Override
    public void initView() {
        super.initView();
        answerAdapter = new AnswerGridListAdapter();
        binding.smart.setEnableLoadMore(false);
        initData();
        addListener();
    }

    private void initData() {
        if (mode == -1) {//全部的题目
            getVm().loadDetailData(answerType, testPaperId, 3);
            selectIndex = 3;
        } else {
            // A mode other than -1, 1 or 2 loads nothing and leaves selectIndex at 3.
            switch (mode) {
                case 1:
                    // initData runs before addListener, so checking the radio button here fires no
                    // change listener and starts no second load.
                    binding.rbWrongDetailWrong.setChecked(true);
                    getVm().loadDetailData(answerType, testPaperId, 1);
                    selectIndex = 1;
                    break;
                case 2:
                    binding.rbWrongDetailCollection.setChecked(true);
                    getVm().loadDetailData(answerType, testPaperId, 2);
                    selectIndex = 2;
                    break;
            }
        }
    }

    private void addListener() {
        // Pull-to-refresh reloads whichever filter is currently selected.
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadDetailData(answerType, testPaperId, selectIndex));
        binding.rgWrongDetail.setOnCheckedChangeListener((group, checkedId) -> {
            NoDoubleClickUtils.itemClick(() -> {
                // The three radio buttons map to the filter codes 3, 1 and 2 that loadDetailData
                // takes as its third argument.
                if (checkedId == R.id.rb_wrong_detail_all) {
                    selectIndex = 3;
                    getVm().loadDetailData(answerType, testPaperId, 3);
                } else if (checkedId == R.id.rb_wrong_detail_wrong) {
                    selectIndex = 1;
                    getVm().loadDetailData(answerType, testPaperId, 1);
                } else if (checkedId == R.id.rb_wrong_detail_collection) {
                    selectIndex = 2;
                    getVm().loadDetailData(answerType, testPaperId, 2);
                }
            });
        });

        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoDoubleClickUtils.itemClick(() -> {
                // The item count sent with the route comes from this copy of the adapter's list.
                ArrayList<QuestionItemData> itemData = new ArrayList<>(answerAdapter.getData());
                ARouter.getInstance().build("/home/main/answer")
                        .withString("title", title)
                        .withInt("testPaperId", testPaperId)
                        .withInt("answerPosition", position)
                        .withInt("itemCount", itemData.size())
                        .navigation();
                TransportData transportData = new TransportData(itemData);
                LiveEventBus.get("transportData", TransportData.class).post(transportData);
            });
        });

        LiveEventBus.get("refreshGridList", Boolean.class).observe(this, tag -> {
            // A false value is ignored.
            if (tag) {
                getVm().loadDetailData(answerType, testPaperId, selectIndex);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After this screen closes, true is posted to the home page 500 ms later so it can
        // refresh.
        LiveEventBus.get("refreshHomePageListUI", Boolean.class).postDelay(true, 500);
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this,
                s -> {
                    // Both the empty-result observer and the list observer end the refresh, so the
                    // spinner stops whatever the result.
                    binding.smart.finishRefresh();
                    binding.state.showEmpty(s);
                });
        getVm().getAnswerItemList().observe(this, itemData -> {
            binding.smart.finishRefresh();
            binding.state.showContent();
            answerAdapter.setList(itemData);
            // The adapter is attached again after every load.
            binding.rv.setAdapter(answerAdapter);
            this.itemData = itemData;
        });

        getVm().getRedoTestStatus().observe(this, tag -> {
            if (tag) {
                // After a successful redo the current filter is reloaded; a failed redo shows only
                // the "重做失败" toast.
                getVm().loadDetailData(answerType, testPaperId, selectIndex);
            } else {
                ToastUtils.showShort("重做失败");
            }
        });
    }

    @Override
    public void applySkin() {
        // Status bar icons are dark unless the skin is named "night". Putting the literal first
        // keeps a null skin name from throwing.
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
