/*
 * Shows the collected comments of one category, whose id is given to the constructor and kept in
 * the arguments under "position". Loading happens lazily and again on each pull-to-refresh. The
 * view model's empty-data message shows the empty state, and a comment list fills the adapter and
 * shows the content.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.FragmentCollectionCommentListBinding;
import com.cq1080.dfedu.home.questionbank.data.CommentContent;
import com.belnorex.common.base.BaseFragment;

import java.util.List;

public class CollectionCommentListFragment extends BaseFragment<VM, FragmentCollectionCommentListBinding> {
    /**
     * Holds a category id, not a page index.
     */
    private int position;
    private CollectCommentAdapter adapter;

    public CollectionCommentListFragment(int titleId) {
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
    public CollectionCommentListFragment() {
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        // The same call serves the first load and every refresh, both using the id kept in
        // position.
        getVm().loadCollectCommentList(position);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new CollectCommentAdapter();
        binding.rv.setAdapter(adapter);

        //关闭上拉加载
        binding.smart.setEnableLoadMore(false);

        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadCollectCommentList(position);
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.state.showEmpty(s);
            // Finishing the refresh here stops the pull-to-refresh indicator when nothing comes
            // back.
            binding.smart.finishRefresh(true);
        });
        getVm().getCommentList().observe(this, data -> {
            List<CommentContent> commentList = data.getContent();
            // When the page data has no content list, neither the indicator nor the state view is
            // changed.
            if (commentList!=null){
                binding.smart.finishRefresh(true);
                binding.state.showContent();

                // setList replaces the whole list rather than appending to it, which matches
                // load-more being turned off.
                adapter.setList(commentList);
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_comment_list;
    }
}
