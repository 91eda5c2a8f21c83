/*
 * Shows a two-pane picker: a menu list of top-level exam groups and a content area holding one
 * TabFragment per group. initView calls loadSelectInfo and wires the menu adapter. When
 * getSelectExamInfo delivers a non-empty list, createTabFragment builds the fragments and the menu
 * items in the same order, so menu position i maps to fragment i. Clicking a menu row moves the
 * checked flag to that row and swaps in the matching fragment.
 */
package com.cq1080.dfedu.home.questionbank.selectexam;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivitySelectExamBinding;
import com.cq1080.dfedu.home.questionbank.data.ItemData;
import com.cq1080.dfedu.home.questionbank.data.SelectExamData;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class SelectExamActivity extends BaseActivity<VM, ActivitySelectExamBinding> implements SkinCompatSupportable {
    /**
     * Built in createTabFragment with one entry per group; it stays null until the first non-empty
     * result arrives.
     */
    private List<ItemData> itemDataList;
    private SelectExamMenuAdapter itemAdapter;
    /**
     * Same order and size as itemDataList; setPage indexes into it with the clicked menu position.
     */
    private List<Fragment> fragments;
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        getVm().loadSelectInfo(null);
        itemAdapter = new SelectExamMenuAdapter();
        binding.rv.setAdapter(itemAdapter);
        addListener();
    }

    private void addListener() {
        // After the loop, only the clicked row is checked; the whole list is redrawn because the
        // previously checked row can be anywhere.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < itemDataList.size(); i++) {
                ItemData itemData = itemDataList.get(i);
                itemData.setChecked(position == i);
            }
            adapter.notifyDataSetChanged();
            setPage(position);
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getSelectExamInfo().observe(this, selectExamData -> {
            // An empty result is ignored, which leaves the menu blank and no fragment shown.
            if (selectExamData.size() > 0) {
                createTabFragment(selectExamData);
            }
        });
    }

    private void createTabFragment(List<SelectExamData> data) {
        fragments = new ArrayList<>();
        itemDataList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SelectExamData selectExamData = data.get(i);
            TabFragment tabFragment = new TabFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its whole group, nested lists included, under the "examItem"
            // key that TabFragment reads back.
            bundle.putParcelable("examItem", selectExamData);
            tabFragment.setArguments(bundle);
            fragments.add(tabFragment);
            // The first group starts checked and is shown at once; fragments already holds this
            // one entry when setPage(0) runs.
            if (i == 0) {
                itemDataList.add(new ItemData(selectExamData.getName(), true));
                setPage(0);
            } else {
                itemDataList.add(new ItemData(selectExamData.getName(), false));
            }
        }
        itemAdapter.addData(itemDataList);
    }

    private void setPage(int position) {
        // Only guards against an empty fragment list; position itself is not range-checked.
        if (fragments.size() > 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_select_exam_content, fragments.get(position)).commit();
        }
    }

    @Override
    public void applySkin() {
        // True when the active skin name is "night"; status-bar light mode is then switched off,
        // and it is switched on for any other skin.
        boolean isDayMode = "night".equals(SkinPreference.getInstance().getSkinName());
        BarUtils.setStatusBarLightMode(this, !isDayMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_exam;
    }
}
