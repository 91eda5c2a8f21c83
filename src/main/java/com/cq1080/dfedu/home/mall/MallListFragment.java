/*
 * Shows a paged, pull-to-refresh list of mall goods for one category number passed to the
 * constructor. The first page loads lazily and again on refresh, and load-more asks for the next
 * page number. The VM sends back a single-entry map whose key says whether the list is an appended
 * page or a full replacement, and initRV applies it. Tapping an item opens the goods detail screen
 * in mode "2" with that item's id.
 */
package com.cq1080.dfedu.home.mall;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentMallListBinding;
import com.cq1080.dfedu.home.mall.adapter.MallGoodsAdapter;
import com.cq1080.dfedu.home.mall.data.MallGoodsContentData;
import com.belnorex.common.base.BaseFragment;

import java.util.List;
import java.util.Map;

public class MallListFragment extends BaseFragment<VM, FragmentMallListBinding> {

    /**
     * The page number last asked for on load-more; 0 is the first page.
     */
    private int index = 0;
    private MallGoodsAdapter mallGoodsAdapter;
    /**
     * The category number handed to every VM load; it stays 0 when the no-argument constructor is
     * used.
     */
    private int position;

    public MallListFragment() {
    }

    public MallListFragment(int position) {
        this.position = position;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_list;
    }

    @Override
    public void lazyLoadData() {
        getVm().loadGoodsById(false, position, 0);
    }

    @Override
    public void initView() {
        super.initView();
        initData();
        addListener();
    }

    private void initData() {
        //  初始化RecyclerView
        mallGoodsAdapter = new MallGoodsAdapter();
        binding.rv.setAdapter(mallGoodsAdapter);
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout1 -> {
            // The index is not reset here; it goes back to 0 only when the replacing result
            // reaches initRV.
            getVm().loadGoodsById(false, position, 0);
        });
        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so the first load-more after a fresh list asks for
            // page 1.
            index++;
            getVm().loadGoodsById(true, position, index);
        });
        mallGoodsAdapter.setOnItemClickListener((adapter, view, position1) -> NoDoubleClickUtils.itemClick(() -> {
            final MallGoodsContentData item = mallGoodsAdapter.getItem(position1);
            // Items without an id do nothing when tapped.
            if (item.getId() != null) {
                ARouter.getInstance()
                        .build("/home/main/goods_detail")
                        .withInt("goodsId", item.getId())
                        .withString("buyType", "2")
                        .navigation();
            }
        }));
    }

    @Override
    public void observe() {
        super.observe();

        getVm().getNullDataError().observe(this, message -> {
            binding.smart.finishRefresh();
            binding.state.showEmpty(message);
        });
        getVm().getLoadMoreResult().observe(this, result -> {
            if (result) {
                binding.smart.finishLoadMore();
            }
        });
        getVm().getMallGoodsList().observe(this, map -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();
            initRV(map);
            binding.rv.setAdapter(mallGoodsAdapter);
        });
    }

    private void initRV(Map<Boolean, List<MallGoodsContentData>> map) {
        for (Map.Entry<Boolean, List<MallGoodsContentData>> mapEntry : map.entrySet()) {
            List<MallGoodsContentData> value = mapEntry.getValue();
            // A true key means a loaded page to append, and false means the list to show in place
            // of the current one.
            if (mapEntry.getKey()) {
                mallGoodsAdapter.addData(value);
            } else {
                mallGoodsAdapter.setList(value);
                // Resetting the index here makes the next load-more after a refresh ask for page 1
                // again.
                index = 0;
            }
            // Notifies only the first value.size() positions. For example, appending 10 rows to a
            // list of 20 notifies positions 0 through 9.
            mallGoodsAdapter.notifyItemRangeChanged(0, value.size());
        }
    }
}
