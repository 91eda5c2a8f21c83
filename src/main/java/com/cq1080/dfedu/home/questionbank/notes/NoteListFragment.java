/*
 * Shows a tree of note groups for one id and opens the note list for a tapped node. lazyLoadData
 * and pull-to-refresh both call loadNotesList with that id, and each observed node list replaces
 * the tree adapter's content. Tapping an rl_wrong_item row routes to the note detail screen in
 * type 1 mode, passing the node's id as testPaperId and its title.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.adapter.NodeTreeAdapter;
import com.cq1080.dfedu.common.data.SecondNode;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentNoteListBinding;
import com.belnorex.common.base.BaseFragment;

public class NoteListFragment extends BaseFragment<VM, FragmentNoteListBinding> {

    /**
     * Holds the id given to the constructor, which NotePageAdapter takes from its id list; it is
     * the argument of every loadNotesList call.
     */
    private int position;

    private NodeTreeAdapter treeAdapter;

    /**
     * When this constructor is used, position stays 0 until onCreate reads the arguments.
     */
    public NoteListFragment() {
    }

    /**
     * This constructor carries the category id; a recreated fragment takes it from the arguments
     * in onCreate.
     */
    public NoteListFragment(int position) {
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
    protected int getLayoutId() {
        return R.layout.fragment_note_list;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        getVm().loadNotesList(position);
    }

    @Override
    public void initView() {
        super.initView();
        treeAdapter = new NodeTreeAdapter();
        binding.rv.setAdapter(treeAdapter);
        addListener();
    }

    private void addListener() {
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadNotesList(position);
        });
        treeAdapter.addChildClickViewIds(R.id.rl_wrong_item);
        // This lambda's position shadows the field: here it is the tapped row's adapter index, not
        // the stored id.
        treeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NoDoubleClickUtils.itemClick(() -> {
                // Clicks are expected only on SecondNode rows, since the cast fails for any other
                // node type.
                SecondNode node = (SecondNode) treeAdapter.getItem(position);
                ARouter.getInstance().build("/home/main/notes/detail")
                        .withInt("testPaperId", node.getId())
                        .withInt("type", 1)
                        .withString("title", node.getTitle())
                        .navigation();
            });
        });
    }

    @Override
    public void observe() {
        super.observe();
        // An empty result also stops the refresh so the spinner does not keep running.
        getVm().getNullDataError().observe(this, message -> {
            binding.state.showEmpty(message);
            binding.smart.finishRefresh(true);
        });
        getVm().getNoteListNode().observe(this, list -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            treeAdapter.setList(list);
        });
    }

}
