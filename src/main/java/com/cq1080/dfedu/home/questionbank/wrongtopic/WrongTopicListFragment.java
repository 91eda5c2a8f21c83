/*
 * Shows the wrong-answer tree for one category, identified by the id held in position.
 * lazyLoadData and pull-to-refresh both call loadWrongTopicList with that id; an empty-data result
 * shows the empty state, and a node list replaces the tree content. Tapping a row's rl_wrong_item
 * opens the grid answer screen for that paper, with repeated taps throttled by Constants.INTERVAL.
 */
package com.cq1080.dfedu.home.questionbank.wrongtopic;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.adapter.NodeTreeAdapter;
import com.cq1080.dfedu.common.data.SecondNode;
import com.cq1080.dfedu.databinding.FragmentWrongTopicListBinding;
import com.belnorex.common.base.BaseFragment;

public class WrongTopicListFragment extends BaseFragment<VM, FragmentWrongTopicListBinding> {
    /**
     * Time of the last accepted row tap in milliseconds; it starts at 0, so the first tap passes.
     */
    private long startTime;
    private boolean flag;
    private NodeTreeAdapter nodeTreeAdapter;
    /**
     * Despite the name, this holds the category id passed in by WrongTopicPageAdapter, not the
     * page index.
     */
    private int position;
    /**
     * Used when the system recreates the fragment; onCreate then takes position from the
     * arguments.
     */
    public WrongTopicListFragment() {

    }
    /**
     * The id goes into both the field and the arguments, so a recreated fragment can recover it in
     * onCreate.
     */
    public WrongTopicListFragment(int position) {
        this.position = position;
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

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        getVm().loadWrongTopicList(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wrong_topic_list;
    }

    @Override
    public void initView() {
        super.initView();
        initData();
        addListener();
    }

    private void initData() {
        nodeTreeAdapter = new NodeTreeAdapter();
        binding.rv.setAdapter(nodeTreeAdapter);
    }

    private void addListener() {
       // Reuses the same category id, so a refresh reloads only this tab.
       binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadWrongTopicList(position));
       nodeTreeAdapter.addChildClickViewIds(R.id.rl_wrong_item);
        // The lambda's position parameter shadows the field: here it is the row index in the
        // adapter, not the category id.
        nodeTreeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            long nowTime = System.currentTimeMillis();
            // For example, if INTERVAL were 1000, a second tap 400 ms after an accepted one is
            // dropped and startTime is left unchanged.
            if (nowTime - startTime > Constants.INTERVAL) {
                // The cast assumes only second-level nodes carry the rl_wrong_item view.
                SecondNode secondNode = (SecondNode) nodeTreeAdapter.getItem(position);
                ARouter.getInstance().build("/home/main/answer/grid_list")
                        .withInt("testPaperId", secondNode.getId())
                        .withString("answerType", "ALL")
                        .withString("title", secondNode.getTitle())
                        .withInt("mode", 1)
                        .navigation();
                startTime = nowTime;
            }
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            // Both results end the refresh spinner, whether or not the load produced data.
            binding.smart.finishRefresh();
            binding.state.showEmpty(s);
        });
        getVm().getWrongListNode().observe(this, nodeList -> {
            binding.smart.finishRefresh();
            binding.state.showContent();
            nodeTreeAdapter.setList(nodeList);
            binding.rv.setAdapter(nodeTreeAdapter);
        });
    }
}
