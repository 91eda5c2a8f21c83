/*
 * Shows a refreshable list of comments for one goods item. The "type" argument decides which
 * loader runs, each with goodsId, both on first setup and on every pull-to-refresh. Results come
 * back through two observed sources, and either one ends the refresh. One then shows an empty
 * state with its message; the other fills the list. The status bar uses light mode unless the skin
 * is named "night".
 */
package com.cq1080.dfedu.home.mall;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityAllGoodsCommentBinding;
import com.cq1080.dfedu.home.mall.adapter.MoreCommentAdapter;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class AllGoodsCommentActivity extends BaseActivity<VM, ActivityAllGoodsCommentBinding> implements SkinCompatSupportable {
    private MoreCommentAdapter adapter;
    @Autowired
    int goodsId;
    @Autowired(name = "type")
    String buyType;
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        loadMoreData();
        adapter = new MoreCommentAdapter();
        // With load-more off, pull-to-refresh is the only way the list is reloaded.
        binding.smart.setEnableLoadMore(false);
        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            loadMoreData();
        });
    }

    private void loadMoreData() {
        // "1" loads through loadSystemComment, "2" through loadMoreComment, and any other value
        // starts no load.
        switch (buyType){
            case "1":
                getVm().loadSystemComment(goodsId);
                break;
            case "2":
                getVm().loadMoreComment(goodsId);
                break;
        }

    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(s);
        });
        getVm().getGoodsMoreComment().observe(this, list -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            // The adapter is attached on each result, and setList replaces the whole list instead
            // of appending to it.
            binding.rv.setAdapter(adapter);
            adapter.setList(list);
        });
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !("night".equals(SkinPreference.getInstance().getSkinName())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_goods_comment;
    }
}
