/*
 * Shows one category's collected questions as a node tree. It loads them by the category id from
 * the constructor or the saved arguments, on the first lazy load and on each pull-to-refresh.
 * Tapping a child row opens the answer grid for that paper, and taps closer together than
 * Constants.INTERVAL are ignored.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.adapter.NodeTreeAdapter;
import com.cq1080.dfedu.common.data.SecondNode;
import com.cq1080.dfedu.databinding.FragmentCollectionQbListBinding;
import com.belnorex.common.base.BaseFragment;

public class CollectionQBListFragment extends BaseFragment<VM, FragmentCollectionQbListBinding> {

    /**
     * Holds the category id used for every load, not a list position.
     */
    private int position;
    private NodeTreeAdapter nodeTreeAdapter;
    /**
     * Time of the last tap that opened a page, in milliseconds; it starts at 0.
     */
    private long startTime;

    public CollectionQBListFragment(int titleId) {
        position = titleId;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) position = getArguments().getInt("position");
    }


    /**
     * Used when the system recreates the fragment; onCreate then takes the id from the arguments.
     */
    public CollectionQBListFragment() {
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        getVm().loadCollectList(position);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is created here because addListener registers its click handling. It is
        // attached to the RecyclerView only when data arrives.
        nodeTreeAdapter = new NodeTreeAdapter();

        //关闭上拉加载
        binding.smart.setEnableLoadMore(false);

        addListener();
    }


    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadCollectList(position);
        });

        //子布局点击 给nodeTreeAdapter设置监听
        nodeTreeAdapter.addChildClickViewIds(R.id.rl_wrong_item);
        // The position parameter here is the tapped adapter position; it hides the field that
        // holds the category id.
        nodeTreeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            long currentTime = System.currentTimeMillis();
            // For example, if the interval were 500 ms, a tap at 1000 ms opens the page and a tap
            // at 1300 ms is dropped. startTime moves only on accepted taps.
            if (currentTime - startTime > Constants.INTERVAL) {
                BaseNode item = nodeTreeAdapter.getItem(position);
                // The cast assumes that every item whose rl_wrong_item view is tapped is a
                // SecondNode.
                SecondNode node = (SecondNode) item;
                // The paper id and title come from the tapped node; "ALL" and mode 2 are passed
                // unchanged on every tap.
                ARouter.getInstance().build("/home/main/answer/grid_list")
                        .withInt("testPaperId", node.getId())
                        .withString("answerType", "ALL")
                        .withString("title", node.getTitle())
                        .withInt("mode",2)
                        .navigation();
                startTime = currentTime;
            }
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.state.showEmpty(s);
            binding.smart.finishRefresh(true);
        });
        //设置网络数据
        getVm().getNoteListNode().observe(this, nodeList -> {
            // Each successful load stops the refresh indicator and swaps the state view to the
            // content.
            binding.smart.finishRefresh(true);
            binding.state.showContent();

            nodeTreeAdapter.setList(nodeList);
            binding.rv.setAdapter(nodeTreeAdapter);

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_qb_list;
    }
}
